/*
 * Handles the results that the mobile-login screen observes, with the integer `type` fixed at
 * construction choosing the behaviour. Types 0 to 2 pass a OneShot event to handleResult. Type 0
 * acts on an OTP-generation response by opening the OTP screen, showing an error or requesting a
 * new OTP. Types 1 and 2 only show a failure toast. Any other type treats its argument as a
 * subscription-details response: it stores the plan state in SessionManager2, logs an analytics
 * event, refreshes user properties, and then opens the detail screen or registers the device.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsRepository;
import common.CommonUtils;
import app.metadata.CryptoConstants;
import dagger.hilt.android.EntryPointAccessors;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.OneShot;
import app.model.GenerateOtpData;
import app.model.GenerateOtpResponse;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.Message2;
import app.model.UserSubscriptionDetails;
import session.SessionManager2;
import unnamed.WindowUtils;
import app.account.ContentHelper;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class LoginResultHandler
extends Lambda
implements Function1 {
    /**
     * Branch selector: 0, 1 and 2 each have their own branch in handleResult, and any other value
     * makes invoke handle a subscription response.
     */
    public final int type;
    public final MobileLoginFragment fragment;

    public LoginResultHandler(MobileLoginFragment mobileLoginFragment, int type) {
        // Kotlin's Lambda takes the function's arity, which is 1 here to match Function1.
        super(1);
        this.type = type;
        this.fragment = mobileLoginFragment;
    }

    /**
     * Takes the event's content with take(). A null content makes every branch return without
     * doing anything.
     */
    public final void handleResult(OneShot oneShot) {
        MobileLoginFragment fragment = this.fragment;
        // Type 0 handles the mobile number check; the other types report failures.
        switch (this.type) {
            case 0: {
                GenerateOtpResponse response = (GenerateOtpResponse) oneShot.take();
                if (response != null) {
                    boolean success = response.getSuccess();
                    // Stays null unless a server message text was shown, so a failure with no
                    // usable text falls through to the generic toast.
                    Unit shown = null;
                    if (success) {
                        GenerateOtpData data = response.getData();
                        if (data != null) {
                            // Three-way split on registered and valid. A registered number opens
                            // the OTP screen with false. An unregistered but valid number opens it
                            // with true. An unregistered, invalid number either shows an error or
                            // requests a new OTP.
                            if (data.getRegistered()) {
                                // String.valueOf turns a null getText() into the literal "null"
                                // rather than throwing.
                                fragment.openOtpScreen(String.valueOf(((AppCompatEditText) fragment.binding.d).getText()), false);
                            } else if (!data.getRegistered() && data.getValid()) {
                                fragment.openOtpScreen(String.valueOf(((AppCompatEditText) fragment.binding.d).getText()), true);
                            } else if (!data.getRegistered() && !data.getValid()) {
                                // On Fire TV an unregistered, invalid number only shows an error.
                                // Elsewhere a new OTP is requested with "91" put before the typed
                                // digits, so 9876543210 is sent as 919876543210.
                                Context context = app.di2.AppPackageHelper.getInstance().context;
                                if (ContentHelper.isFireTv(context)) {
                                    String string = fragment.getString(R.string.mobile_number_is_not_registered);
                                    fragment.showErrorMessage(string);
                                } else {
                                    LoginViewModel loginViewModel = fragment.getLoginViewModel();
                                    StringBuilder stringBuilder = new StringBuilder("91");
                                    loginViewModel.generateOtp(stringBuilder.append((Object) ((AppCompatEditText) fragment.binding.d).getText()).toString(),
                                            Boolean.FALSE);
                                }
                            }
                        }
                    } else {
                        // On failure the server's message text is shown if there is one.
                        Message2 message = response.getMessage();
                        if (message != null) {
                            String text = message.getText();
                            if (text != null) {
                                fragment.showErrorMessage(text);
                                shown = Unit.INSTANCE;
                            }
                            // Reached only when a message exists. If its text was null, shown is
                            // still null and the generic toast below runs.
                            if (shown != null) {
                                return;
                            }
                        }
                        // getActivity() is null when the fragment is detached, and then the toast
                        // is skipped.
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            }
            // Any non-null content shows the generic error toast. The content itself is not read.
            case 1: {
                if (oneShot.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong));
                    }
                }
                return;
            }
            // Type 2 lands here and shows the network-connection error text.
            default: {
                if (oneShot.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
            }
        }
    }

    /**
     * Always returns Unit.INSTANCE. For types 0 to 2 the argument must be a OneShot, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                this.handleResult((OneShot) object);
                return unit;
            }
            case 1: {
                this.handleResult((OneShot) object);
                return unit;
            }
            case 2: {
                this.handleResult((OneShot) object);
                return unit;
            }
            default: {
                // A null response skips the session updates, but the analytics event and
                // navigation below still run.
                GetUserSubscriptionDetailsResponse response = (GetUserSubscriptionDetailsResponse) object;
                if (response != null) {
                    List<UserSubscriptionDetails> list = response.getGetUserSubscriptionDetailsData();
                    // These two values are stored before the list check, so they are updated even
                    // when the list is null.
                    SessionManager2.setFreeTrialAvailed(response.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(response.getPostExpiryRenewalDetails());
                    if (list != null) {
                        // Details are cleared only for a non-null list. An empty list clears them
                        // and sets nothing new, and the fenvivanOne and auto-renew setters are not
                        // called.
                        SessionManager2.clearSubscriptionDetails();
                        if (!list.isEmpty()) {
                            // Only the first subscription entry is used.
                            UserSubscriptionDetails details = list.get(0);
                            SessionManager2.setSubscriptionDetails(details);
                            // The plan code is compared with case mattering (ignoreCase is false),
                            // unlike the status check below.
                            if (StringsKt.equals(details.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOne(true);
                                String expiry = details.getExpiry();
                                if (expiry != null) {
                                    // An unparseable date stores 0. Otherwise the millisecond gap
                                    // between expiry and now is divided by 86,400,000 and
                                    // truncated toward zero: 2.5 days ahead gives 2, and 1.5 days
                                    // past gives -1. A null expiry leaves daysToExpiry untouched.
                                    Date date = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Whole days left until the plan expires.
                                    SessionManager2.setDaysToExpiry(date != null
                                            ? (int) ((WindowUtils.getTime(date) - System.currentTimeMillis()) / 86400000)
                                            : 0);
                                }
                            } else {
                                SessionManager2.setFenvivanOne(false);
                            }
                            // "cancelled" in any letter case turns auto-renew off. Any other
                            // status, including null, turns it on.
                            if (StringsKt.equals("cancelled", details.getStatus(), true)) {
                                SessionManager2.setAutoRenewEnabled(false);
                            } else {
                                SessionManager2.setAutoRenewEnabled(true);
                            }
                        }
                    }
                }
                Context context = app.di2.AppPackageHelper.getInstance().context;
                // Logs "activate_tv" under "LOGIN" through the entry point taken from the
                // application context. This runs whether or not the response was null.
                AnalyticsRepository.trackEvent$default(((AnalyticsEntryPoint) EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint.class)).getContentRepository(), "activate_tv", "LOGIN", null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, false, null,
                        null, null, 16777212);
                MobileLoginFragment fragment = this.fragment;
                fragment.analyticsHelper.updateUserProperties();
                // After login from a detail page, the detail screen is reopened with the saved
                // content extras. Otherwise registerDevice runs only when k0_2.p gives true for
                // "is_user_logged_in", with false as the default.
                if ("detail".equals(fragment.screenName)) {
                    Intent intent = new Intent(fragment.requireActivity(), TvDetailActivity.class);
                    intent.putExtra("seo_url", fragment.seoUrl);
                    intent.putExtra("contentType", fragment.contentType);
                    intent.putExtra("show_id", fragment.showId);
                    // These are three independent checks. A content type other than movie, show or
                    // sport, in any case, leaves out the source_page extra.
                    if (StringsKt.equals("movie", fragment.contentType, true)) {
                        intent.putExtra("source_page", "MovieDetail");
                    }
                    if (StringsKt.equals("show", fragment.contentType, true)) {
                        intent.putExtra("source_page", "ShowDetail");
                    }
                    if (StringsKt.equals("sport", fragment.contentType, true)) {
                        intent.putExtra("source_page", "sportsdetails");
                    }
                    intent.putExtra("source_widget", "");
                    intent.putExtra("is_navigate_from_see_all_page", false);
                    intent.putExtra("fenvivan_id", fragment.fenvivanId);
                    intent.putExtra("sport_format", (Serializable) null);
                    intent.putExtra("screen_login", "screen_login");
                    fragment.startActivity(intent);
                    // finishAffinity runs after startActivity, so the detail screen is already
                    // launched when the activities below it in this task are finished.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else if (k0_2.p("is_user_logged_in", false)) {
                    ((TvHomeViewModel) fragment.tvHomeViewModel.getValue()).registerDevice();
                }
                return unit;
            }
        }
    }
}
