package network

import com.google.android.gms.internal.play_billing.k0_2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's headers to each request. ApiService marks some calls with the
 * pseudo-header header_type, which is removed here and decides what goes out:
 * - header_type_login_email, header_type_login_rmn, header_type_signup_rmn: before sign-in, only
 *   device_id;
 * - header_type_tracking_event: nothing;
 * - header_type_license_call: Authorization only;
 * - header_type_without_client: Authorization and device_id, no client or profile;
 * - header_type_update_profile, header_provider_see_all and unmarked calls: Authorization,
 *   client_id, device_id and the selected profile_id.
 * Authorization carries the stored token as it was received. A header that the call sets itself,
 * or whose stored value is empty, is left alone.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val type = request.header("header_type")
        val builder = request.newBuilder().removeHeader("header_type")
        val names = when (type) {
            "header_type_login_email", "header_type_login_rmn", "header_type_signup_rmn" -> listOf("device_id")
            "header_type_tracking_event" -> emptyList()
            "header_type_license_call" -> listOf("Authorization")
            "header_type_without_client" -> listOf("Authorization", "device_id")
            else -> listOf("Authorization", "client_id", "device_id", "profile_id")
        }
        for (name in names) {
            val value = k0_2.o(if (name == "Authorization") "token" else name, "")
            if (!value.isNullOrEmpty() && request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
