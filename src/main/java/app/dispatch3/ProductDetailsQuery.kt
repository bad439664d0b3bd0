/*
 * Returns null at once when the fragment has no billing client; otherwise it wraps a shared
 * deferred in a TaggedDelegate, then either reports a failure through that delegate or starts the
 * query, and finally reads the deferred's value. Each failure branch logs through f, then hands
 * the delegate a response code and an empty ArrayList, so the value read at the end is built from
 * those.
 */
package app.dispatch3

import app.measurement.TaggedDelegate
import java.util.ArrayList

/**
 * Executes the Google Play product details query through the billing client and bridges the
 * result to a suspend call.
 */
class ProductDetailsQuery(
    val fragment: PaymentProcessFragment,
    val callback: TaggedDelegate
) {
    suspend operator fun invoke(): v8.k_2? {
        val productDetailsParams = fragment.billingClient ?: return null
        val listener = v8.o_2(callback)
        val deferred = go.s(null)
        val deferredCallback = TaggedDelegate(deferred, 5)

        when {
            !productDetailsParams.b() -> {
                (productDetailsParams.f as v8.a_2).a(
                    v8.s.b(2, 7, v8.u_2.h)
                )
                deferredCallback.runDeferredCallback(v8.u_2.h, ArrayList())
            }

            !productDetailsParams.p -> {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.")
                (productDetailsParams.f as v8.a_2).a(
                    v8.s.b(20, 7, v8.u_2.m)
                )
                deferredCallback.runDeferredCallback(v8.u_2.m, ArrayList())
            }

            // The third check starts the query through g, passing the listener, the delegate,
            // 30000L and a fallback task. Only a null return from g counts as a failure; a
            // non-null return runs no branch and leaves the delegate to be called from the started
            // work.
            productDetailsParams.g(
                v8.q_2(productDetailsParams, listener, deferredCallback, 1),
                30000L,
                androidx.appcompat.widget.k_2(productDetailsParams, deferredCallback, 12),
                productDetailsParams.d()
            ) == null -> {
                // A state field a of 0 or 3 reports u_2.h, the same code as the first branch; any
                // other value reports u_2.f.
                val responseCode = if (productDetailsParams.a == 0 || productDetailsParams.a == 3) {
                    v8.u_2.h
                } else {
                    v8.u_2.f
                }
                (productDetailsParams.f as v8.a_2).a(
                    v8.s.b(25, 7, responseCode)
                )
                deferredCallback.runDeferredCallback(responseCode, ArrayList())
            }
        }

        // The value is read from the deferred whichever branch ran, or none, and cast; a non-null
        // value of another type throws ClassCastException.
        return deferred.c0() as v8.k_2?
    }
}
