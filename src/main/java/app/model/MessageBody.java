/*
 * Immutable holder for one non-null string that Gson maps to and from the JSON key body.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBody {
    @com.google.gson.annotations.SerializedName("body")
    private final String body;

    public MessageBody(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }
}
