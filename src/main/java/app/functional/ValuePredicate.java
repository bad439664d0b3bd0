/*
 * Declares a yes-or-no test on one untyped value.
 */
package app.functional;

public interface ValuePredicate {

    boolean test(Object obj);
}
