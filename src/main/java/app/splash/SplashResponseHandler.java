/*
 * Handles each result the splash screen receives; the kind fixed at construction tells invoke what
 * type to cast its argument to and what to do with it. Kinds 0 to 3 take the config, subscription
 * details, app upgrade detail and auth responses, and other kinds take OneShot events through
 * handleResponse. They coordinate through flags on the shared SplashActivity. isResumed marks that
 * config arrived, pendingNavigation that subscriptions were handled, shouldNavigate that the video
 * finished, and deepLinkHandled that an update dialog is holding the start. routeUser needs
 * pendingNavigation and shouldNavigate together unless the start came from a deep link, so
 * whichever of video end and subscription result comes last does the routing.
 */
package app.splash;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.splash.SplashActivity;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.coroutines2.DialogStyle;
import app.di2.AppComponent;
import app.di2.AppPackageHelper;
import app.dialog.ErrorDialogFragment;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.Navigator;
import app.metadata.OneShot;
import app.model.AppUpgradeDetail;
import app.model.AppUpgradeDetailResponse;
import app.model.AuthUserResponse;
import app.model.ConfigResponseData;
import app.model.ConfigResponseModel;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.ProfileAvatar;
import app.model.UserSubscriptionDetails;
import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionManager2;

import app.util.StringUtils;

import unnamed.WindowUtils;

import java.util.Date;
import java.util.List;

public final class SplashResponseHandler extends Lambda implements Function1 {
    // Selects which splash response this instance handles.
    public final int kind;
    /**
     * Every branch of invoke and handleResponse reads or changes this activity's fields or calls
     * its methods.
     */
    public final SplashActivity activity;

    public SplashResponseHandler(SplashActivity splashActivity, int kind) {
        // Lambda arity 1 matches invoke, which takes the single response argument.
        super(1);
        this.kind = kind;
        this.activity = splashActivity;
    }

    /**
     * Only kinds 4, 5 and values above 5 reach here; invoke handles kinds 0 to 3 itself. Kind 4
     * shows the error dialog, kind 5 continues the start, and the rest show the no-internet
     * dialog.
     */
    public final void handleResponse(OneShot oneShot) {
        switch (this.kind) {
            case 4:
                // A null value from take() does nothing, so the screen stays as it is until
                // another result arrives.
                if (oneShot.take() != null) {
                    SplashActivity.showErrorDialog(this.activity);
                    return;
                }
                return;
            case 5:
                // Kind 5 never calls take(), so any event continues the start regardless of its
                // payload.
                this.activity.checkLoginAndProceed();
                return;
            default:
                if (oneShot.take() != null) {
                    SplashActivity splashActivity = this.activity;
                    Bundle bundle = new Bundle();
                    bundle.putString("DialogType", "is_no_internet_start");
                    bundle.putString("back_button_text", splashActivity.getString(R.string.close));
                    // SplashCallback kind 4 falls to runAction's default branch, so the callback
                    // given to this dialog finishes the activity.
                    Navigator.showDialogWithCallbacks(splashActivity, bundle, DialogStyle.primary, DialogStyle.secondary,
                            new SplashCallback(splashActivity, 4));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean success = false;
        Unit unit = Unit.INSTANCE;
        // Used as the fallback for each missing profile field in kind 3, and as the analytics name
        // in kind 1 when no user is logged in.
        String value = "";
        switch (this.kind) {
            case 0:
                ConfigResponseModel configResponseModel = (ConfigResponseModel) obj;
                // Success needs a non-null model whose getSuccess is true; a null model goes to
                // the error-dialog branch without being dereferenced.
                if (configResponseModel != null && configResponseModel.getSuccess()) {
                    success = true;
                }
                if (success) {
                    SplashActivity splashActivity = this.activity;
                    // SplashCallback kind 3 reads this flag to choose between launching the splash
                    // again and continuing.
                    splashActivity.isResumed = true;
                    ConfigResponseData data = configResponseModel.getData();
                    if (data != null) {
                        // When data is null, the k0_2.x call is skipped.
                        k0_2.x(data, "config_data");
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. The default logo is hidden before any
                    // branding branch is chosen.
                    splashActivity.getBinding().defaultLogoLayout.setVisibility(8);
                    // If k0_2.l returns no details object, or the object has no ISP name, ispName
                    // stays null and the partner branches below are skipped.
                    UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                    String ispName = userSubscriptionDetails != null ? userSubscriptionDetails.getIspName() : null;
                    if (ispName != null) {
                        // A match on any of the three ISP checks switches to the partner layout.
                        // It shows the partner logo and second layout, and hides the video, icon,
                        // loader and default logo.
                        if (Intrinsics.areEqual(ispName, "Excitel") || Intrinsics.areEqual(ispName, "Sikka Broadband Pvt Ltd") || StringUtils.contains(ispName, "RVR", true)) {
                            splashActivity.getBinding().excitelLayout.setVisibility(0);
                            splashActivity.getBinding().excitelLogo.setVisibility(0);
                            splashActivity.getBinding().secondLayout.setVisibility(0);
                            splashActivity.getBinding().videoView.setVisibility(8);
                            splashActivity.getBinding().htLabsIcon.setVisibility(8);
                            splashActivity.getBinding().splashLoader.setVisibility(8);
                            splashActivity.getBinding().defaultLogoLayout.setVisibility(8);
                        }
                    }
                    // The same three checks, in the same order, pick the partner logo image. Each
                    // partner branch calls handleLaunch straight away, with no video and no
                    // listeners attached.
                    if (Intrinsics.areEqual(ispName, "Excitel")) {
                        splashActivity.getBinding().excitelLogo.setImageResource(R.drawable.excitellogo);
                        splashActivity.handleLaunch();
                    } else if (Intrinsics.areEqual(ispName, "Sikka Broadband Pvt Ltd")) {
                        splashActivity.getBinding().excitelLogo.setImageResource(R.drawable.sikka_new_logo);
                        splashActivity.handleLaunch();
                    } else if (ispName != null && StringUtils.contains(ispName, "RVR", true)) {
                        splashActivity.getBinding().excitelLogo.setImageResource(R.drawable.rvr_logo_new_test);
                        splashActivity.handleLaunch();
                    } else if (splashActivity.isFromDeepLink) {
                        splashActivity.getBinding().videoLayout.setVisibility(8);
                        splashActivity.getBinding().defaultLogoLayout.setVisibility(0);
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedAction(splashActivity, 0), 2000L);
                    } else {
                        // Otherwise the video plays. Its listeners mute and start it, and set
                        // shouldNavigate on completion or error, while handleLaunch runs at the
                        // same time.
                        splashActivity.getBinding().videoLayout.setVisibility(0);
                        splashActivity.getBinding().videoView.setVisibility(0);
                        // Splash video bundled as a raw resource of the app.
                        Uri uri = Uri.parse("android.resource://" + splashActivity.getPackageName() + "/2131886089");
                        splashActivity.getBinding().videoView.setVideoURI(uri);
                        splashActivity.getBinding().videoView.setOnPreparedListener(new VideoPreparedListener(splashActivity));
                        splashActivity.getBinding().videoView.setOnCompletionListener(new VideoCompletionListener(splashActivity));
                        splashActivity.getBinding().videoView.setOnErrorListener(new VideoErrorListener(splashActivity));
                        splashActivity.handleLaunch();
                    }
                } else {
                    // On failure isResumed is left unchanged, so a later SplashCallback kind 3
                    // still takes the relaunch path.
                    SplashActivity.showErrorDialog(this.activity);
                }
                return unit;
            case 1:
                // A null response skips every session update, but the flag, analytics and
                // navigation steps after this block still run.
                GetUserSubscriptionDetailsResponse getUserSubscriptionDetailsResponse = (GetUserSubscriptionDetailsResponse) obj;
                if (getUserSubscriptionDetailsResponse != null) {
                    List<UserSubscriptionDetails> getUserSubscriptionDetailsData = getUserSubscriptionDetailsResponse.getGetUserSubscriptionDetailsData();
                    SessionManager2.setFreeTrialAvailed(getUserSubscriptionDetailsResponse.isFreeTrailAvailed());
                    SessionManager2.setPostExpiryRenewalDetails(getUserSubscriptionDetailsResponse.getPostExpiryRenewalDetails());
                    // A null list leaves the stored details alone. A non-null list first calls
                    // clearSubscriptionDetails, and an empty list stops there.
                    if (getUserSubscriptionDetailsData != null) {
                        SessionManager2.clearSubscriptionDetails();
                        if (!getUserSubscriptionDetailsData.isEmpty()) {
                            // Only the first entry is used, and any further entries are ignored.
                            UserSubscriptionDetails userSubscriptionDetails = getUserSubscriptionDetailsData.get(0);
                            SessionManager2.setSubscriptionDetails(userSubscriptionDetails);
                            // Matching the listed plan code sets the plan flag; days to expiry are
                            // set only when expiry is non-null.
                            if (StringUtils.equals(userSubscriptionDetails.getPlan_code(), "fenvivan_one", false)) {
                                SessionManager2.setFenvivanOneUser(true);
                                String expiry = userSubscriptionDetails.getExpiry();
                                if (expiry != null) {
                                    // A null result from parseDate sets 0 days. Otherwise the long
                                    // division truncates toward zero, so an expiry 2.5 days ahead
                                    // gives 2 and one 1.5 days past gives -1.
                                    Date expiryDate = WindowUtils.parseDate("yyyy-MM-dd", expiry);
                                    // Remaining whole days until expiry (86400000 ms per day).
                                    SessionManager2.setDaysToExpiry(expiryDate != null ? (int) ((WindowUtils.toMillis(expiryDate) - System.currentTimeMillis()) / 86400000) : 0);
                                }
                            } else {
                                SessionManager2.setFenvivanOneUser(false);
                            }
                            // A status equal to cancelled clears the active flag; any other status
                            // sets it.
                            if (StringUtils.equals("cancelled", userSubscriptionDetails.getStatus(), true)) {
                                SessionManager2.setSubscriptionActive(false);
                            } else {
                                SessionManager2.setSubscriptionActive(true);
                            }
                        }
                    }
                }
                SplashActivity loadedActivity = this.activity;
                // This flag is set on every outcome of kind 1. The completion listener also reads
                // it, so a video that ends later can still route.
                loadedActivity.pendingNavigation = true;
                AnalyticsTracker analyticsTracker = loadedActivity.analyticsHelper;
                // Reading analyticsHelper before it is assigned throws
                // UninitializedPropertyAccessException instead of returning null.
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsTracker.updateUserProperties();
                // The current time in ms goes to k0_2.z under start_time. The seconds sent below
                // come from k0_2.n("start_time") / 1000, for example 5432 ms gives 5.
                k0_2.z("start_time", System.currentTimeMillis());
                Context context = AppPackageHelper.getInstance().context;
                Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                // The repository comes from the application component through AnalyticsEntryPoint,
                // using the context held by AppPackageHelper.
                AnalyticsRepository analyticsRepository = ((AppComponent) CommonUtils.getApplicationComponent(context, AnalyticsEntryPoint.class)).analyticsRepository();
                long startTimeSeconds = k0_2.n("start_time") / 1000;
                boolean loggedIn = k0_2.p("is_user_logged_in", false);
                // For a logged-in user, value becomes the subscriber's name. String.valueOf turns
                // a missing name or details object into the text null rather than leaving it
                // empty.
                if (loggedIn) {
                    UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                    value = String.valueOf(userSubscriptionDetails != null ? userSubscriptionDetails.getName() : null);
                }
                // The last argument marks which parameters are left at their defaults.
                AnalyticsRepository.logEvent(analyticsRepository, "session_start", "home", null, null, null, null, null, null, 0L, startTimeSeconds, value, null, null, 0L, loggedIn, null, null, false, null, null, null, 16724476);
                SplashActivity navigatingActivity = this.activity;
                // A deep-link start routes immediately. Otherwise routing also needs
                // shouldNavigate, so if the video is still playing nothing happens here and the
                // completion listener routes later.
                if (navigatingActivity.isFromDeepLink) {
                    navigatingActivity.routeUser();
                } else if (navigatingActivity.pendingNavigation && navigatingActivity.shouldNavigate) {
                    navigatingActivity.routeUser();
                } else {
                    // Partner starts have no video listeners to set shouldNavigate, so routeUser
                    // runs through SplashDelayedAction kind 1 after 2000 ms.
                    UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                    String ispName = userSubscriptionDetails != null ? userSubscriptionDetails.getIspName() : null;
                    if (ispName != null && (Intrinsics.areEqual(ispName, "Excitel") || Intrinsics.areEqual(ispName, "Sikka Broadband Pvt Ltd") || StringUtils.contains(ispName, "RVR", true))) {
                        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedAction(navigatingActivity, 1), 2000L);
                    }
                }
                return unit;
            case 2:
                // If getResult returns null, all upgrade handling is skipped here: no dialog is
                // shown and checkLoginAndProceed is not called.
                AppUpgradeDetail result = ((AppUpgradeDetailResponse) obj).getResult();
                if (result != null) {
                    SplashActivity updateActivity = this.activity;
                    updateActivity.getClass();
                    Bundle bundle = new Bundle();
                    // This check comes first. When compareVersions of 3.0.25 against
                    // forceUpgradeSpecificVersion returns 0, a force-update dialog is shown whose
                    // callback, SplashCallback kind 0, finishes the activity.
                    if (result.getForceUpgradeSpecificVersion() != null && ContentHelper.compareVersions("3.0.25", result.getForceUpgradeSpecificVersion()) == 0) {
                        bundle.putString("message", result.getForceUpgradeSpecificVersionMessage());
                        SplashCallback splashCallback = new SplashCallback(updateActivity, 0);
                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                        errorDialogFragment.callback = splashCallback;
                        bundle.putString("DialogType", "ForceUpdateDialog");
                        errorDialogFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = updateActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            errorDialogFragment.show(supportFragmentManager, "ForceUpdateDialog");
                        }
                        // Set whenever a dialog is chosen, even without a FragmentManager to show
                        // it. It holds the start (the direct login check below and the video's
                        // end) until the dialog is answered.
                        updateActivity.deepLinkHandled = true;
                    } else if (result.getForceUpgradeMinimumVersion() == null || ContentHelper.compareVersions("3.0.25", result.getForceUpgradeMinimumVersion()) >= 0) {
                        // A negative comparison against upgradeOption offers the optional update.
                        // Its callback, kind 2, clears deepLinkHandled and continues the start.
                        if (result.getUpgradeOption() != null && ContentHelper.compareVersions("3.0.25", result.getUpgradeOption()) < 0) {
                            bundle.putString("message", result.getUpgradeOptionMessage());
                            SplashCallback splashCallback = new SplashCallback(updateActivity, 2);
                            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                            errorDialogFragment.callback = splashCallback;
                            bundle.putString("DialogType", "AppUpdateDialog");
                            errorDialogFragment.setArguments(bundle);
                            FragmentManager supportFragmentManager = updateActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                errorDialogFragment.show(supportFragmentManager, "AppUpdateDialog");
                            }
                            updateActivity.deepLinkHandled = true;
                        }
                        // Any true value of deepLinkHandled skips this call, including one set
                        // earlier and still pending.
                        if (!updateActivity.deepLinkHandled) {
                            updateActivity.checkLoginAndProceed();
                        }
                    } else {
                        // This force-update dialog shows the minimum-version message instead of
                        // the specific-version one.
                        bundle.putString("message", result.getForceUpgradeMinimumVersionMessage());
                        SplashCallback splashCallback = new SplashCallback(updateActivity, 1);
                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                        errorDialogFragment.callback = splashCallback;
                        bundle.putString("DialogType", "ForceUpdateDialog");
                        errorDialogFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = updateActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            errorDialogFragment.show(supportFragmentManager, "ForceUpdateDialog");
                        }
                        updateActivity.deepLinkHandled = true;
                    }
                }
                return unit;
            case 3:
                // A null or unsuccessful auth response shows the error dialog. Success stores the
                // session keys and then continues through checkLoginAndProceed.
                AuthUserResponse authUserResponse = (AuthUserResponse) obj;
                if (authUserResponse != null && authUserResponse.getSuccess()) {
                    SplashActivity authActivity = this.activity;
                    // The fields written below are read back from pendingResult, not from the
                    // local response.
                    authActivity.pendingResult = authUserResponse;
                    // The reset, the tracker update and logout all happen before any new key is
                    // written.
                    SessionManager2.reset();
                    AnalyticsTracker authTracker = authActivity.analyticsHelper;
                    if (authTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    authTracker.updateUserProperties();
                    AnalyticsTracker logoutTracker = authActivity.analyticsHelper;
                    if (logoutTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    AnalyticsTracker.logout();
                    AuthUserResponse storedResponse = authActivity.pendingResult;
                    if (storedResponse != null) {
                        String authtoken = storedResponse.getAuthtoken();
                        // Token, client id and device id are written only together. If the auth
                        // token, client id or Android id is null, all three are skipped, but the
                        // profile keys below are still written.
                        if (authtoken != null) {
                            String client_id = storedResponse.getClient_id();
                            if (client_id != null) {
                                String androidId = ContentHelper.getAndroidId();
                                if (androidId != null) {
                                    k0_2.A("token", authtoken);
                                    k0_2.A("client_id", client_id);
                                    k0_2.A("device_id", androidId);
                                }
                            }
                        }
                        // The logged-in flag is set to true even when the credential keys were
                        // skipped.
                        k0_2.B("is_user_logged_in", true);
                        String user_profile_id = storedResponse.getUser_profile_id();
                        // Each missing profile field falls back to value, which kind 3 never
                        // reassigns.
                        if (user_profile_id == null) {
                            user_profile_id = value;
                        }
                        k0_2.A("selected_profile_id", user_profile_id);
                        String name = storedResponse.getName();
                        if (name == null) {
                            name = value;
                        }
                        k0_2.A("selected_profile_name", name);
                        ProfileAvatar profileAvatar = storedResponse.getProfileAvatar();
                        String avatarUrl = profileAvatar != null ? profileAvatar.getAvatarUrl() : null;
                        if (avatarUrl == null) {
                            avatarUrl = value;
                        }
                        k0_2.A("selected_profile_avatar_url", avatarUrl);
                        String profileId = storedResponse.getUser_profile_id();
                        // profile_id gets the same id as selected_profile_id, read from the
                        // response a second time.
                        k0_2.A("profile_id", profileId == null ? value : profileId);
                        k0_2.y(0, "selected_profile_type");
                    }
                    // The start continues only after all keys are written, so the login check that
                    // follows sees the flag set above.
                    authActivity.checkLoginAndProceed();
                } else {
                    SplashActivity.showErrorDialog(this.activity);
                }
                return unit;
            case 4:
                // Kinds 4 and 5 and any other kind above 3 delegate to handleResponse, and obj
                // must be a OneShot.
                handleResponse((OneShot) obj);
                return unit;
            case 5:
                handleResponse((OneShot) obj);
                return unit;
            default:
                handleResponse((OneShot) obj);
                return unit;
        }
    }
}
