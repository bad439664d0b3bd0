// Stands in for the marketing and push SDK's attribute to track (the SDK is not served): its name,
// value and data type.
package model;

public final class DeviceAttribute {
    public final String name;
    public final Object value;
    public final int type;

    public DeviceAttribute(String name, Object value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
