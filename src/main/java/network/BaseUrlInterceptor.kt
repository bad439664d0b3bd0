package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the scheme, host and port of [baseUrl] instead of the host that the code
 * names, keeping path and query. The response carries the request as the code made it, so the
 * URL checks on responses still see the code's own hosts.
 */
class BaseUrlInterceptor(baseUrl: String) : Interceptor {
    private val base = baseUrl.toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build()).newBuilder().request(request).build()
    }
}
