package futures;

import androidx.concurrent.futures.ResolvableFuture;

/** Stands in for androidx concurrent-futures' SafeFuture of a CallbackToFutureAdapter (package-private in the library): the future it completes. */
public final class ResultFuture {
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();
}
