/*
 * Exposes one shared instance as INSTANCE and adds nothing to its superclass.
 */
package app.work;

public final class DefaultInstance extends com.bumptech.glide.f_2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
