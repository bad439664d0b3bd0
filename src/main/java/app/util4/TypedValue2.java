/*
 * Named, typed value whose items and data hold different types depending on the constructor: an
 * unmodifiable list and a byte array, or float[16] and int[4].
 */
package app.util4;

import java.util.ArrayList;
import java.util.Collections;

public final class TypedValue2 {
    public final String name;
    public final int type;
    public final Object items;
    public final Object data;

    /**
     * Maps type 2 to 2048, type 3 to 512, and every other type to 0.
     */
    public final int getTypeFlags() {
        int type = this.type;
        if (type != 2) {
            if (type != 3) {
                return 0;
            }
            return 512;
        }

        return 2048;
    }

    public TypedValue2(int index, String name, int type, ArrayList items, byte[] data) {
        super();
        this.name = name;
        this.type = type;
        // A null list is stored as an empty list, so items is never null here.
        this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.data = data;
    }

    public TypedValue2(String name, int id, int type) {
        super();
        this.name = name;
        this.type = type;
        float[] items_temp = new float[16];
        this.items = items_temp;
        int[] dataArray = new int[4];
        this.data = dataArray;
    }
}
