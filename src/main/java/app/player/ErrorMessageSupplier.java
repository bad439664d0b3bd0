/*
 * Zero-argument Kotlin Lambda (arity 0 is passed to super) whose invoke() returns the wrapped
 * exception's message; kind does not change the result, as every case returns message().
 */
package app.player;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the message of the wrapped exception.
 */
public final class ErrorMessageSupplier extends Lambda implements NullaryFunction {
    public final Exception error;
    public final int kind;

    public ErrorMessageSupplier(int i, Exception exc) {
        super(0);
        this.kind = i;
        this.error = exc;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return message();
        }
    }

    /**
     * Can return null, since getMessage() is null for an exception built without a message; a null
     * error throws NullPointerException here.
     */
    public final String message() {
        Exception exc = this.error;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return exc.getMessage();
        }
    }
}
