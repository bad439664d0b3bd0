/*
 * Declares a two-argument callback on untyped values whose result is discarded.
 */
package app.functional;

public interface PairConsumer {
    void accept(Object value1, Object value2);
}
