/*
 * Singleton holder that republishes SessionService.DEFAULT as DEFAULT_SERVICE.
 */
package sessions;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SessionService DEFAULT_SERVICE = SessionService.DEFAULT;
}
