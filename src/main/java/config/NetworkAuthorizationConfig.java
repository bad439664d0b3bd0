/*
 * Has no state; toString always reports JWT authorization as disabled through a fixed literal.
 */
package config;

public final class NetworkAuthorizationConfig {
    @Override
    public final String toString() {
        return "NetworkAuthorizationConfig(isJwtEnabled=false)";
    }
}
