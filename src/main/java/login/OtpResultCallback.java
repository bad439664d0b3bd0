/*
 * Handles results for LoginOtpFragment as one-argument Kotlin functions, with the constructor int
 * choosing which result type an instance expects. Kinds 1, 3 and 4 get plain responses in invoke.
 * Kinds 1 and 3 finish a sign-in from OTP or e-mail verification: they pass the ids to k0_2 and
 * then request subscription details. Kind 4 records those details in SessionManager2, reports the
 * login and opens the next screen. Kinds 0, 2, 5 and any other kind get a OneShot and go through
 * handleResult, which reads its value and shows a toast or an inline error, or starts the resend
 * timer.
 */
package login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

import app.analytics2.AnalyticsTracker;
import app.binding.AddProfileBinding;
import app.metadata.OneShot;
import extensions.ExtensionUtilsKt;
import app.model.GenerateOtpResponse;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.Message2;
import app.model.ResponseHeaders;
import app.model.UserSubscriptionDetails;
import app.model.VerifyEmailAndPassResponse;
import app.model.VerifyOtpData;
import app.model.VerifyOtpResponse;
import app.model.VerifyOtpResponseData;
import session.SessionManager2;
import unnamed.WindowUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance be passed wherever a
 * Kotlin one-argument callback is expected; every branch of invoke returns Unit.
 */
public final class OtpResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Must match what the caller delivers, because invoke and handleResult cast the argument
     * without a check, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final LoginOtpFragment fragment;

    public OtpResultCallback(LoginOtpFragment loginOtpFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = loginOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 2 and 5 and the default all forward the OneShot, and handleResult switches
            // on kind again to decide how to read it.
            case 0:
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
            case 1: {
                // A response without data is ignored: no error is shown and nothing navigates.
                VerifyOtpResponseData data = ((VerifyOtpResponse) obj).getData();
                if (data != null) {
                    LoginOtpFragment loginOtpFragment = this.fragment;
                    if (data.getSuccess()) {
                        VerifyOtpData data2 = data.getData();
                        String clientId = data2 != null ? data2.getClientId() : null;
                        ResponseHeaders headers = data.getHeaders();
                        String authorization = headers != null ? headers.getAuthorization() : null;
                        // The three values are passed on only when the client id and the
                        // Authorization header are both present; a success that lacks either still
                        // reaches the flags and the subscription fetch below.
                        if (clientId != null && authorization != null) {
                            // androidId must be set by the time a verify response arrives, or a
                            // Kotlin uninitialized-property exception is thrown here.
                            String str2 = loginOtpFragment.androidId;
                            if (str2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("androidId");
                                throw null;
                            }
                            k0_2.A("token", authorization);
                            k0_2.A("client_id", clientId);
                            k0_2.A("device_id", str2);
                        }
                        // These three calls run on every successful response, whether or not the
                        // ids above were present.
                        k0_2.B("is_user_logged_in", true);
                        k0_2.B("is_video_auto_play", true);
                        k0_2.B("is_next_video", true);
                        int i = LoginOtpFragment.ZERO_VALUE;
                        // This branch does not navigate; in this class only kind 4 opens the next
                        // screen.
                        loginOtpFragment.getViewModel().fetchUserSubscriptionDetails();
                    } else {
                        // The server's message text, when present, is shown on the OTP screen.
                        // Only when it is missing does the generic toast appear, and only if the
                        // fragment is still attached to an activity.
                        Message2 message = data.getMessage();
                        if (message != null) {
                            String text = message.getText();
                            if (text != null) {
                                int i2 = LoginOtpFragment.ZERO_VALUE;
                                loginOtpFragment.showOtpError(text);
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        FragmentActivity activity = loginOtpFragment.getActivity();
                        if (activity != null) {
                            ExtensionUtilsKt.showToast(activity, loginOtpFragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
            case 3: {
                VerifyEmailAndPassResponse verifyEmailAndPassResponse = (VerifyEmailAndPassResponse) obj;
                LoginOtpFragment loginOtpFragment2 = this.fragment;
                if (verifyEmailAndPassResponse.getSuccess()) {
                    // A success without data does nothing at all: no flags are set and no
                    // subscription fetch is made.
                    if (verifyEmailAndPassResponse.getData() != null) {
                        String clientId2 = verifyEmailAndPassResponse.getData().getClientId();
                        if (clientId2 != null) {
                            // Unlike kind 1, the token is not taken from this response; the value
                            // already held under "token" is read back with an empty default and
                            // passed on again with the new client id.
                            String token = k0_2.o("token", "");
                            // Throws if k0_2.o returns null despite the empty default.
                            Intrinsics.checkNotNullExpressionValue(token, "getPref(...)");
                            String str3 = loginOtpFragment2.androidId;
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("androidId");
                                throw null;
                            }
                            k0_2.A("token", token);
                            k0_2.A("client_id", clientId2);
                            k0_2.A("device_id", str3);
                        }
                        k0_2.B("is_user_logged_in", true);
                        k0_2.B("is_video_auto_play", true);
                        k0_2.B("is_next_video", true);
                        int i4 = LoginOtpFragment.ZERO_VALUE;
                        loginOtpFragment2.getViewModel().fetchUserSubscriptionDetails();
                    }
                } else {
                    // Failure handling is the same as in kind 1: the message text is shown inline,
                    // or else a generic toast appears.
                    Message2 message2 = verifyEmailAndPassResponse.getMessage();
                    if (message2 != null) {
                        String text2 = message2.getText();
                        if (text2 != null) {
                            int i5 = LoginOtpFragment.ZERO_VALUE;
                            loginOtpFragment2.showOtpError(text2);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    FragmentActivity activity = loginOtpFragment2.getActivity();
                    if (activity != null) {
                        ExtensionUtilsKt.showToast(activity, loginOtpFragment2.getString(R.string.something_went_wrong));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                GetUserSubscriptionDetailsResponse getUserSubscriptionDetailsResponse = (GetUserSubscriptionDetailsResponse) obj;
                LoginOtpFragment loginOtpFragment3 = this.fragment;
                // A null response skips the session updates but still reports the login and
                // navigates below.
                if (getUserSubscriptionDetailsResponse != null) {
                    List<UserSubscriptionDetails> getUserSubscriptionDetailsData = getUserSubscriptionDetailsResponse.getGetUserSubscriptionDetailsData();
                    // The free-trial and post-expiry details are stored before the list is
                    // checked, so they are kept even when the list is null or empty.
                    SessionManager2.setFreeTrialAvailed(getUserSubscriptionDetailsResponse.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(getUserSubscriptionDetailsResponse.getPostExpiryRenewalDetails());
                    if (getUserSubscriptionDetailsData != null) {
                        // The reset runs only for a non-null list. An empty list is reset with
                        // nothing set afterwards, and a null list never reaches
                        // resetSubscriptionState.
                        SessionManager2.resetSubscriptionState();
                        if (!getUserSubscriptionDetailsData.isEmpty()) {
                            // Only the first entry is used; any later entries are ignored.
                            UserSubscriptionDetails userSubscriptionDetails = getUserSubscriptionDetailsData.get(0);
                            SessionManager2.setSubscriptionDetails(userSubscriptionDetails);
                            // Both branches set the fenvivan_one flag, so it is rewritten for every
                            // non-empty list.
                            if (StringsKt.equals(userSubscriptionDetails.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOnePlan(true);
                                String expiry = userSubscriptionDetails.getExpiry();
                                // With a null expiry, setDaysToExpiry is not called at all.
                                if (expiry != null) {
                                    // A date that fails to parse gives 0 days. Otherwise the
                                    // millisecond difference is divided by 86,400,000 and
                                    // truncated toward zero, so an expiry 36 hours away gives 1
                                    // and one 12 hours past gives 0 rather than -1.
                                    Date parseDate = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Whole days left until the plan expires
                                    SessionManager2.setDaysToExpiry(parseDate != null
                                            ? (int) ((WindowUtils.getDateMillis(parseDate) - System.currentTimeMillis()) / 86400000)
                                            : 0);
                                }
                            } else {
                                SessionManager2.setFenvivanOnePlan(false);
                            }
                            // The status check ignores case and handles null: only "cancelled"
                            // marks the plan as not renewing, and a null or any other status
                            // counts as renewing.
                            if (StringsKt.equals("cancelled", userSubscriptionDetails.getStatus(), true)) {
                                SessionManager2.setSubscriptionRenewing(false);
                            } else {
                                SessionManager2.setSubscriptionRenewing(true);
                            }
                        }
                    }
                }
                // analyticsHelper must be set before this result arrives, or the check throws;
                // onLoginCompleted is reported once per call, before navigation.
                AnalyticsTracker analyticsTracker = loginOtpFragment3.analyticsHelper;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsTracker.onLoginCompleted();
                // areEqual handles null, so a null screenName takes the profile-picker path.
                if (Intrinsics.areEqual("detail", loginOtpFragment3.screenName)) {
                    Intent intent = new Intent(loginOtpFragment3.requireActivity(), TvDetailActivity.class);
                    intent.putExtra("seo_url", loginOtpFragment3.seoUrl);
                    intent.putExtra("contentType", loginOtpFragment3.contentType);
                    intent.putExtra("show_id", loginOtpFragment3.showId);
                    // contentType matches at most one of the three values, ignoring case; any
                    // other type sends no source_page extra.
                    if (StringsKt.equals("movie", loginOtpFragment3.contentType, true)) {
                        intent.putExtra("source_page", "MovieDetail");
                    }
                    if (StringsKt.equals("show", loginOtpFragment3.contentType, true)) {
                        intent.putExtra("source_page", "ShowDetail");
                    }
                    if (StringsKt.equals("sport", loginOtpFragment3.contentType, true)) {
                        intent.putExtra("source_page", "sportsdetails");
                    }
                    intent.putExtra("source_widget", "");
                    intent.putExtra("fenvivan_id", loginOtpFragment3.fenvivanId);
                    intent.putExtra("sport_format", (Serializable) null);
                    intent.putExtra("screen_login", "screen_login");
                    // After the detail screen starts, finishAffinity closes this activity and
                    // those below it in the task that share its affinity.
                    loginOtpFragment3.startActivity(intent);
                    Activity activity3 = loginOtpFragment3.getActivity();
                    if (activity3 != null) {
                        activity3.finishAffinity();
                    }
                } else {
                    // The sign-in screen's extras (a deep link's, as the splash gave them) go on to the picker, as after the TV code.
                    loginOtpFragment3.startActivity(new Intent(loginOtpFragment3.requireActivity(), MultipleProfilesActivity.class).putExtras(loginOtpFragment3.requireActivity().getIntent()));
                    // Only the current activity is finished here, unlike the detail path.
                    Activity activity4 = loginOtpFragment3.getActivity();
                    if (activity4 != null) {
                        activity4.finish();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
            default:
                handleResult((OneShot) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Reads the OneShot with take() and does nothing when that gives null; the kind decides the
     * expected type, again through an unchecked cast.
     */
    public final void handleResult(OneShot oneShot) {
        switch (this.kind) {
            case 0: {
                GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) oneShot.take();
                if (generateOtpResponse != null) {
                    LoginOtpFragment loginOtpFragment = this.fragment;
                    if (generateOtpResponse.getSuccess()) {
                        // isVerifying picks the call wording with the plain mobile number;
                        // otherwise the standard otp_send text is shown.
                        if (loginOtpFragment.isVerifying) {
                            FragmentActivity n0Var = loginOtpFragment.getActivity();
                            if (n0Var != null) {
                                ExtensionUtilsKt.showToast(n0Var, "We will call you at " + loginOtpFragment.mobileNumber);
                            }
                        } else {
                            FragmentActivity n0Var2 = loginOtpFragment.getActivity();
                            if (n0Var2 != null) {
                                ExtensionUtilsKt.showToast(n0Var2, loginOtpFragment.getString(R.string.otp_send));
                            }
                        }
                        // After a successful send, the error views are hidden and then the resend
                        // countdown is started, for both wordings.
                        LoginOtpFragment.setErrorViewsVisible(loginOtpFragment, false);
                        loginOtpFragment.startResendTimer();
                    } else {
                        Message2 message2 = generateOtpResponse.getMessage();
                        if (message2 != null) {
                            // Code G_036, compared ignoring case, replaces the digit input with
                            // the error text: setVisibility(8) is View.GONE and setVisibility(0)
                            // is View.VISIBLE. If that message has no text, the error view stays
                            // visible but empty and the generic toast below is shown too.
                            if (StringsKt.equals("G_036", message2.getCode(), true)) {
                                AddProfileBinding addProfileBinding = loginOtpFragment.binding;
                                if (addProfileBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                addProfileBinding.otpInputLayout.setVisibility(8);
                                AddProfileBinding addProfileBinding2 = loginOtpFragment.binding;
                                if (addProfileBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                addProfileBinding2.errorText.setVisibility(0);
                                String text2 = message2.getText();
                                if (text2 != null) {
                                    AddProfileBinding addProfileBinding3 = loginOtpFragment.binding;
                                    if (addProfileBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    addProfileBinding3.errorText.setText(text2);
                                    return;
                                }
                            } else {
                                // Other codes show the text through showErrorMessage and leave the
                                // input visible.
                                String text = message2.getText();
                                if (text != null) {
                                    int i3 = LoginOtpFragment.ZERO_VALUE;
                                    loginOtpFragment.showErrorMessage(text);
                                    return;
                                }
                            }
                        }
                        // No message text to show, fall back to a generic error
                        FragmentActivity n0Var3 = loginOtpFragment.getActivity();
                        if (n0Var3 != null) {
                            ExtensionUtilsKt.showToast(n0Var3, loginOtpFragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            }
            case 2: {
                VerifyEmailAndPassResponse verifyEmailAndPassResponse = (VerifyEmailAndPassResponse) oneShot.take();
                if (verifyEmailAndPassResponse != null) {
                    LoginOtpFragment loginOtpFragment2 = this.fragment;
                    if (verifyEmailAndPassResponse.getSuccess()) {
                        // A success without data leaves the screen unchanged.
                        if (verifyEmailAndPassResponse.getData() != null) {
                            FragmentActivity n0Var4 = loginOtpFragment2.getActivity();
                            if (n0Var4 != null) {
                                ExtensionUtilsKt.showToast(n0Var4, loginOtpFragment2.getString(R.string.otp_send));
                            }
                            LoginOtpFragment.setErrorViewsVisible(loginOtpFragment2, false);
                            loginOtpFragment2.startResendTimer();
                        }
                    } else {
                        Message2 message = verifyEmailAndPassResponse.getMessage();
                        if (message != null) {
                            // G_011 and C001, both compared ignoring case, take the same
                            // input-replacing path as G_036 in kind 0; any other code goes to
                            // showErrorMessage.
                            if (!StringsKt.equals("G_011", message.getCode(), true)
                                    && !StringsKt.equals("C001", message.getCode(), true)) {
                                String text4 = message.getText();
                                if (text4 != null) {
                                    int i6 = LoginOtpFragment.ZERO_VALUE;
                                    loginOtpFragment2.showErrorMessage(text4);
                                    return;
                                }
                            } else {
                                AddProfileBinding addProfileBinding4 = loginOtpFragment2.binding;
                                if (addProfileBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                addProfileBinding4.otpInputLayout.setVisibility(8);
                                AddProfileBinding addProfileBinding5 = loginOtpFragment2.binding;
                                if (addProfileBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                addProfileBinding5.errorText.setVisibility(0);
                                String text3 = message.getText();
                                if (text3 != null) {
                                    AddProfileBinding addProfileBinding6 = loginOtpFragment2.binding;
                                    if (addProfileBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    addProfileBinding6.errorText.setText(text3);
                                    return;
                                }
                            }
                        }
                        FragmentActivity n0Var5 = loginOtpFragment2.getActivity();
                        if (n0Var5 != null) {
                            ExtensionUtilsKt.showToast(n0Var5, loginOtpFragment2.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            }
            case 5:
                // Only whether a value is present matters; its content is never read.
                if (oneShot.take() != null) {
                    LoginOtpFragment loginOtpFragment3 = this.fragment;
                    FragmentActivity n0Var6 = loginOtpFragment3.getActivity();
                    if (n0Var6 != null) {
                        ExtensionUtilsKt.showToast(n0Var6, loginOtpFragment3.getString(R.string.something_went_wrong));
                    }
                }
                return;
            default:
                // Reached from invoke for every kind other than 0 to 5, and shows the
                // network-connection wording instead of the generic one.
                if (oneShot.take() != null) {
                    FragmentActivity n0Var7 = this.fragment.getActivity();
                    if (n0Var7 != null) {
                        ExtensionUtilsKt.showToast(n0Var7, this.fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }
}
