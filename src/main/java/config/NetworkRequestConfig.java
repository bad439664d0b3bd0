/*
 * Groups the data-security and authorization settings used for network requests with a
 * connection-caching switch, which the constructor always sets to true.
 */
package config;

import app.text.ToStringHelper;

public final class NetworkRequestConfig {
    public final NetworkAuthorizationConfig networkAuthorizationConfig;
    /**
     * Unlike the other fields this one is not final, so the data-security settings can be replaced
     * after construction, and toString reads whatever is current.
     */
    public NetworkDataSecurityConfig networkDataSecurityConfig;
    public final boolean shouldCacheConnection;

    public NetworkRequestConfig(NetworkDataSecurityConfig networkDataSecurityConfig, NetworkAuthorizationConfig networkAuthorizationConfig) {
        this.networkDataSecurityConfig = networkDataSecurityConfig;
        this.networkAuthorizationConfig = networkAuthorizationConfig;
        this.shouldCacheConnection = true;
    }

    @Override
    public final String toString() {
        // Nested configs are appended through their own toString, so a null field prints as
        // "null".
        StringBuilder sb2 = new StringBuilder("NetworkRequestConfig(networkDataSecurityConfig=");
        sb2.append(this.networkDataSecurityConfig);
        sb2.append(", networkAuthorizationConfig=");
        sb2.append(this.networkAuthorizationConfig);
        sb2.append(", shouldCacheConnection=");
        return ToStringHelper.endWithBoolean(sb2, this.shouldCacheConnection, ')');
    }
}
