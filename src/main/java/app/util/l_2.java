package app.util;

/** EventParams under the obfuscated name that the click listeners use (l_2(26).a(value, key)). */
public final class l_2 extends EventParams {

    public l_2(int type) {
        super(type);
    }
}
