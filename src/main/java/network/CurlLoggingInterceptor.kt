/*
 * Builds the command from the method, one -H per header, a -d body when there is one and the
 * quoted URL. It logs the command at debug level, then proceeds with the unmodified request.
 */
package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request as the curl command that repeats it. */
class CurlLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for ((name, value) in request.headers) curl.append(" -H \"").append(name).append(": ").append(value).append('"')
        request.body?.let { body ->
            val buffer = Buffer()
            // The body is written into an in-memory buffer so it can be read back as UTF-8 text
            // for the -d argument.
            body.writeTo(buffer)
            curl.append(" -d '").append(buffer.readUtf8()).append('\'')
        }
        curl.append(" \"").append(request.url).append('"')
        Log.d("CurlLoggingInterceptor", curl.toString())
        return chain.proceed(request)
    }
}
