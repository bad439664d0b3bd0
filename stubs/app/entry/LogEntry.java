// Stands in for the marketing and push SDK's traffic source of a notification click (the SDK is
// not served): what ResourceUtils.propagateSourceUpdate stores for each instance.
package app.entry;

import java.util.Map;

public final class LogEntry {
    public final String source;
    public final Map<String, String> extras;

    public LogEntry(String source, Map<String, String> extras) {
        this.source = source;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "(source=" + source + ", extras=" + extras + ")";
    }
}
