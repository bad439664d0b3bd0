package app.picker

/** The screens FragmentStarter opens. */
enum class UserActivity {
    SUBSCRIPTION_ACTIVITY
}
