/*
 * Has no state; toString returns a fixed literal reporting user registration as disabled.
 */
package config;

public final class UserRegistrationConfig {
    @Override
    public final String toString() {
        return "UserRegistrationConfig(isRegistrationEnabled=false)";
    }
}
