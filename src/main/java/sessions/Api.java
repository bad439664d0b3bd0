/*
 * Extends SessionApi and exposes the shared Defaults singleton as Companion.
 */
package sessions;

public interface Api extends SessionApi {
    Defaults Companion = Defaults.INSTANCE;
}
