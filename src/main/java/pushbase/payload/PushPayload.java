/*
 * Holds a name, a value and their PayloadData in final fields set once by the constructor, without
 * any checks.
 */
package pushbase.payload;

import data.PayloadData;

public final class PushPayload {
    public final String name;
    public final String value;
    public final PayloadData data;

    public PushPayload(String name, String value, PayloadData data) {
        this.name = name;
        this.value = value;
        this.data = data;
    }
}
