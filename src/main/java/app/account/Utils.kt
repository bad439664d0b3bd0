package app.account

import app.model.UserSubscriptionDetails
import com.google.android.gms.internal.play_billing.k0_2

object Utils {
    /**
     * The app's own subscribe prompt shows unless the user's plan comes through an ISP partner,
     * whose own dialog (UnsubscribedUserDialog2) names the ISP.
     */
    @JvmStatic
    fun getShowBranding(): Boolean =
        k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")?.isISP != true
}
