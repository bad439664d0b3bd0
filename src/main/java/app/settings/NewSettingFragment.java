/*
 * Builds a TV settings dialog and keeps its controls in step with several view models. onCreate
 * obtains three view models scoped to the fragment. onCreateView inflates the layout and builds a
 * FragmentNewSettingBinding only after every required child view is found, and throws otherwise.
 * onViewCreated then hides some views, draws the auto-play and next-video switches from k0_2.p
 * results, and attaches click, key and focus listeners, each given this fragment and an index. It
 * then registers LiveData observers against the view lifecycle: six SettingsUpdateCallback fields
 * and four SettingsResultHandler wrappers. trackNextVideoSetting sends two analytics events for an
 * exact ON or OFF value.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.analytics2.AnalyticsTracker;
import app.binding.FragmentNewSettingBinding;
import app.util.EventParams;
import app.metadata.CryptoConstants;
import app.model.LangListResponse;
import app.contenttype.LiveDataObserver;
import app.picker.DispatchLambda;

/**
 * Its fields are public, and each listener, key handler and callback built below receives this
 * instance. mBinding, the three view models and analyticsHelper must all hold values before
 * onViewCreated runs, because it dereferences each of them without a null check.
 */
public final class NewSettingFragment extends InjectableDialogFragment {
    public static final int DEFAULT_STATE = 0;
    // The language list, kept by the settings callback for its later answers.
    public app.model.LangListResponse dataList;
    /**
     * Assigned only when onCreateView finds every required child view. onViewCreated reads it
     * throughout, so it relies on onCreateView having returned normally rather than throwing.
     */
    public FragmentNewSettingBinding mBinding;
    /**
     * Set in onCreate. It supplies seven LiveData streams: the six watched by the
     * SettingsUpdateCallback fields and updateState, which a SettingsResultHandler watches.
     */
    public SettingViewModal langViewModel;
    /**
     * Used here only to call fetchProfile, when the logged-in check in onViewCreated finds an
     * empty cell_number or email value.
     */
    public ProfileViewModal profileViewModel;
    /**
     * Set in onCreate. It supplies profileState, deviceState and accountState, each observed
     * through its own SettingsResultHandler.
     */
    public LoginViewModel loginViewModel;

    /** The login view model under the name the Kotlin listeners read. */
    public final LoginViewModel getMViewModel() {
        return loginViewModel;
    }
    public LangListResponse navigator;
    public boolean isDataRequested;
    public boolean pendingRefresh;
    /**
     * Never assigned in this class, so it must be set from outside before onViewCreated reaches
     * its final screen-view call.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * Each SettingsUpdateCallback gets this fragment and a distinct index from 0 to 5. The field
     * names do not match what they observe: languageObserver (3) watches loadingState and
     * deleteAccountObserver (0) watches playbackState. When changing one, trace the observe calls
     * in onViewCreated rather than the names. Because they are fields, the same six objects are
     * registered again each time onViewCreated runs.
     */
    public final SettingsUpdateCallback deleteAccountObserver = new SettingsUpdateCallback(this, 0);
    public final SettingsUpdateCallback nextVideoObserver = new SettingsUpdateCallback(this, 1);
    public final SettingsUpdateCallback autoPlayObserver = new SettingsUpdateCallback(this, 2);
    public final SettingsUpdateCallback languageObserver = new SettingsUpdateCallback(this, 3);
    public final SettingsUpdateCallback resetPinObserver = new SettingsUpdateCallback(this, 4);
    public final SettingsUpdateCallback parentalObserver = new SettingsUpdateCallback(this, 5);

    /**
     * ViewModelProvider(this) scopes all three view models to this fragment. Repeated calls for
     * the same owner, including after a configuration change, return the same instances instead of
     * new ones, so their LiveData survives view recreation.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        langViewModel = new ViewModelProvider(this).get(SettingViewModal.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModal.class);
        // The value is read but not used.
        Object instance = CryptoConstants.INSTANCE;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_new_setting, container, false);
        // i always holds the id currently being checked. When a lookup yields null, the nested ifs
        // fall through to the throw at the end, and i still names the view that failed.
        int i = R.id.bottomForYouMsg;
        // Each result is cast to the expected widget class before the null test. A view of the
        // wrong class therefore fails with ClassCastException, not with the missing-view message.
        TvCustomTextView bottomForYouMsg = (TvCustomTextView) c_2.q(view, i);
        if (bottomForYouMsg != null) {
            i = R.id.bottomMessage;
            TvCustomTextView bottomMessage = (TvCustomTextView) c_2.q(view, i);
            if (bottomMessage != null) {
                i = R.id.btn_delete_account;
                LinearLayout btnDeleteAccount = (LinearLayout) c_2.q(view, i);
                if (btnDeleteAccount != null) {
                    i = R.id.btn_manage_devices;
                    LinearLayout btnManageDevices = (LinearLayout) c_2.q(view, i);
                    if (btnManageDevices != null) {
                        i = R.id.header_delete_account;
                        TvCustomTextView headerDeleteAccount = (TvCustomTextView) c_2.q(view, i);
                        if (headerDeleteAccount != null) {
                            i = R.id.header_parental_control;
                            TvCustomTextView headerParentalControl = (TvCustomTextView) c_2.q(view, i);
                            if (headerParentalControl != null) {
                                i = R.id.iv_delete_account;
                                AppCompatImageView ivDeleteAccount = (AppCompatImageView) c_2.q(view, i);
                                if (ivDeleteAccount != null) {
                                    i = R.id.iv_next_video_switch;
                                    AppCompatImageView ivNextVideoSwitch = (AppCompatImageView) c_2.q(view, i);
                                    if (ivNextVideoSwitch != null) {
                                        i = R.id.iv_parental_switch;
                                        AppCompatImageView ivParentalSwitch = (AppCompatImageView) c_2.q(view, i);
                                        if (ivParentalSwitch != null) {
                                            i = R.id.iv_video_auto_play_switch;
                                            AppCompatImageView ivVideoAutoPlaySwitch = (AppCompatImageView) c_2.q(view, i);
                                            if (ivVideoAutoPlaySwitch != null) {
                                                i = R.id.ll_delete_account;
                                                LinearLayout llDeleteAccount = (LinearLayout) c_2.q(view, i);
                                                if (llDeleteAccount != null) {
                                                    i = R.id.ll_manage_devices;
                                                    LinearLayout llManageDevices = (LinearLayout) c_2.q(view, i);
                                                    if (llManageDevices != null) {
                                                        i = R.id.ll_next_video;
                                                        LinearLayout llNextVideo = (LinearLayout) c_2.q(view, i);
                                                        if (llNextVideo != null) {
                                                            i = R.id.ll_parental_lock;
                                                            LinearLayout llParentalLock = (LinearLayout) c_2.q(view, i);
                                                            if (llParentalLock != null) {
                                                                i = R.id.ll_video_autoplay;
                                                                LinearLayout llVideoAutoplay = (LinearLayout) c_2.q(view, i);
                                                                if (llVideoAutoplay != null) {
                                                                    i = R.id.ll_video_playback;
                                                                    LinearLayout llVideoPlayback = (LinearLayout) c_2.q(view, i);
                                                                    if (llVideoPlayback != null) {
                                                                        i = R.id.loader_home;
                                                                        Loader loaderView = (Loader) c_2.q(view, i);
                                                                        if (loaderView != null) {
                                                                            i = R.id.noData;
                                                                            TvCustomTextView noData = (TvCustomTextView) c_2.q(view, i);
                                                                            if (noData != null) {
                                                                                // The inflated root itself becomes the binding root
                                                                                // and must be a RelativeLayout, or this cast throws.
                                                                                // It is not looked up by id, so no id check guards
                                                                                // it.
                                                                                RelativeLayout root = (RelativeLayout) view;
                                                                                i = R.id.rl_preferred_languages;
                                                                                RelativeLayout rlPreferredLanguages = (RelativeLayout) c_2.q(view, i);
                                                                                if (rlPreferredLanguages != null) {
                                                                                    i = R.id.rv_preferred_language;
                                                                                    RecyclerView rvPreferredLanguage = (RecyclerView) c_2.q(view, i);
                                                                                    if (rvPreferredLanguage != null) {
                                                                                        i = R.id.split_line1;
                                                                                        // The split lines are typed as plain View, so any
                                                                                        // widget class passes as long as the id exists.
                                                                                        View splitLine1 = c_2.q(view, i);
                                                                                        if (splitLine1 != null) {
                                                                                            i = R.id.split_line2;
                                                                                            View splitLine2 = c_2.q(view, i);
                                                                                            if (splitLine2 != null) {
                                                                                                i = R.id.split_line3;
                                                                                                View splitLine3 = c_2.q(view, i);
                                                                                                if (splitLine3 != null) {
                                                                                                    i = R.id.split_line4;
                                                                                                    View splitLine4 = c_2.q(view, i);
                                                                                                    if (splitLine4 != null) {
                                                                                                        i = R.id.tv_delete_account;
                                                                                                        TvCustomTextView tvDeleteAccount = (TvCustomTextView) c_2.q(view, i);
                                                                                                        if (tvDeleteAccount != null) {
                                                                                                            i = R.id.tv_manage_devices;
                                                                                                            TvCustomTextView tvManageDevices = (TvCustomTextView) c_2.q(view, i);
                                                                                                            if (tvManageDevices != null) {
                                                                                                                i = R.id.tv_next_video_switch_text;
                                                                                                                TvCustomTextView tvNextVideoSwitchText = (TvCustomTextView) c_2.q(view, i);
                                                                                                                if (tvNextVideoSwitchText != null) {
                                                                                                                    i = R.id.tv_parental_state;
                                                                                                                    TvCustomTextView tvParentalState = (TvCustomTextView) c_2.q(view, i);
                                                                                                                    if (tvParentalState != null) {
                                                                                                                        i = R.id.tv_parental_switch_text;
                                                                                                                        TvCustomTextView tvParentalSwitchText = (TvCustomTextView) c_2.q(view, i);
                                                                                                                        if (tvParentalSwitchText != null) {
                                                                                                                            i = R.id.tv_preferred_language_title;
                                                                                                                            TvCustomTextView tvPreferredLanguageTitle = (TvCustomTextView) c_2.q(view, i);
                                                                                                                            if (tvPreferredLanguageTitle != null) {
                                                                                                                                i = R.id.tv_reset_pin;
                                                                                                                                TvCustomTextView tvResetPin = (TvCustomTextView) c_2.q(view, i);
                                                                                                                                if (tvResetPin != null) {
                                                                                                                                    i = R.id.tv_video_auto_play_switch_text;
                                                                                                                                    TvCustomTextView tvVideoAutoPlaySwitchText = (TvCustomTextView) c_2.q(view, i);
                                                                                                                                    if (tvVideoAutoPlaySwitchText != null) {
                                                                                                                                        i = R.id.tv_video_playback;
                                                                                                                                        TvCustomTextView tvVideoPlayback = (TvCustomTextView) c_2.q(view, i);
                                                                                                                                        if (tvVideoPlayback != null) {
                                                                                                                                            // Reached only when every lookup above succeeded.
                                                                                                                                            // Deleting any checked id from the layout makes the
                                                                                                                                            // screen throw, even for views the binding does not
                                                                                                                                            // take, such as splitLine1, llNextVideo or
                                                                                                                                            // rlPreferredLanguages. The loader found under
                                                                                                                                            // loader_home is the one onViewCreated reaches as
                                                                                                                                            // loaderHome.
                                                                                                                                            mBinding = new FragmentNewSettingBinding(root, bottomForYouMsg, bottomMessage, btnDeleteAccount, btnManageDevices, ivDeleteAccount, ivNextVideoSwitch, ivParentalSwitch, ivVideoAutoPlaySwitch, llManageDevices, loaderView, noData, rvPreferredLanguage, splitLine2, tvDeleteAccount, tvManageDevices, tvNextVideoSwitchText, tvParentalState, tvParentalSwitchText, tvPreferredLanguageTitle, tvResetPin, tvVideoAutoPlaySwitchText);
                                                                                                                                            // Returning here ends the method, so the throw below
                                                                                                                                            // runs only after a failed lookup.
                                                                                                                                            return root;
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
        }
        // Worked example: if tv_reset_pin were absent from the layout, i still equals
        // R.id.tv_reset_pin here. getResourceName then gives the full name in
        // package:id/tv_reset_pin form, which is appended to the message.
        String missingId = view.getResources().getResourceName(i);
        // The method throws instead of returning null, so the dialog never proceeds to
        // onViewCreated with a partial or unset binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView has returned. Views are hidden and the switches drawn first,
     * listeners are attached next, then observers and the DispatchLambda action run, and focus is
     * requested last, once every listener is in place.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 8 is View.GONE. The language list, its title, the loader, the bottom message and
        // splitLine2 start out removed from the layout and take no space until some code shows
        // them.
        mBinding.rvPreferredLanguage.setVisibility(8);
        mBinding.tvPreferredLanguageTitle.setVisibility(8);
        mBinding.loaderHome.setVisibility(8);
        mBinding.bottomForYouMsg.setVisibility(8);
        mBinding.splitLine2.setVisibility(8);
        // The profile is fetched only when k0_2.p gives true for is_user_logged_in and k0_2.o
        // gives an empty string for cell_number or for email. For example, an empty cell_number
        // with a set email triggers a fetch. A logged-out user, or one with both values set,
        // triggers none.
        if (k0_2.p("is_user_logged_in", false) &&
                (k0_2.o("cell_number", "").length() == 0 ||
                        k0_2.o("email", "").length() == 0)) {
            ProfileViewModal profileViewModal = profileViewModel;
            if (profileViewModal != null) profileViewModal.fetchProfile();
        }
        // The switch is drawn off only when k0_2.p returns false for is_video_auto_play. Off uses
        // ic_settings_switch_off, the off string and colorSwitchTextOff; on uses the matching on
        // resources.
        if (!k0_2.p("is_video_auto_play", true)) {
            mBinding.ivVideoAutoPlaySwitch.setImageResource(R.drawable.ic_settings_switch_off);
            mBinding.tvVideoAutoPlaySwitchText.setText(getText(R.string.off));
            // requireContext is safe at this point because the view exists, which means the
            // fragment is attached. Called after detach, it throws IllegalStateException.
            mBinding.tvVideoAutoPlaySwitchText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOff));
        } else {
            mBinding.ivVideoAutoPlaySwitch.setImageResource(R.drawable.ic_settings_switch_on);
            mBinding.tvVideoAutoPlaySwitchText.setText(getText(R.string.on));
            mBinding.tvVideoAutoPlaySwitchText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOn));
        }
        // The next-video switch follows the same scheme, with the key is_next_video and its own
        // image and text views.
        if (!k0_2.p("is_next_video", true)) {
            mBinding.ivNextVideoSwitch.setImageResource(R.drawable.ic_settings_switch_off);
            mBinding.tvNextVideoSwitchText.setText(getText(R.string.off));
            mBinding.tvNextVideoSwitchText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOff));
        } else {
            mBinding.ivNextVideoSwitch.setImageResource(R.drawable.ic_settings_switch_on);
            mBinding.tvNextVideoSwitchText.setText(getText(R.string.on));
            mBinding.tvNextVideoSwitchText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOn));
        }
        // SettingsClickListener indices: 0 for the auto-play switch, 4 for next video, 5 for
        // parental, and below 1 for reset PIN, 2 for manage devices and 3 for delete account. Each
        // index from 0 to 5 is used exactly once.
        mBinding.ivVideoAutoPlaySwitch.setOnClickListener(new SettingsClickListener(this, 0));
        mBinding.ivNextVideoSwitch.setOnClickListener(new SettingsClickListener(this, 4));
        mBinding.ivParentalSwitch.setOnClickListener(new SettingsClickListener(this, 5));

        // DpadKeyListener indices run 0 to 5 in this order, one per remote-navigable control,
        // including the preferred-language list.
        mBinding.ivVideoAutoPlaySwitch.setOnKeyListener(new DpadKeyListener(this, 0));
        mBinding.ivNextVideoSwitch.setOnKeyListener(new DpadKeyListener(this, 1));
        mBinding.btnDeleteAccount.setOnKeyListener(new DpadKeyListener(this, 2));
        mBinding.ivParentalSwitch.setOnKeyListener(new DpadKeyListener(this, 3));
        mBinding.btnManageDevices.setOnKeyListener(new DpadKeyListener(this, 4));
        mBinding.rvPreferredLanguage.setOnKeyListener(new DpadKeyListener(this, 5));

        // FocusHighlightListener numbering differs from the click numbering. The auto-play switch
        // gets 4 here but 0 for clicks, and the next-video switch gets 0 here but 4 for clicks, so
        // match indices per listener class.
        mBinding.ivVideoAutoPlaySwitch.setOnFocusChangeListener(new FocusHighlightListener(this, 4));
        mBinding.ivNextVideoSwitch.setOnFocusChangeListener(new FocusHighlightListener(this, 0));
        mBinding.ivParentalSwitch.setOnFocusChangeListener(new FocusHighlightListener(this, 1));

        // The reset-PIN text gets only a click listener; it has no key or focus listener in this
        // method.
        mBinding.tvResetPin.setOnClickListener(new SettingsClickListener(this, 1));

        // The manage-devices button uses 2 for both focus and click, and its key handler was given
        // 4 above.
        mBinding.btnManageDevices.setOnFocusChangeListener(new FocusHighlightListener(this, 2));
        mBinding.btnManageDevices.setOnClickListener(new SettingsClickListener(this, 2));

        // The delete-account button uses 3 for both focus and click, and its key handler was given
        // 2 above.
        mBinding.btnDeleteAccount.setOnFocusChangeListener(new FocusHighlightListener(this, 3));
        mBinding.btnDeleteAccount.setOnClickListener(new SettingsClickListener(this, 3));
        // This cast is unchecked. Whenever homeCallback is non-null it must be a TvNewHomeActivity,
        // or this throws ClassCastException. The host check below uses instanceof instead and
        // skips any other host.
        if (homeCallback != null) {
            ((TvNewHomeActivity) homeCallback).setActiveFragment(this);
        }
        // instanceof is false for any other host and for a null hostActivity. So updateNavigation
        // runs only inside TvNewHomeActivity, and any other host is skipped without an exception.
        TvNewHomeActivity activity = hostActivity instanceof TvNewHomeActivity ? (TvNewHomeActivity) hostActivity : null;
        if (activity != null) {
            activity.updateNavigation();
        }
        // These observers are bound to getViewLifecycleOwner, not to the fragment. LiveData
        // removes them when the view is destroyed and delivers values only while the view is at
        // least started, so a recreated view does not keep observers from the old one.
        langViewModel.loadingState.observe(getViewLifecycleOwner(), languageObserver);
        langViewModel.privacyState.observe(getViewLifecycleOwner(), autoPlayObserver);
        langViewModel.errorState.observe(getViewLifecycleOwner(), parentalObserver);
        langViewModel.themeState.observe(getViewLifecycleOwner(), nextVideoObserver);
        langViewModel.playbackState.observe(getViewLifecycleOwner(), deleteAccountObserver);
        langViewModel.subtitleState.observe(getViewLifecycleOwner(), resetPinObserver);
        // Unlike the six field callbacks, these four observers are created anew on every
        // onViewCreated. Each LiveDataObserver wraps a SettingsResultHandler: index 0 for
        // profileState, 1 for updateState, 2 for deviceState and 3 for accountState.
        loginViewModel.profileState.observe(getViewLifecycleOwner(), new LiveDataObserver(20, new SettingsResultHandler(this, 0)));
        langViewModel.updateState.observe(getViewLifecycleOwner(), new LiveDataObserver(20, new SettingsResultHandler(this, 1)));
        loginViewModel.deviceState.observe(getViewLifecycleOwner(), new LiveDataObserver(20, new SettingsResultHandler(this, 2)));
        loginViewModel.accountState.observe(getViewLifecycleOwner(), new LiveDataObserver(20, new SettingsResultHandler(this, 3)));
        // The parental control state and whether a PIN exists, for the switch and its dialog.
        new DispatchLambda(this, 1).runAction();
        // 0 is View.VISIBLE. Focus starts on the manage-devices button only when its row is
        // visible; when the row is invisible or gone, focus starts on the next-video switch
        // instead.
        if (mBinding.llManageDevices.getVisibility() == 0) {
            mBinding.btnManageDevices.requestFocus();
        } else {
            mBinding.ivNextVideoSwitch.requestFocus();
        }
        // This runs after all wiring is done. If analyticsHelper is still null, the
        // NullPointerException ends onViewCreated only after listeners and observers are already
        // attached.
        getAnalyticsHelper().trackScreenView("settings", "NewSettingFragment");
    }

    /**
     * Returns the field as is, with no null check. Both onViewCreated and trackNextVideoSetting go
     * through this accessor.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        return analyticsHelper;
    }

    /**
     * The match is exact and case-sensitive: ON logs next_video_on and OFF logs next_video_off.
     * Any other value, such as on or null, logs nothing, and null is safe because the constant is
     * the receiver of equals.
     */
    public final void trackNextVideoSetting(String response) {
        if ("ON".equals(response)) {
            // Each event is sent twice: once as a Bundle through the helper's analytics field, and
            // once as an EventParams through the static sendEvent.
            AnalyticsTracker analyticsHelper = getAnalyticsHelper();
            // Any exception, including a NullPointerException from a null helper when its
            // analytics field is read, is printed and swallowed. A failed log never reaches the
            // caller.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("eventCategory", "next_video_on");
                EventParams eventParams = new EventParams(26);
                eventParams.put("next_video_on", "eventCategory");
                analyticsHelper.analytics.logEvent("next_video_on", bundle);
                AnalyticsTracker.sendEvent("next_video_on", eventParams);
                // Returning here keeps the ON path from running the OFF check, so each call sends
                // at most one pair of events.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Mirrors the ON branch with next_video_off and leaves the method by falling through
        // instead of returning.
        if ("OFF".equals(response)) {
            AnalyticsTracker analyticsHelper2 = getAnalyticsHelper();
            try {
                Bundle bundle2 = new Bundle();
                bundle2.putString("eventCategory", "next_video_off");
                EventParams eventParams2 = new EventParams(26);
                eventParams2.put("next_video_off", "eventCategory");
                analyticsHelper2.analytics.logEvent("next_video_off", bundle2);
                AnalyticsTracker.sendEvent("next_video_off", eventParams2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
