// Stands in for Gson's @SerializedName under the names that the models give it: each is an alias of
// com.google.gson.annotations.SerializedName itself, so Gson reads the JSON names.
package rf

typealias b_2 = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
