package app.session;

import android.content.SharedPreferences;

import app.model.PostExpiryRenewalDetails;
import app.model.UserSubscriptionDetails;

import com.google.android.gms.internal.play_billing.k0_2;

/**
 * The signed-in user's session as the preference store keeps it: sign-in state, account details,
 * the subscription and its trial and renewal flags. Several callers name the same operation
 * differently; those names are listed beside the one they stand for.
 */
public class SessionManager2 {

    /** The provider of the last channel opened, for analytics. */
    public static String providerName;
    /** Where the last grid was opened from ("genres", "Languages"), for analytics. */
    public static String source;
    /** Prefix of analytics labels when set. */
    public static String sessionId;

    public static boolean isLoggedIn() {
        return k0_2.p("is_user_logged_in", false);
    }

    public static boolean hasActiveSubscription() {
        return k0_2.p("is_user_subscribed", false);
    }

    public static boolean isSubscribed() {
        return hasActiveSubscription();
    }

    /** Only a signed-in user with a subscription plays subscribed content. */
    public static boolean isPlaybackAllowed() {
        return isLoggedIn() && hasActiveSubscription();
    }

    /** The selected profile's type; 1 is a kid profile. */
    public static int getSubscriptionType() {
        return k0_2.m(0, "selected_profile_type");
    }

    public static int getAccountType() {
        return getSubscriptionType();
    }

    public static int getProfileStatus() {
        return getSubscriptionType();
    }

    public static UserSubscriptionDetails getSubscriptionDetails() {
        return k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
    }

    public static UserSubscriptionDetails getSubscription() {
        return getSubscriptionDetails();
    }

    public static String getMobileNumber() {
        return k0_2.o("cell_number", "");
    }

    public static String getUsername() {
        return k0_2.o("name", "");
    }

    public static String getEmail() {
        return k0_2.o("email", "");
    }

    public static String getUserId() {
        return k0_2.o("client_id", "");
    }

    /** Whether the user has already had the free trial. */
    public static void setFreeTrialAvailed(boolean availed) {
        k0_2.B("is_user_already_taken_free_trial", availed);
    }

    public static void setFreeTrailAvailed(boolean availed) {
        setFreeTrialAvailed(availed);
    }

    public static void setPostExpiryRenewalDetails(PostExpiryRenewalDetails details) {
        k0_2.x(details, "post_expiry_renewal_details");
    }

    public static void setPostExpiryRenewal(PostExpiryRenewalDetails details) {
        setPostExpiryRenewalDetails(details);
    }

    public static void setSubscriptionDetails(UserSubscriptionDetails details) {
        k0_2.x(details, "user_subscription_details");
        k0_2.B("is_user_subscribed", true);
    }

    public static void setUserSubscriptionDetails(UserSubscriptionDetails details) {
        setSubscriptionDetails(details);
    }

    public static void setSubscription(UserSubscriptionDetails details) {
        setSubscriptionDetails(details);
    }

    public static void clearSubscriptionDetails() {
        SharedPreferences.Editor editor = k0_2.j();
        if (editor != null) {
            editor.remove("user_subscription_details").putBoolean("is_user_subscribed", false).apply();
        }
    }

    public static void clearSubscriptionState() {
        clearSubscriptionDetails();
    }

    public static void resetSubscription() {
        clearSubscriptionDetails();
    }

    public static void resetSubscriptionState() {
        clearSubscriptionDetails();
    }

    public static void clearSubscriptions() {
        clearSubscriptionDetails();
    }

    public static void clearSubscription() {
        clearSubscriptionDetails();
    }

    /** The fenvivan_one plan is the free trial plan. */
    public static void setFenvivanOneUser(boolean trial) {
        k0_2.B("is_free_trial_user", trial);
    }

    public static void setOneSubscription(boolean trial) {
        setFenvivanOneUser(trial);
    }

    public static void setFenvivanOnePlan(boolean trial) {
        setFenvivanOneUser(trial);
    }

    public static void setFenviVanOne(boolean trial) {
        setFenvivanOneUser(trial);
    }

    public static void setFenvivanOne(boolean trial) {
        setFenvivanOneUser(trial);
    }

    public static void setFenvivanOneSubscriber(boolean trial) {
        setFenvivanOneUser(trial);
    }

    /** Whole days left of the trial plan. */
    public static void setDaysToExpiry(int days) {
        k0_2.y(days, "trial_days_left");
    }

    public static void setDaysUntilExpiry(int days) {
        setDaysToExpiry(days);
    }

    public static void setDaysRemaining(int days) {
        setDaysToExpiry(days);
    }

    public static void setDaysLeft(int days) {
        setDaysToExpiry(days);
    }

    /** False once the subscription is cancelled: it runs to its expiry and is not renewed. */
    public static void setSubscriptionActive(boolean renewing) {
        k0_2.B("is_subscription_renewing", renewing);
    }

    public static void setSubscriptionRenewing(boolean renewing) {
        setSubscriptionActive(renewing);
    }

    public static void setAutoRenewEnabled(boolean renewing) {
        setSubscriptionActive(renewing);
    }

    public static void setAutoRenewActive(boolean renewing) {
        setSubscriptionActive(renewing);
    }

    public static void setActive(boolean renewing) {
        setSubscriptionActive(renewing);
    }

    public static void setRenewalActive(boolean renewing) {
        setSubscriptionActive(renewing);
    }

    /** Signs out: everything the store holds goes. */
    public static void clearSession() {
        SharedPreferences.Editor editor = k0_2.j();
        if (editor != null) {
            editor.clear().apply();
        }
    }

    public static void clear() {
        clearSession();
    }

    public static void reset() {
        clearSession();
    }
}
