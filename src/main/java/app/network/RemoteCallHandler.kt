/*
 * Wraps two network calls so that callers get a Result instead of a Retrofit response or a thrown
 * exception. Each method first checks that the active network has internet capability, then calls
 * ApiService and maps the reply. A 200 or 201 becomes a SuccessResult holding the body. Listed
 * error codes become an ErrorResult whose message comes from the JSON error body when it parses,
 * or from fixed text when it does not. A 401 logs the user out, and one specific 404 message opens
 * MultipleProfilesActivity. Thrown exceptions other than coroutine cancellation also become
 * ErrorResult, with the boolean flag true only for no connection, an unknown host or a refused
 * connection.
 */
package app.network

import android.content.Context
import app.model.AutoRenewalIspResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.json.JsonConverter
import app.model.AutoRenewIspRequest
import app.model.GetErrorResponse
import app.model.RenewIspRequest
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The only stored field is apiService; the context comes from AppPackageHelper on each call rather
 * than being held by the handler.
 */
class RemoteCallHandler (val apiService: ApiService) {

    /**
     * Posts an auto-renewal request through postAutoRenewal and returns either its body or one of
     * the mapped errors described for this class.
     */
    suspend fun executeRequest(body: AutoRenewIspRequest): Result<AutoRenewalIspResponse> {
        try {
            // The check runs before every request, so an offline device gets ErrorResult with the
            // flag true and no network attempt is made.
            val cm = AppPackageHelper.getInstance().provideContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            // A null capabilities object counts the same as a network that lacks
            // NET_CAPABILITY_INTERNET.
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                return ErrorResult("No Internet Connection",true)
            }
            val response = apiService.postAutoRenewal(body)
            // This groups as (isSuccessful && code 200) || code 201, so 201 passes through the
            // second term alone; a 204, although successful, matches neither and reaches the else
            // branch below as "API Error" with code 204.
            if (response.isSuccessful && response.code()==200 || response.code()==201) {

                // The URL comes from the request behind the raw OkHttp response, and only an exact
                // string match, query included, with one of the two login addresses triggers the
                // header read.
                val urls= response.raw().request.url.toString()
                if (urls=="https://accounts.newsportal.example/v3/email/login/viaOtp" || urls=="https://accounts.newsportal.example/v3/email/login/viaPassword")
                {
                    // Login endpoints return the auth token in a header; keep it for later calls
                    val headers = response.headers()
                    // OkHttp header lookup ignores case, so "Authorization" also matches; if the
                    // header is absent, token is null and is passed on as null.
                    val token = headers["authorization"]
                    k0_2.A("token",token)
                }
                // body() may be null, for example when the body is empty, and SuccessResult
                // receives it unchanged.
                return SuccessResult(response.body())
            } else {
                // Only the codes listed get their own handling; every other non-success code, such
                // as 302 or 503, goes to else.
                when(response.code()){
                    // If the error body does not parse, a fixed text is returned with the 400.
                    400->{
                        // Any exception thrown while reading or converting the error body is
                        // caught here, so a 400 never escapes to the outer catch.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        } catch (ex: Exception) {
                            ErrorResult("Bad Request", false, response.code())
                        }
                    }

                    401->{
                        // The session ends before returning and the error body is never read, so a
                        // 401 always yields "Unauthorized" with code 401.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        return ErrorResult("Unauthorized",false,response.code())
                    }
                    403 -> {
                        // Same parse-then-fallback pattern as 400, with generic text when the body
                        // cannot be converted.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                                ErrorResult(
                                    model.message,
                                    false,
                                    response.code()
                                )

                        } catch (ex: Exception) {
                            ErrorResult("Something went wrong", false, response.code())
                        }
                    }
                    404->{

                        // Beyond the usual message mapping, a 404 can also switch the app to the
                        // profile screen.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            if (model != null) {
                                // The comparison is exact and case-sensitive; any other 404
                                // message only produces the ErrorResult.
                                if (model.message == "Profile does not match conditions with client_id")
                                {
                                    val context: Context = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                                    // FLAG_ACTIVITY_NEW_TASK; combined, they clear the current
                                    // task so the profile screen becomes its root, and NEW_TASK
                                    // also allows starting from a non-Activity context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    context.startActivity(intent)
                                }
                            }
                            // The 404 error is still returned after the activity starts, so the
                            // caller handles it like any other 404.
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        }catch (ex:Exception){
                            ErrorResult("Not Found",false,response.code())
                        }
                    }

                    422 -> {
                        // A 422 keeps the server's message; "Invalid Request" appears only when
                        // the body cannot be converted.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )

                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )


                        } catch (ex: Exception) {
                            ErrorResult("Invalid Request", false, response.code())
                        }
                    }
                    429->{
                        try {
                            // For 429 the shape of the error body depends on which endpoint
                            // answered, so the URL is inspected first.
                            val endpoint = response.raw().request.url // this is object of HttpUrl class
                            val path = endpoint.toString() // full URL including query parameters
                            val target = "api/payment-service/v4.1/web/isp/renewal_request"
                            // A substring test rather than equality, so host and query string do
                            // not matter: a URL ending in "/isp/renewal_request?retry=1" still
                            // matches.
                            val result: Boolean = path.contains(target)
                            if (result){
                                val errorString = response.errorBody()?.string()
                                // The whole body is read as a string and parsed into
                                // RenewIspResponse, which goes in as the fifth ErrorResult
                                // argument, with null in the fourth.
                                val model= Gson().fromJson(errorString, RenewIspResponse::class.java)
                                // The message here is the fixed text "Not Found" whatever the body
                                // says.
                                return ErrorResult("Not Found", false, response.code(), null, model)
                            }else{
                                // Other endpoints parse GetErrorResponse, and model.data is passed
                                // as a fourth argument, which no other status code in this method
                                // supplies.
                                val model: GetErrorResponse =
                                    JsonConverter().fromReader(
                                        response.errorBody()?.charStream()
                                    )
                                return ErrorResult(
                                    model.message,
                                    false,
                                    response.code(),
                                    model.data
                                )
                            }
                        } catch (ex: Exception) {
                            // A failure in either branch, including an unreadable body, produces
                            // "Not Found" with code 429.
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    500 ->{
                        // A 500 carries the server's message when it parses, otherwise "Internal
                        // Server Error", and always keeps code 500.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        } catch (ex: Exception) {
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else->{
                        // Example: a 503 reply returns ErrorResult("API Error", false, 503)
                        // without reading the body.
                        return ErrorResult("API Error",false,response.code())
                    }
                }

            }
        } catch (e:Exception){
            // Rethrowing keeps coroutine cancellation working; if it were caught, a cancelled call
            // would return an ErrorResult and the caller would carry on as though the request had
            // failed.
            if (e is CancellationException) throw e
            // localizedMessage can be null, in which case the message becomes "Error".
            val how = e.localizedMessage?:"Error"
            // ConnectException and UnknownHostException are both IOExceptions, so they must be
            // tested before IOException; timeouts and other I/O failures, and all non-I/O
            // exceptions, get the flag false.
            return when(e){
                is UnknownHostException ->{
                    ErrorResult(how,true)
                }
                is ConnectException ->{
                    ErrorResult(how,true)
                }
                is IOException->{
                    ErrorResult(how,false)
                }
                else->{
                    ErrorResult(how,false)
                }
            }
        }
    }
    /**
     * Same flow as executeRequest, but sends RenewIspRequest through requestIspRenewal and returns
     * RenewIspResponse on success; the status-code mapping is duplicated, so a change to one
     * method's handling needs the same change in the other.
     */
    suspend fun executeRequestBody(body: RenewIspRequest): Result<RenewIspResponse> {
        try {
            val cm = AppPackageHelper.getInstance().provideContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            // As above, a missing network or one without internet capability returns before any
            // request.
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                return ErrorResult("No Internet Connection",true)
            }
            val response = apiService.requestIspRenewal(body)
            // Same grouping as in executeRequest: 201 succeeds on its own, while other 2xx codes
            // fall to the error mapping.
            if (response.isSuccessful && response.code()==200 || response.code()==201) {

                val urls= response.raw().request.url.toString()
                if (urls=="https://accounts.newsportal.example/v3/email/login/viaOtp" || urls=="https://accounts.newsportal.example/v3/email/login/viaPassword")
                {
                    // Login endpoints return the auth token in a header; keep it for later calls
                    val headers = response.headers()
                    // Absent header gives a null token, passed on unchanged.
                    val token = headers["authorization"]
                    k0_2.A("token",token)
                }
                // A null body is wrapped as is.
                return SuccessResult(response.body())
            } else {
                when(response.code()){
                    // A parse failure here also keeps the status code.
                    400->{
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        } catch (ex: Exception) {
                            ErrorResult("Bad Request", false, response.code())
                        }
                    }

                    401->{
                        // Logout happens before returning, regardless of what the body contains.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        return ErrorResult("Unauthorized",false,response.code())
                    }
                    403 -> {
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )

                        } catch (ex: Exception) {
                            ErrorResult("Something went wrong", false, response.code())
                        }
                    }
                    404->{

                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            if (model != null) {
                                // Only this exact message opens the profile screen; the result
                                // returned afterwards is the same 404 ErrorResult.
                                if (model.message == "Profile does not match conditions with client_id")
                                {
                                    val context: Context = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    // NEW_TASK is required for CLEAR_TASK to apply and lets the
                                    // launch work from a non-Activity context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    context.startActivity(intent)
                                }
                            }
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        }catch (ex:Exception){
                            ErrorResult("Not Found",false,response.code())
                        }
                    }

                    422 -> {
                        // If conversion fails, the 422 result falls back to "Invalid Request".
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )

                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )


                        } catch (ex: Exception) {
                            ErrorResult("Invalid Request", false, response.code())
                        }
                    }
                    429->{
                        try {
                            val endpoint = response.raw().request.url // this is object of HttpUrl class
                            val path = endpoint.toString() // full URL including query parameters
                            val target = "api/payment-service/v4.1/web/isp/renewal_request"
                            // The substring match means the renewal-path check ignores host and
                            // query parameters.
                            val result: Boolean = path.contains(target)
                            if (result){
                                val errorString = response.errorBody()?.string()
                                // The throttling body for the renewal path is parsed as
                                // RenewIspResponse and returned in the fifth argument.
                                val model= Gson().fromJson(errorString, RenewIspResponse::class.java)
                                return ErrorResult("Not Found", false, response.code(), null, model)
                            }else{
                                // Non-renewal 429 replies forward model.data as the fourth
                                // argument.
                                val model: GetErrorResponse =
                                    JsonConverter().fromReader(
                                        response.errorBody()?.charStream()
                                    )
                                return ErrorResult(
                                    model.message,
                                    false,
                                    response.code(),
                                    model.data
                                )
                            }
                        } catch (ex: Exception) {
                            // Any failure while reading or parsing the 429 body returns "Not
                            // Found" with 429.
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    500 ->{
                        // The 500 handling mirrors executeRequest: the server message if the body
                        // parses, otherwise the fixed text.
                        return try {
                            val model: GetErrorResponse =
                                JsonConverter().fromReader(
                                    response.errorBody()?.charStream()
                                )
                            ErrorResult(
                                model.message,
                                false,
                                response.code()
                            )
                        } catch (ex: Exception) {
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else->{
                        // Unlisted codes return "API Error" with their status, without reading the
                        // body.
                        return ErrorResult("API Error",false,response.code())
                    }
                }

            }
        } catch (e:Exception){
            // Cancellation is rethrown so the calling coroutine stops instead of receiving an
            // error result.
            if (e is CancellationException) throw e
            val how = e.localizedMessage?:"Error"
            // The flag is true only for UnknownHostException and ConnectException, matching the
            // offline check at the start of the method.
            return when(e){
                is UnknownHostException ->{
                    ErrorResult(how,true)
                }
                is ConnectException ->{
                    ErrorResult(how,true)
                }
                is IOException->{
                    ErrorResult(how,false)
                }
                else->{
                    ErrorResult(how,false)
                }
            }
        }
    }

}
