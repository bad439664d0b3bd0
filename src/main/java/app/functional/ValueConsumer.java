/*
 * Declares a one-argument callback that takes an untyped value and returns nothing.
 */
package app.functional;

public interface ValueConsumer {
    void consume(Object value);
}
