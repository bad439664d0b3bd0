package callbacks;

/** Stands in for the bundled HTTP runtime's failure callback that a connection runs, under its lock, when an I/O error ends it. */
public interface FailureHandler {
    void onFailure();
}
