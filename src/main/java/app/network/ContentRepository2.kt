/*
 * Turns content and what's-new requests into Result values. Every fetcher follows the same path:
 * it checks that a network with internet capability is active, calls one ApiService method, and
 * maps the response or any thrown exception to a SuccessResult or an ErrorResult. Codes 400, 401,
 * 403, 404, 422, 429 and 500 each read the error body in their own way, and any other code gets a
 * generic message. Some paths act beyond the return value: a 401 calls logoutUser, one exact 404
 * message starts MultipleProfilesActivity in a cleared task, and a success whose final URL matches
 * one of two login URLs hands the authorization header to k0_2.A. The only field is the api
 * instance, and each call fetches its context from AppController.getInstance().
 */
package app.network

import android.content.Context
import app.model.WidgetListResponse
import app.model.WidgetDataResponse
import app.model.WhatsNewResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.di2.AppPackageHelper as AppController
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.account.ContentHelper.Companion.logoutUser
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
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Holds only the injected ApiService. Each method is a suspend function that returns a Result.
 * Failures of type Exception come back as ErrorResult values, with one exception:
 * CancellationException is rethrown. Throwables that are not Exceptions are not caught.
 * fetch_widget_content adds no logic of its own and forwards its arguments to fetchSection.
 */
class ContentRepository2(private val api: ApiService,
) {




    suspend fun fetchModule(
        module_name: String,
        limit: Int?,
        pathUrl: String,
    ): Result<WidgetDataResponse> {

        var endUrl=""
        // pathUrl is glued directly after the fixed api prefix, so it needs a leading slash to
        // form its own path segment. For example, pathUrl /v4/widget with module_name Home and
        // limit 5 ends in /api/v4/widget?platform=tv&module_name=Home&limit=5. A null limit goes
        // through the string template as the text null, giving limit=null.
        endUrl = "https://api.content-service.example/api$pathUrl?platform=tv&module_name=${module_name}&limit=${limit}"
        try {
            // getSystemService may return null. The non-null cast then throws, and the outer
            // catch's else branch turns that into an ErrorResult with a false flag.
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // When no network is active, activeNetwork is null and getNetworkCapabilities returns
            // null. That takes the no-internet branch at the bottom without calling the api at
            // all.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // This is a suspend call. An IOException thrown during the request, or a coroutine
                // cancellation, skips everything below and lands in the outer catch.
                var response = api.fetchUrlSpotlight(endUrl)
                // Kotlin binds && before ||, so this test is true for any 201 and for a 200 that
                // isSuccessful. For example, a 204 is isSuccessful but matches neither code, so it
                // goes to the when below and ends in the API Error branch.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    // raw().request is the OkHttp request behind the final response. After a
                    // redirect this is the redirected URL, not endUrl, so the comparison below
                    // depends on where the request actually ended.
                    val url = response.raw().request.url.toString()
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        // OkHttp header lookup ignores case and returns null when the header is
                        // missing, so a null token can reach k0_2.A.
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // body() is whatever the converter produced for WidgetDataResponse and can be
                    // null, for example when the body is empty. It is wrapped as it is, without a
                    // check.
                    return SuccessResult(response.body())
                } else {
                    // Every branch returns, and each result keeps the HTTP code as its third
                    // argument. The 429 branch is the only one that fills the fourth or fifth
                    // argument.
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null or unreadable body gives "Bad Request" with the 400 code.
                            val error = try {
                                // errorBody() can be null, so a null reader may be handed to
                                // qf.n_2().c. If the cast to GetErrorResponse? fails, the
                                // ClassCastException is caught just like a failure inside the
                                // call.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            // The elvis falls back when error is null, or when its message is
                            // null.
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // logoutUser runs before the result is built, so the caller gets
                            // Unauthorized only after that call has finished. The 401 body is
                            // never read. If logoutUser throws, the outer catch returns that
                            // exception's message without the code.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            // This is the 400 read written as an expression. The let returns the
                            // server message, the run covers a null cast result, and the catch
                            // covers a failed read or cast. All three keep the 403 code.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            // The 404 body is read once. Both the profile check and the returned
                            // message come from that single read.
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // equals compares the whole message exactly and is
                                    // case-sensitive. Any extra space or different wording skips
                                    // the activity start, and the message is simply returned.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        // Android requires NEW_TASK when the context is not an
                                        // activity. This context comes from AppController, so the
                                        // flag keeps the call valid in either case. CLEAR_TASK
                                        // works only together with NEW_TASK and removes the task's
                                        // existing activities first.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        // startActivity sits inside the try. If it throws, the
                                        // branch returns Not Found instead of the server message.
                                        context.startActivity(intent)
                                    }
                                    // After a profile redirect the same message is still returned,
                                    // so callers see the error as well.
                                    return ErrorResult(error.message, false, response.code())
                                }
                                // Reached when the cast result is null: the body was missing or
                                // qf.n_2().c returned null.
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            // Same shape as 500: the server message if the cast gives a value,
                            // otherwise the fixed text. A failed read gives the same fixed text.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                // The full request URL is tested against the renewal path by
                                // eo.n_2.c0, with false as the third argument. Only a true result
                                // sends the body to Gson as a RenewIspResponse.
                                val url = response.raw().request.url
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    // string() reads the whole error body. For a null body
                                    // Gson.fromJson receives a null string and returns null, so
                                    // the ErrorResult then carries null as both its fourth and
                                    // fifth arguments.
                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    // The other 429 responses use the usual read, but they also
                                    // pass error.data as the fourth argument. No other code
                                    // forwards this field.
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                // This catch also covers a Gson parse failure from the renewal
                                // path. That case returns without any RenewIspResponse.
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            // If the error body cannot be read, the result is the fixed text with
                            // code 500, the same as when the cast result is null.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // No request was made, so the code argument is left out.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            // localizedMessage can be null, for example for an exception built without a message.
            // The text Error is the fallback.
            val message = e.localizedMessage ?: "Error"
            return when {
                // Kotlin's CancellationException is java.util.concurrent.CancellationException.
                // Rethrowing it lets coroutine cancellation propagate instead of turning it into
                // an ErrorResult. It must stay first, because otherwise the else branch would
                // catch it.
                e is CancellationException -> throw e
                // UnknownHostException is an IOException, so this branch must stay above the
                // IOException one. Here, on ConnectException and in the no-network case the flag
                // is true. Every other failure passes false.
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // ConnectException extends SocketException, which is an IOException, so the
                // exclusion sends it past this branch. For example, a SocketTimeoutException
                // matches here and gets false, while a refused connection reaches the next branch
                // and gets true.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    // This branch takes every exception that is not an IOException. Examples are
                    // the NullPointerException from a null system service and a RuntimeException
                    // raised by the api call or by logoutUser.
                    ErrorResult(message, false)
                }
            }
        }
    }


    /**
     * Uses the same guard and mapping as fetchModule, but the request path is fixed. pathUrl
     * becomes the menu query value instead of a path, so pathUrl home gives
     * menu=home&randomId=734201 for a drawn id of 734201.
     */
    suspend fun fetchWidgetList(
        pathUrl: String,
    ): Result<WidgetListResponse> {

        var endUrl = ""
        var randomId = ""
        // IntRange(500000, 999999) includes both ends, so randomId is always six digits. A fresh
        // draw on each call means two calls rarely build the same URL.
        randomId = Random.nextInt(IntRange(500000, 999999)).toString()
        endUrl = "https://api.content-service.example/api/v2.1/mobile/widget/list/?platform=tv&menu=${pathUrl}&randomId=${randomId}"

        try {
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // fetchUrlSlider receives the fully built URL. The type it returns decides that
                // the body is read as WidgetListResponse.
                var response = api.fetchUrlSlider(endUrl)
                // Same test as in fetchModule: any 201, or a 200 that isSuccessful. Every other
                // code, successful or not, goes to the when.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    // The login comparison uses the final request URL, so for this request a match
                    // depends on any redirects.
                    val url = response.raw().request.url.toString()
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // A null body is wrapped unchanged, so callers of the widget list must handle
                    // a SuccessResult with no data.
                    return SuccessResult(response.body())
                } else {
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null or unreadable 400 body gives "Bad Request" with the 400 code.
                            val error = try {
                                // A cast failure or an exception from qf.n_2().c is swallowed here
                                // to null. That null then takes the fallback in the next line.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // As in fetchModule, logoutUser runs first and the result follows. An
                            // exception from logoutUser bypasses this return and is caught by the
                            // outer handler.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            // Server message if present, otherwise the generic text. A failed read
                            // or cast gives that same text with the 403 code.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // Exact, case-sensitive match. On a match the activity starts,
                                    // and the server message is returned as well.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        // NEW_TASK together with CLEAR_TASK clears the current
                                        // task before MultipleProfilesActivity opens. Any screen
                                        // that made this request is then gone.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        context.startActivity(intent)
                                    }
                                    return ErrorResult(error.message, false, response.code())
                                }
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            // A cast result of null and a thrown read both give Invalid Request,
                            // so the caller cannot tell them apart.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                val url = response.raw().request.url
                                // The renewal branch is chosen from the request URL, not from the
                                // body. A 429 from any other path takes the else branch with the
                                // usual read.
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        // Only this 429 path forwards error.data as the fourth
                                        // argument.
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            // If the error body cannot be read, the result is still Internal
                            // Server Error with code 500.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // Returned before any request when capabilities are null or lack internet
                // capability.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            val message = e.localizedMessage ?: "Error"
            return when {
                // Rethrown so cancellation of the calling coroutine is not reported as a failed
                // request.
                e is CancellationException -> throw e
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // ConnectException is excluded here, so a refused connection reaches the true-flag
                // branch below instead of this false one.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    ErrorResult(message, false)
                }
            }
        }
    }

    /**
     * Builds a ranking-style query from its parameters. pathUrl goes into the path, and the other
     * fourteen values become query values via string templates. Unlike fetchWidgetList, randomID
     * comes from the caller, and page defaults to 1.
     */
    suspend fun fetchSection(
        module_name: String,
        section: String,
        limit: Int?,
        template_name: String,
        pinIt :Boolean,
        randomID: Int,
        language:Boolean,
        language_id:String,
        genre:Boolean,
        genre_id:String,
        provider:Boolean,
        provider_id:String,
        pathUrl: String,
        content_type: String? = null,
        page:Int =1
    ): Result<WidgetDataResponse> {

        var endUrl=""
        // Worked example: module_name Home, section s1, limit 10, template_name t, pinIt false,
        // randomID 612345, all flags false, empty ids and the defaults. The query ends in
        // provider=false&provider_id=&page=1&content_type=null: empty ids become empty values and
        // the null default becomes the text null.
        endUrl = "https://api.content-service.example/api${pathUrl}?platform=tv&module_name=${module_name}&section=${section}&template_name=${template_name}&pin_it=${pinIt}&limit=${limit}&randomID=${randomID}&language=${language}&language_id=${language_id}&genre=${genre}&genre_id=${genre_id}&provider=${provider}&provider_id=${provider_id}&page=${page}&content_type=${content_type}"
        try {
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // fetchUrlMenu is the same api method that fetchJustReleased uses. Only the built
                // URL differs.
                var response = api.fetchUrlMenu(endUrl)
                // 201 passes without the isSuccessful test, and 200 needs it. Any other code goes
                // to the when.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    val url = response.raw().request.url.toString()
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body can be null, and it is returned inside SuccessResult without a
                    // check.
                    return SuccessResult(response.body())
                } else {
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null value or a failed cast gives "Bad Request" with the 400 code.
                            val error = try {
                                // Exceptions from the read or the cast become null here, so a
                                // broken 400 body never reaches the outer catch.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // The logout call comes before the return. It is the only branch that
                            // changes app state without reading the body.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            // Three outcomes share the 403 code: the server message, the generic
                            // text for a null cast result, and the generic text for a thrown read.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // Only this exact message starts the profile screen. Any other
                                    // 404 message is just returned.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        context.startActivity(intent)
                                    }
                                    return ErrorResult(error.message, false, response.code())
                                }
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            // Server message if the cast result is non-null, otherwise Invalid
                            // Request. A failed read gives the same fixed text.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                val url = response.raw().request.url
                                // The renewal path test decides which parser reads the 429 body:
                                // Gson for the renewal path, qf.n_2().c for everything else.
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    // Other 429 bodies are cast to GetErrorResponse?, and a
                                    // non-null result also forwards error.data.
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            return try {
                                // Same mapping as the other 500 branches: the server message, or
                                // the fixed text on null or on failure.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // No request is made when the active network lacks internet capability.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            // The exception's localized message becomes the ErrorResult text, or Error when it has
            // none.
            val message = e.localizedMessage ?: "Error"
            return when {
                // Must stay first, so that neither the IO branches nor else swallow coroutine
                // cancellation.
                e is CancellationException -> throw e
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // Timeouts and other IOExceptions that are neither UnknownHostException nor
                // ConnectException end here with a false flag.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    ErrorResult(message, false)
                }
            }
        }
    }


    /** fetchSection under the name and argument names the home widget job calls it by. */
    suspend fun fetch_widget_content(
        model: String, section: String, max_limit_rank: Int?, template_name: String, is_pinned: Boolean,
        anonymous_device: Int, language: Boolean, language_id: String?, genre: Boolean, genre_id: String?,
        partner: Boolean, partner_id: String?, category_id: String?,
    ): Result<WidgetDataResponse> = fetchSection(
        model, section, max_limit_rank, template_name, is_pinned, anonymous_device, language,
        language_id ?: "", genre, genre_id ?: "", partner, partner_id ?: "", category_id ?: "",
    )

    /**
     * Builds no URL here. pathUrl, keyWord and the fixed page size go straight to
     * api.getProviderUpfront, which forms the request. There is no random id, so identical
     * arguments give identical requests.
     */
    suspend fun fetchSearch(
        keyWord: String,
        pathUrl: String,
    ): Result<WidgetDataResponse> {

        // Fixed at 20 and never changed, so every search asks for the same page size.
        var pageLimit=20

        try {
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // keyWord is passed as it is. Any encoding depends on how ApiService declares the
                // parameter.
                var response = api.getProviderUpfront(pathUrl,keyWord,pageLimit)
                // Same success test as the other fetchers. A successful code other than 200 or 201
                // ends in the API Error branch.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    val url = response.raw().request.url.toString()
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // A successful search with an empty body yields a SuccessResult holding null.
                    return SuccessResult(response.body())
                } else {
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null or unreadable 400 body gives "Bad Request" with the 400 code.
                            val error = try {
                                // A failed read or cast becomes null here, and the next line falls
                                // back to Bad Request.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // logoutUser is called even for a failed search, then Unauthorized is
                            // returned.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            // Server message, or Something went wrong when the cast result is null
                            // or the read throws.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // Exact match on the whole message. A search can therefore
                                    // also start MultipleProfilesActivity.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        context.startActivity(intent)
                                    }
                                    return ErrorResult(error.message, false, response.code())
                                }
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            // Invalid Request covers both a null cast result and an exception from
                            // the read.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                val url = response.raw().request.url
                                // The renewal path check also applies to search URLs built by
                                // ApiService. When it does not match, the else branch reads the
                                // body normally.
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    // A null error body makes Gson return null, which becomes the
                                    // fifth argument.
                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        // error.data is forwarded as the fourth argument only on
                                        // this 429 path.
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            return try {
                                // Same 500 mapping: the server message, or Internal Server Error
                                // on null or on failure.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // The search is skipped entirely when there is no capable network.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            val message = e.localizedMessage ?: "Error"
            return when {
                // Cancellation of the search coroutine is rethrown, not reported as a failure.
                e is CancellationException -> throw e
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // Read timeouts end here with a false flag. A refused connection goes to the next
                // branch.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    ErrorResult(message, false)
                }
            }
        }
    }

    /**
     * Calls the same ranking endpoint shape as fetchSection, but every query value is fixed except
     * randomID. There are no parameters, so each call differs only in the drawn id.
     */
    suspend fun fetchJustReleased(): Result<WidgetDataResponse> {

        var randomId = ""
        // Draws from 500000 to 999999 inclusive, for example 734201, which is then inserted as
        // randomID.
        randomId = Random.nextInt(IntRange(500000, 999999)).toString()
        var endUrl=""
        // limit=10 and pin_it=true are fixed. language_id, genre_id and provider_id are the
        // literal text null here, whereas fetchSection sends empty values for empty ids.
        endUrl = "https://api.content-service.example/api/v4.5/mobile/ranking?platform=tv&module_name=Subscription&section=widget_just_released&template_name=just_released&pin_it=true&limit=10&language=false&language_id=null&genre=false&genre_id=null&provider=false&provider_id=null&randomID=${randomId}"
        try {
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Same api method as fetchSection, so the body is read as WidgetDataResponse.
                var response = api.fetchUrlMenu(endUrl)
                // 201 passes on its own, and 200 only when isSuccessful.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    val url = response.raw().request.url.toString()
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body can be null, and it is wrapped without a check.
                    return SuccessResult(response.body())
                } else {
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null or unparsable body gives "Bad Request" with the 400 code.
                            val error = try {
                                // Read or cast failures are turned into null, and the fallback
                                // text applies.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // The logout call happens before the result is returned.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            return try {
                                // The let returns the server message, and the run and the catch
                                // both return the generic text with code 403.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // The profile screen opens only on this exact message. The
                                    // message is returned in both cases.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        context.startActivity(intent)
                                    }
                                    return ErrorResult(error.message, false, response.code())
                                }
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            return try {
                                // Both a null cast result and a thrown read give Invalid Request.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                val url = response.raw().request.url
                                // The renewal check runs on this fixed ranking URL too. A false
                                // result leads to the GetErrorResponse path.
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        // A parsed 429 body also forwards error.data as the fourth
                                        // argument.
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            return try {
                                // If the read fails, the result is still Internal Server Error
                                // with code 500.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // Returned with the true flag and no code when the network check fails.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            val message = e.localizedMessage ?: "Error"
            return when {
                // Rethrown so that cancellation of the caller stops here rather than producing an
                // ErrorResult.
                e is CancellationException -> throw e
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // ConnectException is excluded so that it reaches the true-flag branch below.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    ErrorResult(message, false)
                }
            }
        }
    }

    /**
     * Requests one fixed text file from a static host, with no query and no random id, so every
     * call sends the same URL. The result type WhatsNewResponse is fixed by what fetchUrlCast is
     * declared to return.
     */
    suspend fun fetchWhatsNew(): Result<WhatsNewResponse> {
        var endUrl="https://assets.static-files.example/prod/whatsnewdata.txt"

        try {
            val manager = AppController.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // an active network with internet capability is required
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // fetchUrlCast gets the fixed URL. Its declared return type decides how the file
                // body is read.
                var response = api.fetchUrlCast(endUrl)
                // Same success test as the others. A 304 or 204 would go to the when and end as
                // API Error.
                if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                    val url = response.raw().request.url.toString()
                    // The login comparison also runs on this static file URL. A match depends only
                    // on the final request URL.
                    if (url == "https://accounts.auth-service.example/v3/email/login/viaOtp" || url == "https://accounts.auth-service.example/v3/email/login/viaPassword") {
                        val token = response.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body can be null, for example when the file is empty, and it is wrapped
                    // unchanged.
                    return SuccessResult(response.body())
                } else {
                    when (response.code()) {
                        // bad request error
                        400 -> {
                            // A null or unreadable 400 body gives "Bad Request" with the 400 code.
                            val error = try {
                                // A cast failure or an exception from qf.n_2().c becomes null
                                // here.
                                qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
                            } catch (e: Exception) { null }
                            return ErrorResult(error?.message ?: "Bad Request", false, response.code())
                        }
                        401 -> {
                            // Even a failed static file fetch with code 401 calls logoutUser
                            // before returning.
                            logoutUser(AppController.getInstance().context)
                            return ErrorResult("Unauthorized", false, response.code())
                        }
                        403 -> {
                            // Server message if the cast gives a value, otherwise the generic
                            // text. A failed read gives the generic text too.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                error?.let {

                                    ErrorResult(it.message, false, response.code())
                                } ?: run {
                                    ErrorResult(
                                        "Something went wrong",
                                        false,
                                        response.code()
                                    )
                                }
                            }catch (e: Exception) {
                                ErrorResult(
                                    "Something went wrong",
                                    false,
                                    response.code()
                                )
                            }

                        }
                        404 -> {
                            try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    // Exact message match starts MultipleProfilesActivity in a
                                    // cleared task, even from this static file request.
                                    if(error.message.equals("Profile does not match conditions with client_id")){
                                        val context = AppController.getInstance().context
                                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        context.startActivity(intent)
                                    }
                                    return ErrorResult(error.message, false, response.code())
                                }
                                return ErrorResult("Not Found", false, response.code())
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        422 -> {
                            // A null cast result and an exception share the fixed Invalid Request
                            // text.
                            return try {
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        429 -> {
                            try {
                                val url = response.raw().request.url
                                // The URL here is the static file URL, so the renewal branch is
                                // taken only if eo.n_2.c0 returns true for it.
                                if (eo.n_2.c0(
                                        url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {

                                    // Gson reads the whole body as a RenewIspResponse. A null body
                                    // gives null.
                                    val error = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    return ErrorResult("Not Found", false, response.code(), null, error)
                                } else {
                                    val error = qf.n_2().c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?
                                    if (error != null) {
                                        // error.data travels as the fourth argument only on this
                                        // 429 path.
                                        return ErrorResult(
                                            error.message,
                                            false,
                                            response.code(),
                                            error.data
                                        )
                                    }
                                    return ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: Exception) {
                                return ErrorResult("Not Found", false, response.code())
                            }
                        }
                        500 -> {
                            return try {
                                // Same mapping: the server message, or Internal Server Error on a
                                // null cast result or a failed read.
                                val error = qf.n_2().c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?
                                if (error != null) {
                                    ErrorResult(error.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }
                        else -> return ErrorResult("API Error", false, response.code())
                    }
                }
            } else {
                // When there is no capable network, no request is sent and no code is reported.
                return ErrorResult("No Internet Connection", true)
            }
        } catch (e: Exception) {
            // Error stands in when the exception carries no localized message.
            val message = e.localizedMessage ?: "Error"
            return when {
                // Kept first, so that cancellation propagates to the calling coroutine.
                e is CancellationException -> throw e
                e is UnknownHostException -> {
                    ErrorResult(message, true)
                }
                // IOExceptions other than ConnectException and UnknownHostException, such as
                // timeouts, give a false flag.
                e is IOException && e !is ConnectException -> {
                    ErrorResult(message, false)
                }
                e is ConnectException -> {
                    ErrorResult(message, true)
                }
                else -> {
                    // Every exception that is not an IOException, including a null system service,
                    // ends here with a false flag.
                    ErrorResult(message, false)
                }
            }
        }
    }


}
