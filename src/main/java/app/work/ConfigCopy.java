/*
 * BaseRequest built from a Builder's first, second and third fields, in that order.
 */
package app.work;

public final class ConfigCopy extends BaseRequest {
    public ConfigCopy(Builder builder) {
        super(builder.first, builder.second, builder.third);
    }
}
