package app.subscription

/** The user's subscription as a where-to-watch entry reports it. */
object UserSubscriptions {
    /** Whether the entry's from_user_subscription flag ("true", any letter case) says the user's plan covers it. */
    @JvmStatic
    fun isActive(fromUserSubscription: String?): Boolean = fromUserSubscription.toBoolean()
}
