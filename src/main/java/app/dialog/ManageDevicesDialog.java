/*
 * Shows a device list in a dialog and lets a row stop that device's streaming or log it out.
 * onCreateView inflates the layout, binds its seven child views and creates three view models
 * scoped to this fragment. onViewCreated shows the loader, starts loadSettings, attaches a
 * ManageDevicesAdapter that is handed this dialog, and registers nine StreamingLimitObserver
 * instances, numbered 0 to 8, on the view models' live data. A chosen row arrives in onResult,
 * which records the device and opens an ErrorDialogFragment2 confirmation carrying a LogoutAction,
 * or a dialog with no callback when the login and cell_number gate holds. onDismiss runs an
 * optional caller-supplied callback before the base handling.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ContentHelper;
import app.tv.cards.FunctionHolder;
import app.tv.cards.ManageDevicesAdapter;
import app.metadata.CryptoConstants;
import app.metadata.SpacingItemDecoration;
import app.settings.OtpResultListener;
import app.analytics2.AnalyticsTracker;
import unnamed.ClickActionListener;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.ProfileViewModal;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ManageDevicesDialog extends BaseDialogFragment implements OtpResultListener {
    public static final int DEFAULT_MODE;

    public ProfileViewModal profileViewModal;

    public SettingViewModal settingViewModal;

    /**
     * Assigned only in onCreateView. Each later read checks it and throws
     * UninitializedPropertyAccessException naming mBinding, so touching views before onCreateView
     * fails with that error rather than a NullPointerException.
     */
    public android.support.v4.media.d_2 mBinding;

    /**
     * Created in onViewCreated with this dialog as its listener argument, then set as the grid's
     * adapter.
     */
    public ManageDevicesAdapter manageDevicesAdapter;

    /**
     * Filled in onViewCreated through String.valueOf, so a null id is stored as the text "null"
     * rather than as null.
     */
    public String androidId;

    /**
     * Optional. When it is non-null, onDismiss invokes it on every dismiss, before the base
     * dismissal runs.
     */
    public kotlin.jvm.functions.Function0 onDismissCallback;

    public LoginViewModel loginViewModel;

    public boolean isDeviceLimitReached;
    /**
     * Reset to false each time onResult handles a logout request.
     */
    public boolean isLoggingOut;
    public AnalyticsTracker analyticsHelper;

    /**
     * Overwritten on every onResult call, whichever branch runs, together with selectedDeviceName.
     */
    public String selectedDeviceId;

    public String selectedDeviceName;

    /**
     * The chosen device's token and unique id (the second and fourth values a row hands to
     * onResult), under the names the logout confirmation reads.
     */
    public String streamingUserId;
    public String streamingSessionId;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException naming
     * analyticsHelper if it was never set. Here only the stop-streaming path of onResult calls it.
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
     * A true argument ends the loading state: the Loader goes GONE and the image view and both
     * text views become VISIBLE. False reverses this: the Loader shows and the other three become
     * INVISIBLE, so they keep their layout space and the dialog does not change size while
     * loading.
     */
    public final void setLoaderVisible(boolean loaded) {
        if (loaded) {
            android.support.v4.media.d_2 manageDevicesBinding = this.mBinding;
            if (manageDevicesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((Loader) manageDevicesBinding.f).setVisibility(8);
            android.support.v4.media.d_2 manageDevicesBinding2 = this.mBinding;
            if (manageDevicesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCompatImageView) manageDevicesBinding2.e).setVisibility(0);
            android.support.v4.media.d_2 manageDevicesBinding3 = this.mBinding;
            if (manageDevicesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) manageDevicesBinding3.h).setVisibility(0);
            android.support.v4.media.d_2 manageDevicesBinding4 = this.mBinding;
            if (manageDevicesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) manageDevicesBinding4.i).setVisibility(0);
            return;
        }
        android.support.v4.media.d_2 manageDevicesBinding5 = this.mBinding;
        if (manageDevicesBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((Loader) manageDevicesBinding5.f).setVisibility(0);
        android.support.v4.media.d_2 manageDevicesBinding6 = this.mBinding;
        if (manageDevicesBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatImageView) manageDevicesBinding6.e).setVisibility(4);
        android.support.v4.media.d_2 manageDevicesBinding7 = this.mBinding;
        if (manageDevicesBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) manageDevicesBinding7.h).setVisibility(4);
        android.support.v4.media.d_2 manageDevicesBinding8 = this.mBinding;
        if (manageDevicesBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) manageDevicesBinding8.i).setVisibility(4);
    }

    /**
     * Each required child is fetched with com.bumptech.glide.c_2.q, and id is updated just before
     * each fetch. The first fetch that yields null drops through to the throw at the end, whose
     * message names that id's resource. All seven children must be present before the binding and
     * view models are created.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_reset_devices_new, viewGroup, false);
        int id = R.id.browse_frame_manage_devices;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.browse_frame_manage_devices);
        if (browseFrameLayout != null) {
            id = R.id.btn_got_it;
            TvCustomButton tvCustomButton = (TvCustomButton) com.bumptech.glide.c_2.q(inflate, R.id.btn_got_it);
            if (tvCustomButton != null) {
                id = R.id.iv_alert;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.iv_alert);
                if (appCompatImageView != null) {
                    id = R.id.loader_manage_devices;
                    Loader loader = (Loader) com.bumptech.glide.c_2.q(inflate, R.id.loader_manage_devices);
                    if (loader != null) {
                        id = R.id.rv_device_list;
                        HorizontalGridView horizontalGridView = (HorizontalGridView) com.bumptech.glide.c_2.q(inflate, R.id.rv_device_list);
                        if (horizontalGridView != null) {
                            id = R.id.tv_manage_device;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_manage_device);
                            if (tvCustomTextView != null) {
                                id = R.id.tv_msz1;
                                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_msz1);
                                if (tvCustomTextView2 != null) {
                                    android.support.v4.media.d_2 manageDevicesBinding = new android.support.v4.media.d_2((ConstraintLayout) inflate, browseFrameLayout, tvCustomButton, appCompatImageView, loader, horizontalGridView, tvCustomTextView, tvCustomTextView2, 14);
                                    this.mBinding = manageDevicesBinding;
                                    // ViewModelProvider(this) scopes all three view models to this
                                    // dialog, so they are cleared with the fragment, not with the
                                    // activity.
                                    this.settingViewModal = new ViewModelProvider(this).get(SettingViewModal.class);
                                    this.profileViewModal = new ViewModelProvider(this).get(ProfileViewModal.class);
                                    this.loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
                                    android.support.v4.media.d_2 manageDevicesBinding2 = this.mBinding;
                                    if (manageDevicesBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ConstraintLayout constraintLayout = manageDevicesBinding2.d();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the last id
        // assigned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The callback runs before super.onDismiss, and its Unit result is discarded.
        kotlin.jvm.functions.Function0 nullaryFunction = this.onDismissCallback;
        if (nullaryFunction != null) {
            kotlin.Unit unit = (kotlin.Unit) nullaryFunction.invoke();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Arguments are optional. When present, error_message fills a text view, and a missing key
        // gives null text.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("error_message");
            android.support.v4.media.d_2 manageDevicesBinding = this.mBinding;
            if (manageDevicesBinding != null) {
                ((TvCustomTextView) manageDevicesBinding.h).setText(string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // If any field read in the chain below is null, the matching else branch throws
        // UninitializedPropertyAccessException with that field's name. On the normal path the
        // method returns right after the ninth observer is registered.
        SettingViewModal settingViewModal = this.settingViewModal;
        if (settingViewModal != null) {
            // loadSettings starts before the loader is shown and before any observer is
            // registered. Its results reach this dialog through the LiveData observers below,
            // which get the latest value once they become active.
            settingViewModal.loadSettings();
            // Passing false puts the dialog into its loading state at once.
            setLoaderVisible(false);
            int defaultValue = CryptoConstants.keySizeBits;
            this.androidId = String.valueOf(ContentHelper.getAndroidId());
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The adapter is given this dialog, the OtpResultListener whose onResult handles a
            // row's stop or logout request.
            this.manageDevicesAdapter = new ManageDevicesAdapter(requireContext, this);
            android.support.v4.media.d_2 manageDevicesBinding2 = this.mBinding;
            if (manageDevicesBinding2 != null) {
                RecyclerView recyclerView = (HorizontalGridView) manageDevicesBinding2.g;
                recyclerView.addItemDecoration(new SpacingItemDecoration(10, 2));
                // With no item animator, list updates apply without RecyclerView's default change
                // animations.
                recyclerView.setItemAnimator(null);
                ManageDevicesAdapter manageDevicesAdapter = this.manageDevicesAdapter;
                if (manageDevicesAdapter != null) {
                    recyclerView.setAdapter(manageDevicesAdapter);
                    android.support.v4.media.d_2 manageDevicesBinding3 = this.mBinding;
                    if (manageDevicesBinding3 != null) {
                        ((TvCustomButton) manageDevicesBinding3.d).setOnClickListener(new ClickActionListener(this, 16));
                        SettingViewModal settingViewModal2 = this.settingViewModal;
                        if (settingViewModal2 != null) {
                            // Each source gets its own StreamingLimitObserver index, 0 to 8, in
                            // registration order. deviceList, errorMessage and loading are bound
                            // to the fragment's lifecycle and the other six to the view's
                            // lifecycle, so only those six are removed when the view is destroyed.
                            settingViewModal2.deviceList.observe(this, new FunctionHolder(8, new StreamingLimitObserver(this, 0)));
                            SettingViewModal settingViewModal3 = this.settingViewModal;
                            if (settingViewModal3 != null) {
                                settingViewModal3.logoutDevice.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 1)));
                                SettingViewModal settingViewModal4 = this.settingViewModal;
                                if (settingViewModal4 != null) {
                                    settingViewModal4.errorMessage.observe(this, new FunctionHolder(8, new StreamingLimitObserver(this, 2)));
                                    SettingViewModal settingViewModal5 = this.settingViewModal;
                                    if (settingViewModal5 != null) {
                                        settingViewModal5.loading.observe(this, new FunctionHolder(8, new StreamingLimitObserver(this, 3)));
                                        ProfileViewModal profileViewModal = this.profileViewModal;
                                        if (profileViewModal != null) {
                                            profileViewModal.profileData.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 4)));
                                            ProfileViewModal profileViewModal2 = this.profileViewModal;
                                            if (profileViewModal2 != null) {
                                                profileViewModal2.profileError.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 5)));
                                                LoginViewModel loginViewModel = this.loginViewModel;
                                                if (loginViewModel != null) {
                                                    loginViewModel.logoutResponse.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 6)));
                                                    LoginViewModel loginViewModel2 = this.loginViewModel;
                                                    if (loginViewModel2 != null) {
                                                        loginViewModel2.loginResponse.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 7)));
                                                        LoginViewModel loginViewModel3 = this.loginViewModel;
                                                        if (loginViewModel3 != null) {
                                                            loginViewModel3.loginError.observe(getViewLifecycleOwner(), new FunctionHolder(8, new StreamingLimitObserver(this, 8)));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("profileViewModal");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("manageDevicesAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
            throw null;
        }
    }

    @Override
    public final void onResult(boolean isLogout, String deviceId, String message, String deviceName, String platform) {
        // The device is stored before branching, so the last chosen device stays recorded even
        // when the gate later shows the dialog with no callback.
        this.selectedDeviceId = deviceId;
        this.selectedDeviceName = deviceName;
        this.streamingUserId = deviceId;
        this.streamingSessionId = deviceName;
        // isLogout picks between two similar paths. The logout path passes the row's message under
        // "message" and 0 as LogoutAction's last argument. The stop-streaming path passes a string
        // resource under "error_message", sends an analytics event and uses 1. Both show their
        // dialog with DialogType and tag logout_dialog.
        if (isLogout) {
            this.isLoggingOut = false;
            // noCellNumber starts true but only counts when loggedIn is true. For example,
            // loggedIn true with an empty cell_number shows the dialog below, while loggedIn false
            // shows the confirmation whatever cell_number holds.
            boolean loggedIn = k0_2.p("is_user_logged_in", false);
            boolean noCellNumber = true;
            if (loggedIn) {
                String cellNumber = k0_2.o("cell_number", "");
                Intrinsics.checkNotNullExpressionValue(cellNumber, "getPref(...)");
                if (!(cellNumber.length() == 0)) {
                    noCellNumber = false;
                }
            }
            // Logged-in users without a phone number get a dedicated dialog instead.
            if (loggedIn && noCellNumber) {
                // requireActivity throws IllegalStateException if the dialog is no longer
                // attached, so onResult must run while the dialog is attached.
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Bundle bundle = new Bundle();
                ErrorDialogFragment2 errorDialogFragment2 = new ErrorDialogFragment2();
                // No callback is set, so this dialog carries no LogoutAction for the chosen
                // device.
                errorDialogFragment2.callback = null;
                // The same string serves as the DialogType and as the fragment tag.
                bundle.putString("DialogType", "logut_for_email_user_dialog");
                errorDialogFragment2.setArguments(bundle);
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                // Both outcomes return, so the logout confirmation below is never shown after this
                // dialog.
                if (supportFragmentManager != null) {
                    errorDialogFragment2.show(supportFragmentManager, "logut_for_email_user_dialog");
                    return;
                }
                return;
            }
            Bundle bundle2 = new Bundle();
            // message and platform come from the row unchanged, and a null from the row is stored
            // as null.
            bundle2.putString("message", message);
            bundle2.putString("platform", platform);
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            // The LogoutAction holds this dialog, platform and deviceName. Its last argument is 0
            // on the logout path and 1 on the stop-streaming path.
            LogoutAction logoutAction = new LogoutAction(this, platform, deviceName, 0);
            ErrorDialogFragment2 errorDialogFragment22 = new ErrorDialogFragment2();
            errorDialogFragment22.callback = logoutAction;
            bundle2.putString("DialogType", "logout_dialog");
            errorDialogFragment22.setArguments(bundle2);
            FragmentManager supportFragmentManager2 = requireActivity2.getSupportFragmentManager();
            if (supportFragmentManager2 != null) {
                errorDialogFragment22.show(supportFragmentManager2, "logout_dialog");
                return;
            }
            return;
        }
        // The stop-streaming path applies the same login and cell_number gate before anything
        // else, so gated users trigger no analytics event.
        boolean loggedIn2 = k0_2.p("is_user_logged_in", false);
        boolean noCellNumber2 = true;
        if (loggedIn2) {
            String cellNumber2 = k0_2.o("cell_number", "");
            Intrinsics.checkNotNullExpressionValue(cellNumber2, "getPref(...)");
            if (!(cellNumber2.length() == 0)) {
                noCellNumber2 = false;
            }
        }
        if (loggedIn2 && noCellNumber2) {
            FragmentActivity requireActivity4 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
            Bundle bundle4 = new Bundle();
            ErrorDialogFragment2 errorDialogFragment24 = new ErrorDialogFragment2();
            errorDialogFragment24.callback = null;
            bundle4.putString("DialogType", "logut_for_email_user_dialog");
            errorDialogFragment24.setArguments(bundle4);
            FragmentManager supportFragmentManager4 = requireActivity4.getSupportFragmentManager();
            if (supportFragmentManager4 != null) {
                errorDialogFragment24.show(supportFragmentManager4, "logut_for_email_user_dialog");
            }
            return;
        }
        // The event is sent only when platform and deviceName are both non-null, and before the
        // dialog is shown. getAnalyticsHelper throws if the tracker was never injected.
        if (platform != null && deviceName != null) {
            getAnalyticsHelper().trackDeviceEvent("streaminglimit_stop_streaming_clicked", platform, deviceName);
        }
        Bundle bundle3 = new Bundle();
        // Unlike the logout path, the text comes from a string resource and goes under
        // error_message instead of message.
        bundle3.putString("error_message", getString(R.string.stop_streaming_dialog_title_message));
        bundle3.putString("platform", platform);
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
        LogoutAction logoutAction2 = new LogoutAction(this, platform, deviceName, 1);
        ErrorDialogFragment2 errorDialogFragment23 = new ErrorDialogFragment2();
        errorDialogFragment23.callback = logoutAction2;
        bundle3.putString("DialogType", "logout_dialog");
        errorDialogFragment23.setArguments(bundle3);
        FragmentManager supportFragmentManager3 = requireActivity3.getSupportFragmentManager();
        if (supportFragmentManager3 != null) {
            errorDialogFragment23.show(supportFragmentManager3, "logout_dialog");
        }
    }
}
