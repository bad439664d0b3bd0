/*
 * Has no state; toString always reports registration as enabled by returning a fixed literal.
 */
package config;

public final class RegistrationConfig {
    @Override
    public final String toString() {
        return "(isRegistrationEnabled=true)";
    }
}
