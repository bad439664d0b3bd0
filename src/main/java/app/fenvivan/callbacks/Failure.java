/*
 * DataResult holding a throwable; the constructor rejects null through Intrinsics before the field
 * is set.
 */
package app.fenvivan.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends DataResult {
    public final Throwable exception;

    public Failure(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }
}
