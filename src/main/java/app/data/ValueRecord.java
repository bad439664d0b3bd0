/*
 * Holds an id, a key, a value string and a time, all final and fixed at construction.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class ValueRecord {
    public final long id;
    public final String key;
    public final String value;
    public final long time;

    public ValueRecord(long id, String key, String value, long time) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.key = key;
        this.value = value;
        this.time = time;
    }

    /**
     * Takes time before value, unlike the first constructor, and accepts a null value because it
     * skips the non-null check.
     */
    public ValueRecord(long id, String key, long time, String value) {
        this.id = id;
        this.key = key;
        this.time = time;
        this.value = value;
    }
}
