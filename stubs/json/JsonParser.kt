// Stands in for Gson (com.google.gson.Gson) under the name the network code gives it; each member
// hands on to a real Gson. The members that take only a reader read an error body as GetErrorResponse,
// the one class that the code's error paths read from a reader.
package json

import app.model.GetErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

open class JsonParser {
    @PublishedApi
    internal val gson = Gson()

    fun parse(reader: Reader?): GetErrorResponse? = gson.fromJson(reader, GetErrorResponse::class.java)

    fun parseReader(reader: Reader?): GetErrorResponse? = parse(reader)

    fun parseError(reader: Reader?): GetErrorResponse? = parse(reader)

    fun parseErrorResponse(reader: Reader?): GetErrorResponse? = parse(reader)

    fun fromReader(reader: Reader?): GetErrorResponse? = parse(reader)

    fun fromJsonReader(reader: Reader?): GetErrorResponse? = parse(reader)

    inline fun <reified T> fromJson(reader: Reader?): T = gson.fromJson(reader, object : TypeToken<T>() {}.type)

    fun <T> parse(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun <T> parseString(type: Class<T>, json: String?): T? = parse(type, json)

    fun <T> fromJson(type: Class<T>, json: String?): T? = parse(type, json)

    fun <T> fromString(type: Class<T>, json: String?): T? = parse(type, json)

    fun <T> fromJsonString(type: Class<T>, json: String?): T? = parse(type, json)

    fun toJson(value: Any?): String = gson.toJson(value)
}
