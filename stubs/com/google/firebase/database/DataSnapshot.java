// Stands in for Firebase Realtime Database's DataSnapshot (the library is not served): the value at
// a reference, as JSON reads it (maps, lists, strings, numbers, booleans).
package com.google.firebase.database;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the indicator's type; the JSON types already are what the indicators name. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return (T) value;
    }
}
