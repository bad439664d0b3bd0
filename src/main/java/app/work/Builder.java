/*
 * Concrete BaseBuilder subclass whose protected constructor passes null to BaseBuilder.
 */
package app.work;

public final class Builder extends BaseBuilder {
    protected Builder() {
        super(null);
    }
}
