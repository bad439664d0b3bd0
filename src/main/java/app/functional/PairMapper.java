/*
 * Declares a function that merges two untyped values into one result.
 */
package app.functional;

public interface PairMapper {
    Object combine(Object value1, Object value2);
}
