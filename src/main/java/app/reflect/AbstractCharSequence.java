/*
 * Abstract CharSequence base that adds nothing, leaving the interface's methods to subclasses.
 */
package app.reflect;

public abstract class AbstractCharSequence implements CharSequence {
}
