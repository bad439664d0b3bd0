// Stands in for the marketing SDK's push configuration (the SDK is not served): its parts.
package config;

public final class PushConfig {
    public final NotificationConfig meta;
    public final TokenRegistrationConfig tokenRegistration;
    public final PushServicesConfig services;
    public final InboxConfig inbox;

    public PushConfig(NotificationConfig meta, TokenRegistrationConfig tokenRegistration,
            PushServicesConfig services, InboxConfig inbox) {
        this.meta = meta;
        this.tokenRegistration = tokenRegistration;
        this.services = services;
        this.inbox = inbox;
    }

    @Override
    public String toString() {
        return "(meta=" + meta + ", tokenRegistration=" + tokenRegistration + ", services=" + services
                + ", inbox=" + inbox + ")";
    }
}
