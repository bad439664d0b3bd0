// Stands in for the player-stats SDK's query data (the SDK is not served): the keys and values an
// event carries; c puts one.
package xl;

import java.util.LinkedHashMap;
import java.util.Map;

public class l_2 {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void c(String key, String value) {
        values.put(key, value);
    }
}
