/*
 * Checks which headers the app's HeaderInterceptor puts on outgoing requests by sending them
 * through an OkHttp client to an HttpServer on the loopback address and recording what arrives.
 * Setup stores the token, client, device and profile values, and each test sends one request with
 * optional extra headers, then reads the recorded map.
 */
package network

import app.di2.AppPackageHelper
import com.google.android.gms.internal.play_billing.k0_2
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** The headers that the app's client adds, read by a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    private lateinit var server: HttpServer
    /**
     * Keyed by lowercased header name with only the first value kept, because HttpServer may
     * change a name's case; send clears it before every request.
     */
    private val received = HashMap<String, String>()
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestHeaders.forEach { (name, values) -> received[name.lowercase()] = values[0] }
            // A response length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        // HeaderInterceptor is added first, so it sees the request as send built it. The second
        // interceptor is given the local server's address, and the assertions only pass if the
        // request reaches that server rather than the https host named in send.
        client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(BaseUrlInterceptor("http://127.0.0.1:${server.address.port}"))
            .build()
        AppPackageHelper.init(RuntimeEnvironment.getApplication())
        k0_2.A("token", "tok-1")
        k0_2.A("client_id", "client-1")
        k0_2.A("device_id", "device-1")
        k0_2.A("profile_id", "profile-1")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun send(vararg headers: Pair<String, String>) {
        received.clear()
        val request = Request.Builder().url("https://api2.media-app.example/api/v3/mobile/user/profile")
        headers.forEach { (name, value) -> request.header(name, value) }
        client.newCall(request.build()).execute().close()
    }

    @Test
    fun unmarkedCallCarriesTheSignedInUser() {
        send()
        assertEquals("tok-1", received["authorization"])
        assertEquals("client-1", received["client_id"])
        assertEquals("device-1", received["device_id"])
        assertEquals("profile-1", received["profile_id"])
    }

    @Test
    fun headerTypeIsDroppedAndChoosesTheHeaders() {
        send("header_type" to "header_type_without_client")
        assertNull(received["header_type"])
        assertEquals("tok-1", received["authorization"])
        assertEquals("device-1", received["device_id"])
        assertNull(received["client_id"])
        assertNull(received["profile_id"])

        // Sign-in calls carry no token, and a device_id that the call gives itself wins.
        send("header_type" to "header_type_login_rmn", "device_id" to "device-2")
        assertNull(received["authorization"])
        assertEquals("device-2", received["device_id"])
    }
}
