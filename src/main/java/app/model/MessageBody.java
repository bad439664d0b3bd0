package app.model;

/**
 * Holds a single body string, set once in the constructor and never changed.
 */
public final class MessageBody {
    @com.google.gson.annotations.SerializedName("body")
    private final String body;

    public MessageBody(String body) {
        ja.d_2.i(body, "body");
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }
}
