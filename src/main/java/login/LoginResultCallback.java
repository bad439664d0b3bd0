/*
 * A one-argument callback for the activate-TV screen whose behaviour is fixed by caseId. Cases 0
 * and 1 show a one-time error toast. Case 2 shows a four-character code and starts a timer. Case 3
 * stores the verified credentials or, when not verified, restarts the timer. Any other case stores
 * subscription details, logs an analytics event and then either opens the detail screen or
 * registers the device. It reads and writes the owning ActivateTvFragment's binding, timer
 * durations, navigation fields and view models, so the fragment must be attached when invoked.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.coroutines.job.CommonUtils;
import dagger.hilt.EntryPoints;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.functions.UnaryFunction;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.OneShot;
import app.model.GenerateCodeData;
import app.model.GenerateCodeResponse;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.UserSubscriptionDetails;
import app.model.VerifyGenerateCodeResponse;
import app.model.VerifyGeneratedCodeData;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.Unit;
import unnamed.WindowUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager2;
import app.util.StringUtils;

import java.util.Date;
import java.util.List;

public final class LoginResultCallback extends Lambda implements UnaryFunction {
    /**
     * Fixed at construction and switched on by both invoke and showErrorToast, so one instance
     * always takes the same branch.
     */
    public final int caseId;
    public final ActivateTvFragment owner;

    public LoginResultCallback(ActivateTvFragment owner, int caseId) {
        // Declares an arity of one for the Kotlin Lambda base.
        super(1);
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Shows a toast only when take() yields non-null and the fragment still has an activity.
     * caseId 0 uses the generic message, and any other caseId uses the network-connection message.
     */
    public final void showErrorToast(OneShot event) {
        switch (this.caseId) {
            case 0:
                if (event.take() != null) {
                    ActivateTvFragment fragment = this.owner;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong));
                    }
                }
                break;
            default:
                if (event.take() != null) {
                    ActivateTvFragment fragment = this.owner;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // invoke returns Unit in every case.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                showErrorToast((OneShot) arg);
                break;
            // Case 1 also calls showErrorToast, where it falls to the default branch and shows the
            // network-connection message.
            case 1:
                showErrorToast((OneShot) arg);
                break;
            case 2:
                // A null response, null data or null code skips this branch with no visible
                // change.
                GenerateCodeResponse response = (GenerateCodeResponse) arg;
                if (response != null) {
                    GenerateCodeData data = response.getGenerateCodeData();
                    String verificationCode = data != null ? data.getVerification_code() : null;
                    if (verificationCode != null) {
                        ActivateTvFragment fragment = this.owner;
                        ((TvCustomTextView) fragment.mBinding.digit1).setText(verificationCode.subSequence(0, 1));
                        ((TvCustomTextView) fragment.mBinding.digit2).setText(verificationCode.subSequence(1, 2));
                        ((TvCustomTextView) fragment.mBinding.digit3).setText(verificationCode.subSequence(2, 3));
                        ((TvCustomTextView) fragment.mBinding.digit4).setText(verificationCode.subSequence(3, 4));
                        // Starts a one-shot ResendOtpTimer lasting tickIntervalMillis, which
                        // launches LoginCoroutine on the login view model when it finishes.
                        new ResendOtpTimer(fragment, fragment.tickIntervalMillis).start();
                    }
                }
                break;
            case 3:
                VerifyGenerateCodeResponse verifyResponse = (VerifyGenerateCodeResponse) arg;
                if (verifyResponse != null) {
                    VerifyGeneratedCodeData verifiedData = verifyResponse.getVerifyGeneratedCodeData();
                    Boolean verified = verifiedData != null ? verifiedData.is_verified() : null;
                    // areEqual against Boolean.TRUE treats a null flag the same as false.
                    if (Intrinsics.areEqual(verified, Boolean.TRUE)) {
                        VerifyGeneratedCodeData data = verifyResponse.getVerifyGeneratedCodeData();
                        String authToken = data.getAuth_token();
                        if (authToken != null) {
                            String clientId = data.getClient_id();
                            if (clientId != null) {
                                String deviceId = data.getDevice_id();
                                if (deviceId != null) {
                                    // The three credentials are handed on only when all three are
                                    // non-null. The flag calls below run either way.
                                    k0_2.A("token", authToken);
                                    k0_2.A("client_id", clientId);
                                    k0_2.A("device_id", deviceId);
                                }
                            }
                        }
                        k0_2.B("is_user_logged_in", true);
                        k0_2.B("is_video_auto_play", true);
                        k0_2.B("is_next_video", true);
                        int ignored = ActivateTvFragment.initialValue;
                        // Runs after the three flags are set.
                        this.owner.getLoginViewModel().onLoginSuccess();
                    } else {
                        // When not verified, another one-shot timer is started. Its finish
                        // launches LoginCoroutine again, so checks repeat until a verified
                        // response arrives.
                        int ignored = ActivateTvFragment.initialValue;
                        this.owner.getClass();
                        new ResendOtpTimer(this.owner, this.owner.tickIntervalMillis).start();
                    }
                }
                break;
            default:
                GetUserSubscriptionDetailsResponse subsResponse = (GetUserSubscriptionDetailsResponse) arg;
                if (subsResponse != null) {
                    List<UserSubscriptionDetails> subsData = subsResponse.getGetUserSubscriptionDetailsData();
                    // Free-trial and renewal details are stored even when the subscription list is
                    // null.
                    SessionManager2.setFreeTrialAvailed(subsResponse.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(subsResponse.getPostExpiryRenewalDetails());
                    if (subsData != null) {
                        // A non-null list first clears the stored subscription, so an empty list
                        // leaves none stored. Only the first entry is used.
                        SessionManager2.clearSubscription();
                        if (!subsData.isEmpty()) {
                            UserSubscriptionDetails sub = subsData.get(0);
                            SessionManager2.setSubscription(sub);
                            if (StringUtils.isEqual(sub.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOneSubscriber(true);
                                String expiry = sub.getExpiry();
                                if (expiry != null) {
                                    Date expiryDate = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Days to expiry is the millisecond difference divided by
                                    // 86400000, truncated toward zero. An expiry 36 hours ahead
                                    // gives 1, one 12 hours past gives 0, and an unparsable date
                                    // gives 0.
                                    int days = expiryDate != null
                                            ? (int) ((WindowUtils.toMillis(expiryDate) - System.currentTimeMillis()) / 86400000L) : 0;
                                    SessionManager2.setDaysToExpiry(days);
                                }
                            } else {
                                SessionManager2.setFenvivanOneSubscriber(false);
                            }
                            // A status of "cancelled" marks the subscription inactive, and any
                            // other status marks it active.
                            if (StringUtils.isEqual("cancelled", sub.getStatus(), true)) {
                                SessionManager2.setSubscriptionActive(false);
                            } else {
                                SessionManager2.setSubscriptionActive(true);
                            }
                        }
                    }
                }
                // This tail runs on every default-case call, including a null response. It logs an
                // activate_tv LOGIN event through the app component and refreshes the user
                // properties before navigating.
                Context context = AppPackageHelper.getInstance().context;
                Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                AnalyticsEntryPoint entryPoint = (AnalyticsEntryPoint)
                        EntryPoints.get(context, AnalyticsEntryPoint.class);
                AppComponent appComponent = (AppComponent) entryPoint;
                AnalyticsRepository.trackEvent(appComponent.getContentRepository(), "activate_tv", "LOGIN",
                        null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, null, null, null, 16777212);
                ActivateTvFragment fragment = this.owner;
                AnalyticsTracker analyticsHelper = fragment.analytics;
                analyticsHelper.updateUserProperties();
                // Coming from the detail screen, the code reopens TvDetailActivity with the saved
                // content fields and finishes the task's activities. Otherwise it registers the
                // device through the home view model, but only when the logged-in flag reads true.
                if (Intrinsics.areEqual("detail", fragment.screenName)) {
                    Intent intent = new Intent(fragment.requireActivity(), TvDetailActivity.class);
                    intent.putExtra("seo_url", fragment.seoUrl);
                    intent.putExtra("contentType", fragment.contentType);
                    intent.putExtra("show_id", fragment.showId);
                    // At most one of these checks matches, so source_page is absent for any
                    // content type other than movie, show or sport.
                    if (StringUtils.isEqual("movie", fragment.contentType, true)) {
                        intent.putExtra("source_page", "MovieDetail");
                    }
                    if (StringUtils.isEqual("show", fragment.contentType, true)) {
                        intent.putExtra("source_page", "ShowDetail");
                    }
                    if (StringUtils.isEqual("sport", fragment.contentType, true)) {
                        intent.putExtra("source_page", "sportsdetails");
                    }
                    intent.putExtra("source_widget", "");
                    intent.putExtra("is_navigate_from_see_all_page", false);
                    intent.putExtra("fenvivan_id", fragment.fenvivanId);
                    intent.putExtra("sport_format", fragment.format);
                    intent.putExtra("screen_login", "screen_login");
                    fragment.startActivity(intent);
                    Activity prev = fragment.getActivity();
                    if (prev != null) {
                        prev.finishAffinity();
                    }
                } else if (k0_2.p("is_user_logged_in", false)) {
                    ((TvHomeViewModel) fragment.tvHomeViewModel.getValue()).registerDevice();
                }
                break;
        }
        return unit;
    }
}
