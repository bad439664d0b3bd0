/*
 * Has no state; toString returns a fixed literal reporting JavaScript as enabled.
 */
package config;

public final class JavascriptConfig {
    @Override
    public final String toString() {
        return "JavascriptConfig(isJavascriptEnabled=true)";
    }
}
