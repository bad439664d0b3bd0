package app.dispatch2;

/**
 * What ManageProfilesCallback.b is handed: a holder of the object it wraps (delegate), which the
 * menu helper's answer ignores.
 */
public final class MoviesBinding {
    public final Object delegate;

    public MoviesBinding(Object delegate) {
        this.delegate = delegate;
    }
}
