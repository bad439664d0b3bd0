// Stands in for kotlin.collections.MapsKt under its obfuscated name (E: toMutableMap).
package kn;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    public static <K, V> Map<K, V> E(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
