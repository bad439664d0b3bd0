// Stands in for Gson (com.google.gson.Gson) under its obfuscated name, as the Kotlin code calls it:
// c reads an error body as GetErrorResponse.
package qf;

import app.model.GetErrorResponse;
import java.io.Reader;

public class n_2 extends json.JsonParser {
    public GetErrorResponse c(Reader reader) {
        return parse(reader);
    }
}
