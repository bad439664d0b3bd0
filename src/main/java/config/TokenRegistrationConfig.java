/*
 * Has no state; toString always reports token registration as disabled through a fixed literal.
 */
package config;

public final class TokenRegistrationConfig {
    @Override
    public final String toString() {
        return "(isTokenRegistrationEnabled=false)";
    }
}
