/*
 * Builds a TV account screen: it binds the layout's views into a FragmentBinding, fills a
 * four-column grid with four menu cards, and wires focus, click and key handlers on the
 * edit-profile button and the update panel. It also fills in mobile, email, username, version and
 * avatar. profileViewModal is created in onCreate and binding in onCreateView, and onViewCreated
 * reads both, so that lifecycle order must hold. Profile fields come either straight from session
 * values through updateProfileUi or from a fetchProfile call whose states are observed here.
 * Unless ContentHelper's variant check returns true, an update panel is shown when the config
 * names a newer version.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.viewmodel.ContentViewModel;
import app.di2.AppPackageHelper;
import app.dispatch.FocusSearchListener;
import home.TvHomeHost;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.model.ConfigResponseData;
import app.session.SessionManager2;
import app.tv.cards.FunctionHolder;
import app.util.FragmentBinding;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class AccountFragment extends BaseAccountFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Stays null when getActivity() was null during onViewCreated; the RecyclerView then receives
     * a null adapter.
     */
    public MenuAdapter adapter;
    /**
     * Assigned only in onCreateView; every later read checks for null and throws the
     * uninitialized-property exception named mBinding.
     */
    public FragmentBinding binding;
    public ProfileViewModal profileViewModal;
    /**
     * Filled by inject() in BaseAccountFragment on attach, so it is set before any lifecycle
     * method here reads it.
     */
    public AnalyticsTracker analyticsHelper;
    public AnalyticsRepository analyticsRepository;
    public boolean isSetupDone;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment as owner; onViewCreated throws the uninitialized-property
        // exception if this line has not run first.
        this.profileViewModal = (ProfileViewModal) new ViewModelProvider(this).get(ProfileViewModal.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root. The root is cast to ScrollView below, so the layout's top element must be one.
        View root = layoutInflater.inflate(R.layout.fragment_account, null, false);
        // missingId always holds the ID of the lookup about to run, so when any lookup returns
        // null the exception at the end names that view; e.g. if tv_mobile is absent, the chain
        // stops with missingId equal to R.id.tv_mobile.
        int missingId = R.id.browse_frame;
        BrowseFrameLayout browseFrame = (BrowseFrameLayout) com.bumptech.glide.c_2.q(root, R.id.browse_frame);
        if (browseFrame != null) {
            missingId = R.id.cl_app_update;
            ConstraintLayout clAppUpdate = (ConstraintLayout) com.bumptech.glide.c_2.q(root, R.id.cl_app_update);
            if (clAppUpdate != null) {
                missingId = R.id.content_card_parent;
                ConstraintLayout contentCardParent = (ConstraintLayout) com.bumptech.glide.c_2.q(root, R.id.content_card_parent);
                if (contentCardParent != null) {
                    missingId = R.id.iv_app_upgrade;
                    AppCompatImageView ivAppUpgrade = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_app_upgrade);
                    if (ivAppUpgrade != null) {
                        missingId = R.id.layout_edit_profile;
                        AppCustomButton layoutEditProfile = (AppCustomButton) com.bumptech.glide.c_2.q(root, R.id.layout_edit_profile);
                        if (layoutEditProfile != null) {
                            missingId = R.id.rl_user_icon;
                            AppCompatImageView rlUserIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.rl_user_icon);
                            if (rlUserIcon != null) {
                                missingId = R.id.rv_account;
                                RecyclerView rvAccount = (RecyclerView) com.bumptech.glide.c_2.q(root, R.id.rv_account);
                                if (rvAccount != null) {
                                    // The root itself is the scroll view, so it is passed twice to
                                    // FragmentBinding: once as root and once as a named view.
                                    ScrollView scrollView = (ScrollView) root;
                                    missingId = R.id.tv_account;
                                    TvCustomTextView tvAccount = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_account);
                                    if (tvAccount != null) {
                                        missingId = R.id.tv_app_version;
                                        TvCustomTextView tvAppVersion = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_app_version);
                                        if (tvAppVersion != null) {
                                            missingId = R.id.tv_emailId;
                                            TvCustomTextView tvEmailId = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_emailId);
                                            if (tvEmailId != null) {
                                                missingId = R.id.tv_mobile;
                                                TvCustomTextView tvMobile = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_mobile);
                                                if (tvMobile != null) {
                                                    missingId = R.id.tv_settings;
                                                    TvCustomTextView tvSettings = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_settings);
                                                    if (tvSettings != null) {
                                                        missingId = R.id.tv_upgrade_h1;
                                                        TvCustomTextView tvUpgradeH1 = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_upgrade_h1);
                                                        if (tvUpgradeH1 != null) {
                                                            missingId = R.id.tv_upgrade_h2;
                                                            TvCustomTextView tvUpgradeH2 = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_upgrade_h2);
                                                            if (tvUpgradeH2 != null) {
                                                                missingId = R.id.tv_username;
                                                                TvCustomTextView tvUsername = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_username);
                                                                if (tvUsername != null) {
                                                                    missingId = R.id.view_line_divider;
                                                                    View viewLineDivider = com.bumptech.glide.c_2.q(root, R.id.view_line_divider);
                                                                    if (viewLineDivider != null) {
                                                                        this.binding = new FragmentBinding(scrollView, browseFrame, clAppUpdate, contentCardParent, ivAppUpgrade, layoutEditProfile, rlUserIcon, rvAccount, scrollView, tvAccount, tvAppVersion, tvEmailId, tvMobile, tvSettings, tvUpgradeH1, tvUpgradeH2, tvUsername, viewLineDivider);
                                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                        return scrollView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed logs the screen again.
        getAnalyticsHelper().trackScreenView("MyAccount", "AccountFragment");
        // When hostActivity is null, no ContentViewModel is looked up and nothing is observed from
        // it.
        TimeoutActivity timeoutActivity = this.hostActivity;
        ContentViewModel contentViewModel = null;
        if (timeoutActivity != null) {
            ViewModelStore store = timeoutActivity.getViewModelStore();
            androidx.lifecycle.ViewModelProvider.Factory factory = timeoutActivity.getDefaultViewModelProviderFactory();
            CreationExtras defaultCreationExtras = timeoutActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
            // The ViewModel is taken from the host activity's store, so its lifetime follows the
            // activity rather than this fragment.
            cg.a_2 viewModelProvider = new cg.a_2(store, factory, defaultCreationExtras);
            kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String canonicalName = kClass.getQualifiedName();
            if (canonicalName != null) {
                // The key is the default-key prefix plus the qualified class name, the same form
                // ViewModelProvider uses for its default key.
                contentViewModel = (ContentViewModel) viewModelProvider.r(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            } else {
                // Local and anonymous classes have no qualified name, so no key can be built.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        if (contentViewModel != null) {
            androidx.lifecycle.LiveData liveData = contentViewModel.liveData;
            if (liveData != null) {
                // Tied to the view lifecycle owner, so the observer is removed when the view is
                // destroyed and a fresh one is added on the next onViewCreated without stacking.
                liveData.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 0));
            }
        }
        // menuItems is copied into items with addAll, and the adapter is built from items.
        ArrayList items = new ArrayList();
        ArrayList menuItems = new ArrayList();
        String manageDevicesTitle = AppPackageHelper.getInstance().context.getString(R.string.menu_manage_devices);
        Intrinsics.checkNotNullExpressionValue(manageDevicesTitle, "getString(...)");
        // Arguments follow AccountItemModel's constructor: background colour, selected drawable,
        // icon, title, category id. Titles come from the application context held by
        // AppPackageHelper, not from this fragment.
        menuItems.add(new AccountItemModel(R.color.colorBlue, R.drawable.manage_menu, R.drawable.icon_manage_device, manageDevicesTitle, "category-manage_device"));
        String needHelpTitle = AppPackageHelper.getInstance().context.getString(R.string.menu_need_help);
        Intrinsics.checkNotNullExpressionValue(needHelpTitle, "getString(...)");
        menuItems.add(new AccountItemModel(R.color.colorPurple, R.drawable.menu_need_bg, R.drawable.icon_need_help, needHelpTitle, "category-need_help"));
        String whatsNewTitle = AppPackageHelper.getInstance().context.getString(R.string.menu_whats_new);
        Intrinsics.checkNotNullExpressionValue(whatsNewTitle, "getString(...)");
        // Shares colour and selected drawable with the need-help card; only icon, title and id
        // differ.
        menuItems.add(new AccountItemModel(R.color.colorPurple, R.drawable.menu_need_bg, R.drawable.ic_whats_new, whatsNewTitle, "category-whats_new"));
        String moreOptionTitle = AppPackageHelper.getInstance().context.getString(R.string.menu_more_option);
        Intrinsics.checkNotNullExpressionValue(moreOptionTitle, "getString(...)");
        menuItems.add(new AccountItemModel(R.color.more_option_color, R.drawable.menu_more_option_bg, R.drawable.icon_moreoption, moreOptionTitle, "category-more_option"));
        items.addAll(menuItems);
        FragmentActivity activity = getActivity();
        // Five MenuItemAction instances with indexes 0 to 4 plus AccountCallback 0 go to the
        // adapter; no adapter is made when getActivity() is null.
        MenuAdapter menuAdapter = activity != null ? new MenuAdapter(activity, items, new MenuItemAction(this, 0), new MenuItemAction(this, 1), new MenuItemAction(this, 2), new MenuItemAction(this, 3), new MenuItemAction(this, 4), new AccountCallback(this, 0)) : null;
        this.adapter = menuAdapter;
        // Focus goes to the grid first; the edit-profile request further down runs after this one.
        FragmentBinding focusBinding = this.binding;
        if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((RecyclerView) focusBinding.rvAccount).requestFocus();
        FragmentBinding gridBinding = this.binding;
        if (gridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) gridBinding.rvAccount;
        // Four columns for four cards, so the whole menu fits on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(this.adapter);
        // For the focus, click and key listeners alike, index 0 belongs to the edit-profile button
        // and index 1 to the update panel.
        FragmentBinding editFocusBinding = this.binding;
        if (editFocusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) editFocusBinding.layoutEditProfile).setOnFocusChangeListener(new FocusChangeListener(this, 0));
        FragmentBinding updateFocusBinding = this.binding;
        if (updateFocusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) updateFocusBinding.clAppUpdate).setOnFocusChangeListener(new FocusChangeListener(this, 1));
        FragmentBinding editClickBinding = this.binding;
        if (editClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) editClickBinding.layoutEditProfile).setOnClickListener(new ClickHandler(this, 0));
        FragmentBinding updateClickBinding = this.binding;
        if (updateClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) updateClickBinding.clAppUpdate).setOnClickListener(new ClickHandler(this, 1));
        // Focus searches inside the browse frame are routed to FocusSearchListener with index 8
        // and this fragment.
        FragmentBinding browseBinding = this.binding;
        if (browseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((BrowseFrameLayout) browseBinding.browseFrame).setOnFocusSearchListener(new FocusSearchListener(this, 8));
        ProfileViewModal loadingModal = this.profileViewModal;
        if (loadingModal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
            throw null;
        }
        // AccountCallback indexes 1 to 4 handle the loading, error, profile and update states,
        // each wrapped in FunctionHolder with tag 1. They are registered before any fetchProfile
        // call below and stop with the view.
        loadingModal.loadingState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new AccountCallback(this, 1)));
        ProfileViewModal errorModal = this.profileViewModal;
        if (errorModal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
            throw null;
        }
        errorModal.errorState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new AccountCallback(this, 2)));
        ProfileViewModal profileModal = this.profileViewModal;
        if (profileModal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
            throw null;
        }
        profileModal.profileState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new AccountCallback(this, 3)));
        ProfileViewModal updateModal = this.profileViewModal;
        if (updateModal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
            throw null;
        }
        updateModal.updateState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new AccountCallback(this, 4)));
        // Logged in with both cell number and email non-empty: fields are filled from session
        // values at once. Logged in but either value empty (e.g. email ""): fetchProfile runs and
        // the observed states take over. Not logged in: updateProfileUi runs, and its empty-value
        // branches hide the missing fields.
        boolean isLoggedIn = k0_2.p("is_user_logged_in", false);
        if (isLoggedIn) {
            String cellNumber = k0_2.o("cell_number", "");
            Intrinsics.checkNotNullExpressionValue(cellNumber, "getPref(...)");
            if (cellNumber.length() != 0) {
                String email = k0_2.o("email", "");
                Intrinsics.checkNotNullExpressionValue(email, "getPref(...)");
                if (email.length() != 0) {
                    updateProfileUi();
                } else {
                    ProfileViewModal fetchModal = this.profileViewModal;
                    if (fetchModal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                        throw null;
                    }
                    fetchModal.fetchProfile();
                }
            } else {
                ProfileViewModal refetchModal = this.profileViewModal;
                if (refetchModal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                    throw null;
                }
                refetchModal.fetchProfile();
            }
        } else {
            updateProfileUi();
        }
        // The host is cast to TvNewHomeActivity, so a non-null host of any other type throws
        // ClassCastException here.
        TvHomeHost homeHost = this.homeHost;
        if (homeHost != null) {
            ((TvNewHomeActivity) homeHost).setActiveFragment(this);
        }
        // Made after the grid's request, so this is the request that leaves focus on the
        // edit-profile button.
        FragmentBinding editRequestBinding = this.binding;
        if (editRequestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) editRequestBinding.layoutEditProfile).requestFocus();
        FragmentBinding editKeyBinding = this.binding;
        if (editKeyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) editKeyBinding.layoutEditProfile).setOnKeyListener(new KeyHandler(this, 0));
        FragmentBinding updateKeyBinding = this.binding;
        if (updateKeyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) updateKeyBinding.clAppUpdate).setOnKeyListener(new KeyHandler(this, 1));
        int defaultFlags = CryptoConstants.DEFAULT_FLAGS;
        // The update check is skipped entirely when the variant check returns true, leaving the
        // panel as the layout set it.
        if (!ContentHelper.isJioTv()) {
            // Version without any "-" suffix, compared with the latest version from the config.
            String currentVersion = "3.0.25";
            // Only the text before the first dash is kept: 3.0.25-rc would become 3.0.25, while
            // 3.0.25 has no dash and stays whole.
            if (StringsKt.contains("3.0.25", "-", false)) {
                currentVersion = "3.0.25".substring(0, StringsKt.indexOf("3.0.25", "-", 0, false));
                Intrinsics.checkNotNullExpressionValue(currentVersion, "substring(...)");
            }
            // A missing config object or a null latest version both leave latestAppVersion empty,
            // and an empty value skips the comparison.
            ConfigResponseData configResponseData = (ConfigResponseData) k0_2.l(ConfigResponseData.class, "config_data");
            String latestAppVersion = "";
            if (configResponseData != null) {
                String configLatestVersion = configResponseData.getLatestAppVersion();
                if (configLatestVersion != null) {
                    latestAppVersion = configLatestVersion;
                }
            }
            // The panel is only ever made visible here, when compareVersions returns a negative
            // value; otherwise its visibility is left unchanged.
            if (latestAppVersion.length() != 0 && ContentHelper.compareVersions(currentVersion, latestAppVersion) < 0) {
                FragmentBinding updateVisibleBinding = this.binding;
                if (updateVisibleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((ConstraintLayout) updateVisibleBinding.clAppUpdate).setVisibility(0);
            }
        }
    }

    /**
     * Throws the uninitialized-property exception when injection has not run, that is, before
     * onAttach.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    /**
     * Reads SessionManager2 values and the stored avatar URL, and hides each empty field with GONE
     * (8) instead of showing blank text. It reads binding, so it must not run before onCreateView.
     */
    public final void updateProfileUi() {
        boolean hasEmail = true;
        if (SessionManager2.getMobileNumber().length() > 0) {
            FragmentBinding mobileBinding = this.binding;
            if (mobileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) mobileBinding.tvMobile).setText(SessionManager2.getMobileNumber());
        } else {
            FragmentBinding hiddenMobileBinding = this.binding;
            if (hiddenMobileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) hiddenMobileBinding.tvMobile).setVisibility(8);
        }
        // The version label is the app_version string followed directly by 3.0.25, with no
        // separator added here.
        FragmentBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) versionBinding.tvAppVersion).setText(getString(R.string.app_version) + "3.0.25");
        if (SessionManager2.getUsername().length() > 0) {
            FragmentBinding usernameBinding = this.binding;
            if (usernameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) usernameBinding.tvUsername).setText(SessionManager2.getUsername());
        } else {
            FragmentBinding hiddenUsernameBinding = this.binding;
            if (hiddenUsernameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) hiddenUsernameBinding.tvUsername).setVisibility(8);
        }
        if (SessionManager2.getEmail().length() <= 0) {
            hasEmail = false;
        }
        if (hasEmail) {
            // An email containing sso hides the divider and leaves tvEmailId's text as it was, so
            // that address is not displayed.
            if (StringsKt.contains(SessionManager2.getEmail(), "sso", false)) {
                FragmentBinding ssoDividerBinding = this.binding;
                if (ssoDividerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((View) ssoDividerBinding.viewLineDivider).setVisibility(8);
            } else {
                FragmentBinding emailBinding = this.binding;
                if (emailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) emailBinding.tvEmailId).setText(SessionManager2.getEmail());
                // The divider sits between email and mobile, so it is shown only when both are
                // present; e.g. email set and mobile empty hides it.
                if (SessionManager2.getMobileNumber().length() > 0) {
                    FragmentBinding shownDividerBinding = this.binding;
                    if (shownDividerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((View) shownDividerBinding.viewLineDivider).setVisibility(0);
                } else {
                    FragmentBinding hiddenDividerBinding = this.binding;
                    if (hiddenDividerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((View) hiddenDividerBinding.viewLineDivider).setVisibility(8);
                }
            }
        } else {
            // With no email, both the email view and the divider are hidden, whatever the mobile
            // number.
            FragmentBinding hiddenEmailBinding = this.binding;
            if (hiddenEmailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) hiddenEmailBinding.tvEmailId).setVisibility(8);
            FragmentBinding noEmailDividerBinding = this.binding;
            if (noEmailDividerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((View) noEmailDividerBinding.viewLineDivider).setVisibility(8);
        }
        // The avatar key is read twice: once to test for empty and once to load. An empty URL
        // leaves rlUserIcon with whatever image the layout gave it.
        String avatarUrl = k0_2.o("selected_profile_avatar_url", "");
        Intrinsics.checkNotNullExpressionValue(avatarUrl, "getPref(...)");
        if (avatarUrl.length() > 0) {
            int defaultFlags = ImageLoader.DEFAULT_FLAGS;
            String selectedAvatarUrl = k0_2.o("selected_profile_avatar_url", "");
            Intrinsics.checkNotNullExpressionValue(selectedAvatarUrl, "getPref(...)");
            FragmentBinding avatarBinding = this.binding;
            if (avatarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ImageLoader.loadImage(selectedAvatarUrl, (AppCompatImageView) avatarBinding.rlUserIcon);
        }
    }
}
