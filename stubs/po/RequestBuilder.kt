// Stands in for OkHttp's Request.Builder under the name a Kotlin helper uses (an alias of the class itself).
package po

typealias RequestBuilder = okhttp3.Request.Builder
