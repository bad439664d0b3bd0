// Stands in for the bundled library's in-memory store that the merged AdapterHost holds in its
// default kind (no caller builds that kind): entries by key, built with its kind.
package cache;

import java.util.HashMap;

public final class MemoryCache extends HashMap<Object, Object> {
    public final int kind;

    public MemoryCache(int kind) {
        this.kind = kind;
    }
}
