/*
 * Declares a single build method returning an untyped Object.
 */
package sessions;

public interface Builder {
    Object build();
}
