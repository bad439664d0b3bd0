/*
 * Wraps the fragment's startPurchase call as a suspend operator invocation.
 */
package app.dispatch3

class PostPurchaseSuspend(
    val fragment: PaymentProcessFragment
) {
    suspend operator fun invoke() {
        fragment.startPurchase()
    }
}
