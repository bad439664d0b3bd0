// OkHttp's empty header set (Headers.EMPTY) under the name the bundled trailers source
// (pushbase.core.PushLogMessage 26) reads it by.
package defaults;

import okhttp3.Headers;

public final class HeaderDefaults {
    private HeaderDefaults() {
    }

    public static Headers defaultTrailers() {
        return Headers.EMPTY;
    }
}
