// Stands in for Gson's @SerializedName under the name that some models give it: an alias of
// com.google.gson.annotations.SerializedName itself, so Gson reads the JSON names.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
