package app.data;

/**
 * A request's failed outcome as the partner page's carousel error observer reads it: the error,
 * or null when there is none to tell.
 */
public final class ResponseState {
    private final Throwable error;

    public ResponseState(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }
}
