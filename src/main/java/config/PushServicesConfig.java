/*
 * Aggregates four push-related settings objects, held in the fields meta, miPush, fcm and pushKit,
 * together with a fixed token retry interval, and renders them all in one string.
 */
package config;

public final class PushServicesConfig {
    public final RegistrationConfig fcm;
    public final AppConfig miPush;
    public final NotificationConfig meta;
    public final TokenRegistrationConfig pushKit;
    /**
     * The same value of 20 for every instance; no unit is stated here.
     */
    public final long tokenRetryInterval = 20;

    /**
     * Parameters are assigned by type, not by the order the fields are declared: the
     * NotificationConfig goes to meta, the AppConfig to miPush, the RegistrationConfig to fcm and
     * the TokenRegistrationConfig to pushKit.
     */
    public PushServicesConfig(NotificationConfig notificationConfig, AppConfig appConfig, RegistrationConfig registrationConfig, TokenRegistrationConfig tokenRegistrationConfig) {
        this.meta = notificationConfig;
        this.miPush = appConfig;
        this.fcm = registrationConfig;
        this.pushKit = tokenRegistrationConfig;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(tokenRetryInterval=");
        sb2.append(this.tokenRetryInterval);
        sb2.append(", meta=");
        sb2.append(this.meta);
        sb2.append(", miPush=");
        sb2.append(this.miPush);
        sb2.append(", fcm=");
        sb2.append(this.fcm);
        sb2.append(", pushKit=");
        sb2.append(this.pushKit);
        sb2.append(")");
        return sb2.toString();
    }
}
