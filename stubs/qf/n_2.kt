// Stands in for Gson (com.google.gson.Gson) under its obfuscated name, as the Kotlin code calls it:
// c reads an error body as GetErrorResponse, d reads a string as the given class, h writes JSON.
package qf

import app.model.GetErrorResponse
import java.io.Reader

class n_2 : json.JsonParser() {
    fun c(reader: Reader?): GetErrorResponse? = parse(reader)

    fun <T> d(type: Class<T>, json: String?): T? = parse(type, json)

    fun h(value: Any?): String = toJson(value)
}
