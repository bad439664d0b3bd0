// Stands in for the marketing and push SDK's repository of one instance (the SDK is not served):
// reads and writes its attributes and events in an InstanceStorage.
package storage;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import attributes.AttributeEntity;

public final class InstanceRepository {
    public final InstanceStorage storage;

    public InstanceRepository(InstanceStorage storage) {
        this.storage = storage;
    }

    public AttributeEntity getAttribute(String name) {
        String value = storage.preferences.getString(name, null);
        return value == null ? null : new AttributeEntity(name, value);
    }

    public void storeAttribute(AttributeEntity attribute) {
        storage.preferences.edit().putString(attribute.name, attribute.value).apply();
    }

    /** storeAttribute under the name the attribute tracking calls. */
    public void insert(AttributeEntity attribute) {
        storeAttribute(attribute);
    }

    public void addEvent(String name, Map<String, Object> attributes) {
        synchronized (storage.events) {
            storage.events.add(new AbstractMap.SimpleImmutableEntry<>(name, new LinkedHashMap<>(attributes)));
        }
    }

    public void clearData() {
        storage.preferences.edit().clear().apply();
        synchronized (storage.events) {
            storage.events.clear();
        }
    }
}
