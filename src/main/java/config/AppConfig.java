/*
 * Holds an app identifier, an app key and a registration flag, all set by the only constructor,
 * and renders them as one parenthesised string.
 */
package config;

import app.text.ToStringHelper;

public final class AppConfig {
    public final String appId;
    public final String appKey;
    public final boolean isRegistrationEnabled;

    /**
     * Being the only constructor, it gives every instance the same values, with registration
     * switched off.
     */
    public AppConfig() {
        this.appId = "";
        this.appKey = "";
        this.isRegistrationEnabled = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(appId='");
        sb2.append(this.appId);
        sb2.append("', appKey='");
        sb2.append(this.appKey);
        sb2.append("', isRegistrationEnabled=");
        return ToStringHelper.endWithBoolean(sb2, this.isRegistrationEnabled, ')');
    }
}
