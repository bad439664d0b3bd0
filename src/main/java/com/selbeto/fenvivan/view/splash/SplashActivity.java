/*
 * Splash screen that reads an optional deep link from the launching intent, observes the
 * SplashViewModel's state streams and then decides which screen the user goes to. onCreate parses
 * the intent URI into the deep-link fields, attaches a SplashResponseHandler to each stream,
 * stores a random session_id and calls launchSplash. handleLaunch chooses between deep-link token
 * verification, a config-loading coroutine and checkLoginAndProceed. routeUser and
 * navigateToProfileSelection then start the login, partner-detail, content, home or
 * profile-selection screen, forward the deep-link fields as intent extras and finish this
 * activity. The fields set in onCreate are the state that these later steps share.
 */
package com.selbeto.fenvivan.view.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.viewmodel.SplashViewModel;

import app.binding.SplashScreenBinding;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import app.model.AuthUserResponse;
import app.model.Provider;

import app.account.ActivityInjector;
import app.account.ContentHelper;

import app.splash.SplashCallback;
import app.splash.SplashResponseHandler;
import app.splash.SplashStartup;

import app.metadata.CryptoConstants;
import app.metadata.Navigator;

import app.player.ActivityViewModelSource;
import app.player.ActivityViewModelExtras;

import app.analytics2.AnalyticsTracker;

import app.holder.FragmentHolder;

import app.dialog.ErrorDialogFragment;

import app.viewmodel.jobs.SplashConfigJob;
import app.viewmodel.jobs.SplashConfigLoader;
import app.viewmodel.jobs.SplashConfigFetch;

import app.contenttype.LiveDataObserver;

import t0.d_2;
import t0.n_2;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashActivity extends ActivityInjector {

    public static final int DEFAULT_STATE;

    public FragmentHolder sessionHelper;
    public AnalyticsTracker analyticsHelper;

    public final ViewModelLazy splashViewModelLazy;
    public final ViewModelLazy profileViewModelLazy;
    public SplashScreenBinding binding;
    /**
     * True only when the intent carried a URI and parsing it did not throw. It selects the
     * deep-link branches in handleLaunch, checkLoginAndProceed, routeUser and
     * navigateToProfileSelection.
     */
    public boolean isFromDeepLink;
    public String deepLinkType;
    public String contentType;
    public String seoUrl;
    public String showId;
    /**
     * These are filled only when the URI has a query string. verifyDeepLinkToken needs both source
     * and token to be non-empty before it starts the token job.
     */
    public String source, token, backUrl;
    public String platformId;
    public boolean isResumed;
    /**
     * In the logged-out branch of checkLoginAndProceed, routeUser runs only when this flag or
     * isFromDeepLink is true.
     */
    public boolean shouldNavigate;

    public boolean pendingNavigation = false;
    public boolean deepLinkHandled = false;
    public AuthUserResponse pendingResult = null;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * ViewModelLazy creates the view model on the first getValue and returns the same instance on
     * every later call.
     */
    public final SplashViewModel getSplashViewModel() {
        return (SplashViewModel) splashViewModelLazy.getValue();
    }

    public SplashActivity() {
        super(12);
        final ActivityViewModelSource splashFactory = new ActivityViewModelSource(this, 20);
        // The ViewModelLazy arguments are, in order, the class, the store producer, the factory
        // producer and the extras producer. Source 21 is the store and splashFactory (source 20)
        // is the factory.
        this.splashViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new ActivityViewModelSource(this, 21),
                splashFactory,
                new ActivityViewModelExtras(this, 10));

        final ActivityViewModelSource profileFactory = new ActivityViewModelSource(this, 22);
        this.profileViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModal.class),
                new ActivityViewModelSource(this, 23),
                profileFactory,
                new ActivityViewModelExtras(this, 11));
    }

    /**
     * This follows the Kotlin lateinit pattern. Calling it before onCreate assigns binding throws
     * UninitializedPropertyAccessException, and the trailing throw null never runs.
     */
    public final SplashScreenBinding getBinding() {
        SplashScreenBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int bindingState = SplashScreenBinding.LAYOUT_STATE;
        DataBinderMapperImpl mapper = d_2.a;
        // The activity_splash layout is inflated with no parent and the result is cast to
        // SplashScreenBinding.
        SplashScreenBinding splashBinding = (SplashScreenBinding) n_2.f(layoutInflater, R.layout.activity_splash, null);
        this.binding = splashBinding;
        this.setContentView(this.getBinding().getRoot());

        // A malformed URI lands in the catch and marks the launch as not from a deep link. For
        // example, too few path segments make get throw IndexOutOfBoundsException. Any fields
        // assigned before the throw keep their values.
        try {
            Intent intent = this.getIntent();
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                // The first path segment picks the branch. For example, the path
                // /movie/action/abc-123 gives deepLinkType "movie", seoUrl "action/abc-123" and
                // showId "abc-123".
                this.deepLinkType = (String) data.getPathSegments().get(0);
                if (data.getQuery() != null) {
                    this.source = data.getQueryParameter("source");
                    this.token = data.getQueryParameter("token");
                    this.backUrl = data.getQueryParameter("backUrl");
                }

                if (Intrinsics.areEqual(this.deepLinkType, "sport") || Intrinsics.areEqual(this.deepLinkType, "sports")) {
                    this.contentType = "sport";
                    String sportId = (String) data.getPathSegments().get(1);
                    // Sport and tournament links build seoUrl from segments 2 and 3. For example,
                    // /sports/x/cricket/final-42 gives contentType "sport", seoUrl
                    // "cricket/final-42" and showId "final-42".
                    this.seoUrl = data.getPathSegments().get(2) + "/" + data.getPathSegments().get(3);
                    this.showId = (String) data.getPathSegments().get(3);
                } else if (Intrinsics.areEqual(this.deepLinkType, "tournament")) {
                    this.contentType = "tournament";
                    String tournamentId = (String) data.getPathSegments().get(1);
                    this.seoUrl = data.getPathSegments().get(2) + "/" + data.getPathSegments().get(3);
                    this.showId = (String) data.getPathSegments().get(3);
                } else if (Intrinsics.areEqual(this.deepLinkType, "live-tv") || Intrinsics.areEqual(this.deepLinkType, "live_tv")) {
                    // Both spellings are normalised to contentType "live_tv", and seoUrl comes
                    // from segments 1 and 2.
                    this.contentType = "live_tv";
                    this.seoUrl = data.getPathSegments().get(1) + "/" + data.getPathSegments().get(2);
                    this.showId = (String) data.getPathSegments().get(2);
                } else if (Intrinsics.areEqual(this.deepLinkType, "movie") || Intrinsics.areEqual(this.deepLinkType, "show")) {
                    // contentType keeps the raw segment. showId is set only for "movie", so a
                    // "show" link leaves showId null.
                    this.contentType = this.deepLinkType;
                    this.seoUrl = data.getPathSegments().get(1) + "/" + data.getPathSegments().get(2);
                    if (Intrinsics.areEqual(this.deepLinkType, "movie")) {
                        this.showId = (String) data.getPathSegments().get(2);
                    }
                } else if (Intrinsics.areEqual(this.deepLinkType, "ott-platform")) {
                    // contentType and showId stay unset here. platformId is segment 1, which is
                    // also the first half of seoUrl.
                    this.seoUrl = data.getPathSegments().get(1) + "/" + data.getPathSegments().get(2);
                    this.platformId = (String) data.getPathSegments().get(1);
                } else {
                    // Any first segment not matched above is rewritten to "subscriptions", which
                    // routeUser sends to profile selection.
                    this.deepLinkType = "subscriptions";
                }
                // This is reached only after all segment reads have succeeded.
                this.isFromDeepLink = true;
            } else {
                this.isFromDeepLink = false;
            }
        } catch (Exception e) {
            this.isFromDeepLink = false;
        }

        SplashViewModel viewModel = this.getSplashViewModel();
        // Each of the seven streams gets its own SplashResponseHandler index from 0 to 6, wrapped
        // in a LiveDataObserver built with 24. Passing this as the owner ties every observer to
        // this activity's lifecycle.
        viewModel.tokenState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 0))
        );

        viewModel.loadingState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 1))
        );

        viewModel.errorState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 2))
        );

        viewModel.statusState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 3))
        );

        viewModel.configState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 4))
        );

        viewModel.resultState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 5))
        );

        viewModel.versionState.observe(
                this,
                new LiveDataObserver(24, new SplashResponseHandler(this, 6))
        );

        // IntRange is inclusive at both ends, so the session_id value is always a six-digit number
        // from 100000 to 999999. A new one is drawn on every onCreate.
        IntRange rangeBy = new IntRange(100000, 999999);
        k0_2.A("session_id", String.valueOf(RandomKt.nextInt(Random.Default, rangeBy)));

        viewModel.launchSplash();
    }

    /**
     * There are three outcomes. A deep link goes to verifyDeepLinkToken. Otherwise, when
     * ContentHelper.shouldSkipConfigFetch() is true, control goes straight to
     * checkLoginAndProceed. In all other cases SplashConfigLoader runs on the IO dispatcher in the
     * view model's scope, so it is cancelled when that view model is cleared.
     */
    public final void handleLaunch() {
        if (this.isFromDeepLink) {
            verifyDeepLinkToken();
        } else {
            int keySizeBits = CryptoConstants.keySizeBits;
            if (ContentHelper.shouldSkipConfigFetch()) {
                this.checkLoginAndProceed();
            } else {
                SplashViewModel viewModel = this.getSplashViewModel();
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new SplashConfigLoader(viewModel, null)
                );
            }
        }
    }

    /**
     * The deep link is still followed when source or token is null or empty, but without token
     * verification. For example, ?source=app with no token goes straight to checkLoginAndProceed.
     */
    public final void verifyDeepLinkToken() {
        if ((this.source == null || this.source.length() == 0)
                || (this.token == null || this.token.length() == 0)) {
            this.checkLoginAndProceed();
        } else {
            SplashViewModel viewModel = this.getSplashViewModel();
            // The fields are copied into locals so the job receives the values as they were at
            // this call, even if the fields are reassigned later.
            String currentSource = this.source;
            String currentToken = this.token;
            String currentBackUrl = this.backUrl;
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new SplashConfigJob(currentToken, currentSource, currentBackUrl, viewModel, null)
            );
        }
    }

    /**
     * Logged in: the profile fetch starts and SplashConfigFetch is launched on the IO dispatcher,
     * and this branch does not navigate itself. Logged out: user properties are updated and
     * routeUser is called only when shouldNavigate or isFromDeepLink is set.
     */
    public final void checkLoginAndProceed() {
        boolean isLoggedIn = k0_2.p("is_user_logged_in", false);

        if (isLoggedIn) {
            ProfileViewModal profileViewModal =
                    (ProfileViewModal) this.profileViewModelLazy.getValue();
            profileViewModal.fetchProfile();

            SplashViewModel viewModel = this.getSplashViewModel();
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new SplashConfigFetch(viewModel, null)
            );

        } else {
            AnalyticsTracker analyticsTracker = this.analyticsHelper;
            if (analyticsTracker == null) {
                // analyticsHelper must be assigned before this point, otherwise this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            analyticsTracker.updateUserProperties();

            if (this.shouldNavigate || this.isFromDeepLink) {
                this.routeUser();
            }
        }
    }

    /**
     * The is_user_logged_in flag is checked again here. Logged-out users go to NewLoginActivity
     * with the deep-link extras. Logged-in users with a deep link and a non-empty profile_id go to
     * the link's target. All other logged-in cases go to profile selection.
     */
    public final void routeUser() {
        if (!k0_2.p("is_user_logged_in", false)) {
            Intent intent = new Intent(this, NewLoginActivity.class);
            if (this.isFromDeepLink) {
                intent.putExtra("deep_link_type", this.deepLinkType);
                intent.putExtra("is_from_deeplink", true);
                intent.putExtra("seo_url", this.seoUrl);
                intent.putExtra("contentType", this.contentType);
                intent.putExtra("show_id", this.showId);
                // The same id is sent under both show_id and fenvivan_id, and the other navigation
                // paths repeat this.
                intent.putExtra("fenvivan_id", this.showId);
            }

            this.startActivity(intent);
            this.finish();
        } else {
            if (k0_2.p("is_user_logged_in", false) && this.isFromDeepLink) {
                String profileId = k0_2.o("profile_id", "");
                // An empty profile_id falls back to profile selection even for a deep link, and
                // that screen still receives the deep-link extras.
                if (profileId.length() > 0) {
                    if (Intrinsics.areEqual(this.deepLinkType, "ott-platform")) {
                        String providerSeoUrl = this.seoUrl;
                        String providerId = this.platformId;
                        // Only the provider id (the first path segment) and the seo URL are set;
                        // the other fields take the constructor's default values.
                        Provider provider = new Provider(
                                null,
                                providerId,
                                null,
                                null,
                                providerSeoUrl,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                false,
                                null
                        );

                        // The partner-detail screen receives the Provider and isFromDeepLink. The
                        // remaining arguments, including 244, are passed unchanged.
                        Navigator.openPartnerDetail(
                                this,
                                provider,
                                null,
                                this.isFromDeepLink,
                                false,
                                null,
                                false,
                                null,
                                244
                        );

                        // finish removes the splash so that Back does not return to it; every
                        // branch that starts a screen here does the same.
                        this.finish();
                    } else if (Intrinsics.areEqual(this.deepLinkType, "subscriptions")) {
                        // This branch also handles every unrecognised link type, because onCreate
                        // rewrites those to "subscriptions".
                        this.navigateToProfileSelection();
                    } else {
                        // This covers movie, show, sport, tournament and live-tv links. The intent
                        // returned by q0_2.o, given seoUrl, showId, contentType and showId again,
                        // is started.
                        this.startActivity(
                                q0_2.o(
                                        this,
                                        this.seoUrl,
                                        this.showId,
                                        this.contentType,
                                        this.showId,
                                        null,
                                        null,
                                        null,
                                        null,
                                        480
                                )
                        );

                        this.finish();
                    }
                } else {
                    this.navigateToProfileSelection();
                }
            } else {
                this.navigateToProfileSelection();
            }
        }
    }

    /**
     * When is_do_not_show_again_on is true and selected_profile_id is non-empty, it opens
     * TvNewHomeActivity and returns. Otherwise it writes empty strings under the selected-profile
     * keys and profile_id, writes 0 under selected_profile_type, and opens
     * MultipleProfilesActivity.
     */
    public final void navigateToProfileSelection() {
        boolean isDoNotShowAgainOn = k0_2.p("is_do_not_show_again_on", false);
        if (isDoNotShowAgainOn) {
            CharSequence selectedProfileId = k0_2.o("selected_profile_id", "");
            if (selectedProfileId.length() != 0) {
                Intent intent = new Intent(this, TvNewHomeActivity.class);
                if (this.isFromDeepLink) {
                    intent.putExtra("deep_link_type", this.deepLinkType);
                    intent.putExtra("is_from_deeplink", true);
                    intent.putExtra("seo_url", this.seoUrl);
                    intent.putExtra("contentType", this.contentType);
                    intent.putExtra("show_id", this.showId);
                    intent.putExtra("fenvivan_id", this.showId);
                }
                this.startActivity(intent);
                this.finish();
                // Returning here keeps the profile reset below from running after the home screen
                // has been started.
                return;
            }
        }
        k0_2.A("selected_profile_id", "");
        k0_2.A("selected_profile_name", "");
        k0_2.A("selected_profile_avatar_url", "");
        k0_2.A("profile_id", "");
        k0_2.y(0, "selected_profile_type");
        Intent intent = new Intent(this, MultipleProfilesActivity.class);
        if (this.isFromDeepLink) {
            intent.putExtra("deep_link_type", this.deepLinkType);
            intent.putExtra("is_from_deeplink", true);
            intent.putExtra("seo_url", this.seoUrl);
            intent.putExtra("contentType", this.contentType);
            intent.putExtra("show_id", this.showId);
            intent.putExtra("fenvivan_id", this.showId);
        }
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new scope on the IO dispatcher is created on every resume, so each resume starts
        // another SplashStartup job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SplashStartup(this, null));
    }

    /**
     * This is static so that callers holding only the activity can show the dialog. The
     * SplashCallback built with index 3 becomes the dialog's callback. The dialog is shown with no
     * arguments under the tag SimpleErrorDialog.
     */
    public static final void showErrorDialog(SplashActivity activity) {
        SplashCallback listener = new SplashCallback(activity, 3);
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        dialog.callback = listener;
        dialog.setArguments(null);
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            dialog.show(fm, "SimpleErrorDialog");
        }
    }
}
