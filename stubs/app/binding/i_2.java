// Stands in for the marketing SDK's init config as the push configuration step reads it (the SDK
// is not served): c = its push configuration (config.PushConfig).
package app.binding;

public final class i_2 {
    public Object c;

    public i_2(config.PushConfig pushConfig) {
        this.c = pushConfig;
    }
}
