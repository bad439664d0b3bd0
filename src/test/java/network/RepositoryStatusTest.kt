/*
 * Drives the app's ProfileRepository against BackendServer and checks how each HTTP outcome
 * becomes a SuccessResult or ErrorResult, and which screen it starts. Setup starts the server,
 * marks the device online, signs in over plain HTTP and only then takes the repository from the
 * application component, so every test begins signed in. Each test then spoils one stored value,
 * the connection or the server's answer, and reads the result's status and message and the next
 * started activity.
 */
package network

import app.di2.FenviVanApplication
import app.model2.ProfileCreateRequest
import app.model2.ProfileRequest
import app.model2.ValueTypeRequest
import app.model.VerifyEmailAndPassRequest
import app.model.VerifyEmailAndPassResponse
import app.network.ApiRepository
import app.network.ProfileRepository
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import start.AppHost

/**
 * The repositories' status rules, through the app's ProfileRepository against the backend stand-in:
 * connectivity first, 200 gives the body, 401 signs out, 404 "Profile does not match..." reopens the
 * profile picker, 422 and 429 carry the server's message, other failures their fixed texts.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryStatusTest {
    private val host = AppHost()
    private lateinit var repository: ProfileRepository

    @Before
    fun setUp() {
        val base = BackendServer.start()
        host.online(true)
        signIn(base, "9876543210")
        val app = RuntimeEnvironment.getApplication() as FenviVanApplication
        // The cast throws if the component binds another repository type under this name.
        repository = app.component.searchRepository.get() as ProfileRepository
    }

    @After
    fun tearDown() = host.close()

    /** Signs in as the person does (OTP by SMS) and keeps what the app keeps of it. */
    private fun signIn(base: String, cell: String) {
        // A bare client with no app interceptors, so the sign-in calls carry only the headers set
        // here.
        val client = OkHttpClient()
        fun post(path: String, body: JsonObject) = client.newCall(
            Request.Builder().url(base + path).header("device_id", "tv-1")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute()
        post("/api/user-service/v1/generate-otp", JsonObject().apply { addProperty("cellNumber", cell) }).close()
        post("/api/user-service/v1/verify-via-otp", JsonObject().apply {
            addProperty("cellNumber", cell); addProperty("otp", BackendServer.otpFor(cell))
        }).use { response ->
            val user = JsonParser.parseString(response.body.string()).asJsonObject
                .getAsJsonObject("data").getAsJsonObject("data")
            // The token comes from the verify response's authorization header and the client id
            // from the nested data.data object; use closes the response once the body has been
            // read.
            k0_2.A("token", response.header("authorization"))
            k0_2.A("client_id", user.get("clientId").asString)
        }
        // This matches the device_id header that both sign-in calls sent, so later calls present
        // the same device.
        k0_2.A("device_id", "tv-1")
    }

    /**
     * Robolectric hands back the next started activity's intent and removes it from its list, or
     * returns null when none was started.
     */
    private fun nextActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun successGivesTheBody() = runBlocking {
        val result = repository.listProfiles() as SuccessResult
        assertTrue(result.data!!.data!!.isNotEmpty())
    }

    @Test
    fun offlineMakesNoCall() = runBlocking {
        // Being offline is reported without a status, and isNetworkError sets it apart from server
        // failures.
        host.online(false)
        val result = repository.listProfiles() as ErrorResult
        assertEquals("No Internet Connection", result.message)
        assertTrue(result.isNetworkError)
    }

    @Test
    fun unauthorizedSignsOut() = runBlocking {
        // A token the server refuses brings the 401, which clears the stored token and starts the
        // sign-in screen with is_dialog_show set.
        k0_2.A("token", "expired")
        val result = repository.listProfiles() as ErrorResult
        assertEquals(401, result.statusCode)
        assertEquals("Unauthorized", result.message)
        assertEquals("", k0_2.o("token", ""))
        val login = nextActivity()
        assertEquals(NewLoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("is_dialog_show", false))
    }

    @Test
    fun profileMismatchReopensThePicker() = runBlocking {
        // A profile id the server cannot match to the signed-in client gives the 404 whose result
        // reopens the picker.
        k0_2.A("profile_id", "gone")
        val result = repository.updateProfile(ProfileCreateRequest("a1", "Kids", false)) as ErrorResult
        assertEquals(404, result.statusCode)
        assertEquals("Profile does not match conditions with client_id", result.message)
        assertEquals(MultipleProfilesActivity::class.java.name, nextActivity().component!!.className)
    }

    @Test
    fun invalidRequestCarriesTheServerMessage() = runBlocking {
        // A blank name gives the 422. The assertNull shows that no screen was started, unlike the
        // 401 and 404 cases.
        val result = repository.createProfile(ProfileRequest("a1", " ", "adult", 0)) as ErrorResult
        assertEquals(422, result.statusCode)
        assertEquals("Please enter a profile name", result.message)
        assertNull(nextActivity())
    }

    @Test
    fun tooManyRequestsCarriesTheServerMessage() = runBlocking {
        // The server sends five OTPs to a number in a window; the sixth request is refused.
        val results = (1..6).map { repository.updateSso(ValueTypeRequest("9123456780", "cellNumber")) }
        assertTrue(results[4] is SuccessResult)
        val result = results[5] as ErrorResult
        assertEquals(429, result.statusCode)
        assertEquals("You have requested too many OTPs. Please try again later.", result.message)
    }

    @Test
    fun serverErrorsAndOtherStatuses() = runBlocking {
        // With list-profiles set to fail with 500, the call ends in that status with its fixed
        // text.
        BackendServer.outage("list-profiles", 500)
        var result = repository.listProfiles() as ErrorResult
        assertEquals(500, result.statusCode)
        assertEquals("Internal Server Error", result.message)
        // A status that no rule names gets the fixed text, whatever the body says.
        BackendServer.outage("list-profiles", 503)
        result = repository.listProfiles() as ErrorResult
        assertEquals(503, result.statusCode)
        assertEquals("API Error", result.message)
        // isNetworkError stays false for an answer from the server, unlike the offline case.
        assertFalse(result.isNetworkError)
    }

    @Test
    fun emailSignInKeepsItsToken() = runBlocking {
        // Clearing the token first shows that the email sign-in call stores a new one, which
        // listProfiles then uses successfully.
        k0_2.A("token", "")
        val app = RuntimeEnvironment.getApplication() as FenviVanApplication
        val api = app.component.videoRepository.get() as ApiRepository
        val result = api.fetchWithRequest<VerifyEmailAndPassResponse>(
            "https://accounts.example/v3/email/login/viaPassword",
            VerifyEmailAndPassRequest(email = "asha@mail.test", password = "harbour-42"),
        )
        assertTrue(result is SuccessResult)
        assertTrue(k0_2.o("token", "").isNotEmpty())
        assertTrue(repository.listProfiles() is SuccessResult)
    }
}
