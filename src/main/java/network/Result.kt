package network

/**
 * What every repository call returns: a SuccessResult with the response body, or an ErrorResult
 * with the message, the HTTP status and, for some statuses, the parsed error payload.
 */
sealed class Result<out T>

/** The view-model jobs name the same type ApiResult. */
typealias ApiResult<T> = Result<T>

/** [data] is the response body, null when the server sent none. */
class SuccessResult<out T>(@JvmField val data: T?) : Result<T>() {
    val value: T? get() = data
}

/**
 * [isNetworkError] is set when no request reached the server (offline, unknown host, refused
 * connection); [statusCode] is the HTTP status, 0 without a response; [data] is the error body's
 * data part (the device list of a user limit); [response] is the whole parsed error body that a
 * 404 or 429 carries for the renewal offer.
 */
class ErrorResult<out T>(
    @JvmField val message: String?,
    @JvmField val isNetworkError: Boolean = false,
    @JvmField val statusCode: Int = 0,
    @JvmField val data: Any? = null,
    @JvmField val response: Any? = null,
) : Result<T>()

/**
 * An ErrorResult that fits any Result, for calls that name no type. The repositories name the
 * arguments differently from file to file; the trailing parameters take those names and stand for
 * the first five.
 */
fun ErrorResult(
    message: String? = null,
    isNetworkError: Boolean = false,
    code: Int = 0,
    data: Any? = null,
    renewIspResponse: Any? = null,
    res: String? = message,
    isError: Boolean = isNetworkError,
    isTimeOut: Boolean = isError,
    isNoInternet: Boolean = isTimeOut,
    isInternetError: Boolean = isNoInternet,
    isInternetProblem: Boolean = isInternetError,
    isRetryable: Boolean = isInternetProblem,
    errorCode: Int = code,
    statusCode: Int = errorCode,
    extra: Any? = data,
    errorData: Any? = extra,
    errorBodyUserLimit: Any? = errorData,
    body: Any? = renewIspResponse,
    response: Any? = body,
    RenewIsp: Any? = response,
    renew_data: Any? = RenewIsp,
    errorBodyIsp: Any? = renew_data,
    renewError: Any? = errorBodyIsp,
): ErrorResult<Nothing> = ErrorResult<Nothing>(res, isRetryable, statusCode, errorBodyUserLimit, renewError)

/** The shape that SafeRequestCall and SafeLoginCall use, with a retry flag that nothing reads. */
fun ErrorResult(
    message: String?,
    noConnectivity: Boolean,
    retryable: Boolean,
    code: Int = 0,
    data: Any? = null,
    renewIspResponse: Any? = null,
): ErrorResult<Nothing> = ErrorResult<Nothing>(message, noConnectivity, code, data, renewIspResponse)
