package futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Completer (its fields are
 * package-private in the library): whether a result was set, the tag, the future and the future
 * that hears of a cancellation.
 */
public final class CompletionState {
    public boolean settled;
    public Object tag;
    public ResultFuture future;
    public ResolvableFuture<Void> cancellationFuture;
}
