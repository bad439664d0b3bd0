// OkHttp's Http2Connection (its writer and push requests are internal to the library) as the bundled
// push-request cancel (app.push.NotificationDismissLambda kind 1) reads it: q0 its frame writer
// (F = rstStream), s0 the ids of the pushed requests it is still answering.
package app.hpack;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

public final class p_2 {
    public final Writer q0;
    public final Set<Integer> s0 = new LinkedHashSet<>();

    public p_2(Http2Writer writer) {
        this.q0 = new Writer(writer);
    }

    public static final class Writer {
        private final Http2Writer writer;

        Writer(Http2Writer writer) {
            this.writer = writer;
        }

        public void F(int streamId, ErrorCode errorCode) throws IOException {
            writer.rstStream(streamId, errorCode);
        }
    }
}
