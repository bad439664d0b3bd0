/*
 * Shows a TV device-activation screen. It inflates a layout with four code-digit slots and two
 * instruction lines, then asks LoginViewModel for a login code by launching LoginRequestJob on the
 * IO dispatcher. Results come back through five LiveData streams, and each stream is observed by a
 * LoginResultCallback whose int picks the handler. A countdown timer started in onViewCreated is
 * cancelled in onDestroyView, so onViewCreated must have run before the view is torn down.
 * Navigation context such as seo_url, show_id and contentType is copied from the fragment
 * arguments into public fields.
 */
package login;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.analytics2.AnalyticsTracker;
import app.tv.cards.FunctionHolder;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.binding.ActivateTvBinding;
import lazyinit.LazyFactory;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.account.ContentHelper;
import app.viewmodel.jobs.LoginRequestJob;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import app.model2.DeviceInfoRequest;
import kotlin.jvm.internal.Reflection;
import app.metadata.CryptoConstants;

public final class ActivateTvFragment extends BaseTvFragment {
    /**
     * Filled from the "contentType" argument in onViewCreated. It is empty when the key is absent
     * and stays null when the fragment has no arguments at all.
     */
    public String contentType;

    /**
     * Set only in onCreateView. Every later access checks it and throws an uninitialized-property
     * exception if the view was never created.
     */
    public ActivateTvBinding mBinding;

    /**
     * Resolved lazily on the first getValue, which getLoginViewModel performs. The constructor
     * only wires up the owner, extras and factory providers.
     */
    public final ViewModelLazy loginViewModel;

    public final ViewModelLazy tvHomeViewModel;
    /**
     * Holds the "format" boolean argument, which is false when the key is missing. It stays null
     * when there are no arguments.
     */
    public Boolean format;
    public AnalyticsTracker analytics;

    public String screenName;
    /**
     * Assigned only in onViewCreated and cancelled in onDestroyView.
     */
    public CountDownTimer loginCodeTimer;
    public final long tickIntervalMillis;

    public final long totalDurationMillis;

    /**
     * Like seoUrl, showId and screenName, this is copied from the arguments with an empty-string
     * default. It stays null when the fragment has no arguments.
     */
    public String fenvivanId;
    public String seoUrl;
    public String showId;
    public static final int initialValue = 0;

    public ActivateTvFragment() {
        // Both view models come through ViewModelLazy, so neither is created before its first
        // getValue. The login model's three providers all share ownerLazy, while the home model
        // uses its own providers.
        a2_2 ownerProducer = new a2_2(this, 11);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        Lazy ownerLazy = LazyFactory.create(ownerProducer, 11);
        this.loginViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 8), new ViewModelCreationExtras(ownerLazy, 8), new ViewModelFactoryProvider(this, ownerLazy, 8));
        this.tvHomeViewModel = c_2.l(this, Reflection.getOrCreateKotlinClass(TvHomeViewModel.class), new a2_2(this, 9), new ViewModelExtrasProvider(this, 0), new a2_2(this, 10));
        // The wait before each check whether the code was entered (LoginResultCallback).
        this.tickIntervalMillis = 7000L;
        // onViewCreated uses this as the ResendOtpTimer duration; 630000 ms is 10.5 minutes.
        this.totalDurationMillis = 630000L;
    }

    /**
     * The first call creates or fetches the model, and later calls return the same resolved
     * instance.
     */
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    /**
     * Builds the payload for the code request. It starts with an empty id and name and platform
     * "android", then fills the id from the secure ANDROID_ID setting and the name from
     * Build.MODEL. requireContext means it can only run while the fragment is attached. A null
     * ANDROID_ID makes checkNotNull throw rather than send an empty id.
     */
    public final DeviceInfoRequest buildDeviceInfo() {
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest("", "", "android");
        String string = Settings.Secure.getString(requireContext().getContentResolver(), "android_id");
        Intrinsics.checkNotNull(string);
        deviceInfoRequest.setDeviceId(string);
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        deviceInfoRequest.setDeviceName(MODEL);
        return deviceInfoRequest;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_login_activate_tv, container, false);
        // i always holds the id currently being checked, so a failed lookup is reported under
        // exactly that view. For example, a missing tv_otp_3 leaves i at R.id.tv_otp_3, and the
        // exception at the end names that resource.
        int i = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.q(inflate, R.id.constraintLayout);
        if (constraintLayout != null) {
            i = R.id.line1;
            // line1 and tv_or are only checked for presence and are not stored in the binding.
            if (c_2.q(inflate, R.id.line1) != null) {
                i = R.id.line2;
                View findViewByIdRecursive = c_2.q(inflate, R.id.line2);
                if (findViewByIdRecursive != null) {
                    i = R.id.tv_open;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_open);
                    if (tvCustomTextView != null) {
                        i = R.id.tv_or;
                        if (((TvCustomTextView) c_2.q(inflate, R.id.tv_or)) != null) {
                            i = R.id.tv_otp_1;
                            TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_1);
                            if (tvCustomTextView2 != null) {
                                i = R.id.tv_otp_2;
                                TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_2);
                                if (tvCustomTextView3 != null) {
                                    i = R.id.tv_otp_3;
                                    TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_3);
                                    if (tvCustomTextView4 != null) {
                                        i = R.id.tv_otp_4;
                                        TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_4);
                                        if (tvCustomTextView5 != null) {
                                            i = R.id.tv_rmn_login_header;
                                            TvCustomTextView tvCustomTextView6 = (TvCustomTextView) c_2.q(inflate, R.id.tv_rmn_login_header);
                                            if (tvCustomTextView6 != null) {
                                                i = R.id.tv_visit;
                                                TvCustomTextView tvCustomTextView7 = (TvCustomTextView) c_2.q(inflate, R.id.tv_visit);
                                                if (tvCustomTextView7 != null) {
                                                    i = R.id.view_otp_1;
                                                    View findViewByIdRecursive2 = c_2.q(inflate, R.id.view_otp_1);
                                                    if (findViewByIdRecursive2 != null) {
                                                        i = R.id.view_otp_2;
                                                        View findViewByIdRecursive3 = c_2.q(inflate, R.id.view_otp_2);
                                                        if (findViewByIdRecursive3 != null) {
                                                            i = R.id.view_otp_3;
                                                            View findViewByIdRecursive4 = c_2.q(inflate, R.id.view_otp_3);
                                                            if (findViewByIdRecursive4 != null) {
                                                                i = R.id.view_otp_4;
                                                                View findViewByIdRecursive5 = c_2.q(inflate, R.id.view_otp_4);
                                                                if (findViewByIdRecursive5 != null) {
                                                                    // Reached only after every lookup found its view.
                                                                    // The inflated root serves as the binding root and
                                                                    // is also the returned view.
                                                                    this.mBinding = new ActivateTvBinding((ConstraintLayout) inflate, constraintLayout, findViewByIdRecursive, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, tvCustomTextView4, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, findViewByIdRecursive2, findViewByIdRecursive3, findViewByIdRecursive4, findViewByIdRecursive5);
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                                                    return constraintLayout2;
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
        // Reached only when a lookup returned null. The resource name of i turns the failure into
        // a readable message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the timer is cancelled because a CountDownTimer keeps ticking
        // until cancelled. If onViewCreated never assigned the timer, the else branch throws
        // instead.
        super.onDestroyView();
        CountDownTimer countDownTimer = this.loginCodeTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginCodeTimer");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All five observers are in place before the code request is launched below, so every
        // state the job produces reaches an observer.
        LoginViewModel loginViewModel = getLoginViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The int passed to LoginResultCallback picks which handler runs: 2 code, 3 status, 4
        // subscription, 0 error, 1 no connection. Every observer is tied to the view lifecycle, so it
        // detaches when the view is destroyed.
        LoginResultCallback validateEmailValidator = new LoginResultCallback(this, 2);
        FunctionHolder functionHolder = new FunctionHolder(22, validateEmailValidator);
        loginViewModel.codeState.observe(viewLifecycleOwner, functionHolder);
        LoginViewModel loginViewModel2 = getLoginViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        LoginResultCallback validateEmailValidator2 = new LoginResultCallback(this, 3);
        FunctionHolder functionHolder2 = new FunctionHolder(22, validateEmailValidator2);
        loginViewModel2.codeStatusState.observe(viewLifecycleOwner2, functionHolder2);
        LoginViewModel loginViewModel3 = getLoginViewModel();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        LoginResultCallback validateEmailValidator3 = new LoginResultCallback(this, 4);
        FunctionHolder functionHolder3 = new FunctionHolder(22, validateEmailValidator3);
        loginViewModel3.subscriptionState.observe(viewLifecycleOwner3, functionHolder3);
        LoginViewModel loginViewModel4 = getLoginViewModel();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        LoginResultCallback validateEmailValidator4 = new LoginResultCallback(this, 0);
        FunctionHolder functionHolder4 = new FunctionHolder(22, validateEmailValidator4);
        loginViewModel4.errorState.observe(viewLifecycleOwner4, functionHolder4);
        LoginViewModel loginViewModel5 = getLoginViewModel();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        LoginResultCallback validateEmailValidator5 = new LoginResultCallback(this, 1);
        FunctionHolder functionHolder5 = new FunctionHolder(22, validateEmailValidator5);
        loginViewModel5.networkErrorState.observe(viewLifecycleOwner5, functionHolder5);
        LoginViewModel loginViewModel6 = getLoginViewModel();
        // The device info is built here on the calling thread because it needs the fragment
        // context. The job itself runs on the IO dispatcher in the scope returned for the login
        // view model.
        DeviceInfoRequest deviceInfo = buildDeviceInfo();
        BuildersKt.launch(CommonUtils.getViewModelScope(loginViewModel6), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRequestJob(loginViewModel6, deviceInfo, null));
        // The full duration is passed as both ResendOtpTimer arguments. The started timer is
        // stored so that onDestroyView can cancel it.
        long j = this.totalDurationMillis;
        CountDownTimer start = new ResendOtpTimer(this, j, j).start();
        Intrinsics.checkNotNullExpressionValue(start, "start(...)");
        this.loginCodeTimer = start;
        Bundle arguments = getArguments();
        // With no arguments, the context fields keep their prior values, which are null on a fresh
        // fragment. Each string read falls back to empty when its key is absent.
        if (arguments != null) {
            Intrinsics.checkNotNullExpressionValue(arguments.getString("key_screen_name", ""), "getString(...)");
            this.seoUrl = arguments.getString("seo_url", "");
            this.showId = arguments.getString("show_id", "");
            this.contentType = arguments.getString("contentType", "");
            this.fenvivanId = arguments.getString("fenvivan_id", "");
            this.screenName = arguments.getString("screen_name", "");
            arguments.getString("moduleName", "");
            arguments.getString("source_page", "");
            arguments.getString("source_widget", "");
            arguments.getBoolean("is_navigate_from_see_all_page");
            // getBoolean yields false for a missing key, so format is never null once arguments
            // exist.
            this.format = Boolean.valueOf(arguments.getBoolean("format"));
        }
        // Guards against onViewCreated running without onCreateView having produced the binding.
        ActivateTvBinding activateTvBinding = this.mBinding;
        if (activateTvBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TvCustomTextView tvCustomTextView = (TvCustomTextView) activateTvBinding.tvVisit;
        int i = CryptoConstants.keySizeBits;
        // fromHtmlCompat renders the markup in the string resource, so the instruction lines can
        // carry styled text.
        tvCustomTextView.setText(ContentHelper.fromHtmlCompat(getString(R.string.visit_fenvivan_com_activate_on_any_web_browser)));
        ActivateTvBinding activateTvBinding2 = this.mBinding;
        if (activateTvBinding2 != null) {
            activateTvBinding2.tvOpen.setText(ContentHelper.fromHtmlCompat(getString(R.string.open_fenvivan_app_on_your)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
