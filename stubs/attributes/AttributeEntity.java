// Stands in for the marketing and push SDK's stored attribute (the SDK is not served): a name and
// its value as text.
package attributes;

public final class AttributeEntity {
    public final String name;
    public final String value;

    public AttributeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "AttributeEntity(name=" + name + ", value=" + value + ")";
    }
}
