// Stands in for Gson under the names that some network code gives it: aliases of the json.JsonParser
// stand-in, itself handing on to a real com.google.gson.Gson.
package app.json

typealias JsonParser = json.JsonParser
typealias ErrorBodyParser = json.JsonParser
typealias JsonConverter = json.JsonParser
