package session

/** The subscription checks that the side menu makes. */
object SubscriptionUtils {
    /**
     * Whether an expired plan may be renewed: the same check (app.account.m_2.Q) that the menu's
     * subscribe entry makes before it reads "renew".
     */
    @JvmStatic
    fun isRenewalEligible(): Boolean = app.account.m_2.Q()
}
