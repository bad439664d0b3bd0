// Stands in for Gson (com.google.gson.Gson) under the name the network code gives it; each member
// hands on to a real Gson. The members that take only a reader read an error body as GetErrorResponse,
// the one class that the code's error paths read from a reader.
package json;

import app.model.GetErrorResponse;
import com.google.gson.Gson;
import java.io.Reader;

public class JsonParser {
    public final Gson gson = new Gson();

    public GetErrorResponse parse(Reader reader) {
        return gson.fromJson(reader, GetErrorResponse.class);
    }

    public GetErrorResponse parseReader(Reader reader) {
        return parse(reader);
    }

    public GetErrorResponse parseError(Reader reader) {
        return parse(reader);
    }

    public GetErrorResponse parseErrorResponse(Reader reader) {
        return parse(reader);
    }

    public GetErrorResponse fromReader(Reader reader) {
        return parse(reader);
    }

    public GetErrorResponse fromJsonReader(Reader reader) {
        return parse(reader);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(Reader reader) {
        return (T) parse(reader);
    }

    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
