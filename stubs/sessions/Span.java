// Stands in for Firebase Performance's session of a trace (the library is not served): its id,
// turned into the session messages of the trace proto.
package sessions;

import java.util.List;

import perfproto.AttributeProto;

public final class Span {
    public final String sessionId;

    public Span(String sessionId) {
        this.sessionId = sessionId;
    }

    /** One message a session, or null when there is none. */
    public static AttributeProto[] buildProtos(List<Span> spans) {
        if (spans.isEmpty()) {
            return null;
        }
        AttributeProto[] protos = new AttributeProto[spans.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new AttributeProto(spans.get(i).sessionId);
        }
        return protos;
    }
}
