/*
 * Runs a request up to five times, with growing random delays between attempts. fetchWithRetry and
 * retryIfAllowed call each other recursively. A missing network, a 5xx response or an exception
 * leads to another attempt until the cap is reached, and any other response is returned at once.
 */
package retry

import network.ConnectivityHolder
import network.ConnectivityMonitor

import java.util.concurrent.TimeUnit

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RetryPolicy(
    private val delegate: ConnectivityHolder
) {
    private val baseDelayMs: Long = SHORT_DELAY_MS

    suspend fun fetchWithRetry(request: LoginContinuation, attempt: Int): AnalyticsHelper {
        // Attempt 0 does not wait; with the 5 s base, attempt 1 waits 5–10 s and attempt 3 waits
        // 5–25 s (5000 × (1 + r × 4)).
        if (attempt > 0) {
            // Exponential backoff with random jitter
            val delayMs = baseDelayMs * (1 + Math.random() * 2.0.pow(attempt - 1))
            delay(delayMs.toLong())
        }

        // A missing active network counts as a failed attempt, marked by the true flag, and the
        // request is not executed.
        if ((delegate.monitor as ConnectivityMonitor).activeNetwork() == null) {
            return retryIfAllowed(
                request,
                AnalyticsHelper(null, null, true, attempt)
            )
        }

        return try {
            val response: HttpResponse = withContext(Dispatchers.IO) { request.execute() }

            val result = AnalyticsHelper(response, null, false, attempt)

            // Only 5xx status codes are retried; any other code, including 4xx, is returned as it
            // is.
            when (response.status.code) {
                in 500..599 -> retryIfAllowed(request, result)
                else -> result
            }
        } catch (e: Exception) {
            retryIfAllowed(request, AnalyticsHelper(null, e, false, attempt))
        }
    }

    private suspend fun retryIfAllowed(request: LoginContinuation, result: AnalyticsHelper): AnalyticsHelper {
        // Attempts are numbered from 0, so attempts 0 through 4 run before the last result is
        // returned.
        return if (result.attempt < 4) {
            fetchWithRetry(request, result.attempt + 1)
        } else {
            result
        }
    }

    companion object {
        val SHORT_DELAY_MS: Long = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS)
        val MEDIUM_DELAY_MS: Long = TimeUnit.MILLISECONDS.convert(20, TimeUnit.SECONDS)
        val LONG_DELAY_MS: Long = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS)
    }
}
