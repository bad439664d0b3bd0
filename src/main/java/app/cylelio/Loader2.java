package app.cylelio;

public interface Loader2 {

    /**
     * Implementations receive the caller's continuation. CyleLioHolder may return null here.
     */
    Object load(kotlin.coroutines.Continuation continuation);
}
