package app.fenvivan.callbacks;

/**
 * The state of a data store's data: a ValueSnapshot once read, a Failure once the store is closed.
 */
public abstract class DataResult {
}
