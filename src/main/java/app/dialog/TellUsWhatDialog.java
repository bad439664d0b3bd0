/*
 * Builds a feedback dialog pinned to the screen's end edge, with an on-screen keyboard, a comment
 * box, a report list and submit/cancel buttons, and wires it to a TvHomeViewModel and an
 * AnalyticsTracker. Hilt setup runs first: onAttach creates a wrapped component context and
 * injects the tracker once, and getContext and onGetLayoutInflater hand that wrapped context to
 * everything inflated here. onCreateView then fills the binding and viewModel fields, which
 * onViewCreated and setSubmitEnabled read afterward and which throw if they are still unset.
 * onViewCreated starts a load, observes three LiveData streams, attaches listeners and logs an
 * exit-page event; onStart sizes the window, onResume installs a key listener, and onDismiss logs
 * the same event again.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.pal.u3_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.binding.ActivateTvBinding;
import app.di2.SubComponent;
import app.dispatch.FocusSearchListener;
import app.metadata.CryptoConstants;
import app.tv.cards.FunctionHolder;
import app.ui.holders3.ComponentProvider;
import app.util.EventParams;
import app.viewmodel.jobs.TvHomeLoad;

import dagger.hilt.internal.GeneratedComponentManager;
import app.coroutines.job.CommonUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import unnamed.WindowUtils;
import app.dao.CardHolderBinding;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TellUsWhatDialog extends DialogFragment implements ComponentProvider, GeneratedComponentManager<Object>, app.ui.holders3.ReviewSelectionListener {
    public static final int dialogStyle;

    /**
     * Built in onCreateView. Later reads throw UninitializedPropertyAccessException while it is
     * null, so onViewCreated and setSubmitEnabled must run after onCreateView.
     */
    public ActivateTvBinding binding;
    /**
     * Injected once in onAttach from the Hilt component. onViewCreated and onDismiss throw if it
     * was never set.
     */
    public AnalyticsTracker analyticsHelper;
    public String feedbackText = "";

    /**
     * Hilt-wrapped context created lazily by ensureComponentManager and returned by getContext.
     * Once set, it is not replaced.
     */
    public HiltContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix in ensureComponentManager. getContext returns null before attach unless this
     * is true.
     */
    public boolean injected;

    /**
     * Shared by both onAttach overloads, so the instance is injected only once even if both are
     * called.
     */
    public boolean hasInjected = false;

    public String source = "";

    public String selectedReason = "";

    /**
     * Resolved in onCreateView from this fragment's ViewModelStore. onViewCreated skips the load
     * and the observers while it is null.
     */
    public TvHomeViewModel viewModel;

    /**
     * Declared volatile so the double-checked lock in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    static {
        dialogStyle = 0;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // locked check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the superclass context is null, and null is returned unless the
        // FragmentGetContextFix flag is set. Otherwise the lazily built wrapper is returned
        // instead of the raw context.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureComponentManager();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through k0_2.k, and the returned factory is the one that
        // view-model lookups on this fragment use.
        return com.google.android.gms.internal.play_billing.k0_2.k(this, defaultFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The component context has to exist before generatedComponent is used for injection
        // below.
        ensureComponentManager();
        if (!hasInjected) {
            hasInjected = true;
            // The generated component is cast to the entry-point interface and then to
            // SubComponent, whose app graph supplies the AnalyticsTracker provider.
            DialogActionListener2 entryPoint = (DialogActionListener2) generatedComponent();
            SubComponent appComponent = (SubComponent) entryPoint;
            this.analyticsHelper = (AnalyticsTracker) appComponent.app.analyticsHelperProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setCancelable(true);
        View view = layoutInflater.inflate(R.layout.layout_tell_us_what, viewGroup, false);
        // viewId is updated before each lookup, so if a lookup fails, the exception at the end
        // names the first missing view.
        int viewId = R.id.alphanumeric_keyboard;
        AlphaNumericKeyboardWhite alphaNumericKeyboard = (AlphaNumericKeyboardWhite) com.bumptech.glide.c_2.q(view, viewId);
        if (alphaNumericKeyboard != null) {
            viewId = R.id.browse_frame;
            BrowseFrameLayout browseFrame = (BrowseFrameLayout) com.bumptech.glide.c_2.q(view, viewId);
            if (browseFrame != null) {
                viewId = R.id.btn_cancel;
                AppCustomButton cancelButton = (AppCustomButton) com.bumptech.glide.c_2.q(view, viewId);
                if (cancelButton != null) {
                    viewId = R.id.btn_submit;
                    AppCustomButton submitButton = (AppCustomButton) com.bumptech.glide.c_2.q(view, viewId);
                    if (submitButton != null) {
                        viewId = R.id.cl_success_view;
                        ConstraintLayout clSuccessView = (ConstraintLayout) com.bumptech.glide.c_2.q(view, viewId);
                        if (clSuccessView != null) {
                            viewId = R.id.comment_box;
                            AppCompatEditText commentBox = (AppCompatEditText) com.bumptech.glide.c_2.q(view, viewId);
                            if (commentBox != null) {
                                viewId = R.id.content_layout;
                                ConstraintLayout contentLayout = (ConstraintLayout) com.bumptech.glide.c_2.q(view, viewId);
                                if (contentLayout != null) {
                                    viewId = R.id.gradient;
                                    // The gradient and the heading are only checked for presence;
                                    // neither is stored in the binding.
                                    if (com.bumptech.glide.c_2.q(view, viewId) != null) {
                                        viewId = R.id.iv_image;
                                        ImageView ivImage = (ImageView) com.bumptech.glide.c_2.q(view, viewId);
                                        if (ivImage != null) {
                                            viewId = R.id.iv_image_view_feed;
                                            ImageView ivFeedImage = (ImageView) com.bumptech.glide.c_2.q(view, viewId);
                                            if (ivFeedImage != null) {
                                                viewId = R.id.ll_keyboard;
                                                LinearLayout llKeyboard = (LinearLayout) com.bumptech.glide.c_2.q(view, viewId);
                                                if (llKeyboard != null) {
                                                    viewId = R.id.rv_report;
                                                    RecyclerView rvReport = (RecyclerView) com.bumptech.glide.c_2.q(view, viewId);
                                                    if (rvReport != null) {
                                                        // The root is cast to ScrollView and passed to the
                                                        // binding twice, once as root and once as the scroll
                                                        // view.
                                                        ScrollView scrollView = (ScrollView) view;
                                                        viewId = R.id.tv_feedback;
                                                        TvCustomTextView tvFeedback = (TvCustomTextView) com.bumptech.glide.c_2.q(view, viewId);
                                                        if (tvFeedback != null) {
                                                            viewId = R.id.tv_heading;
                                                            if ((TvCustomTextView) com.bumptech.glide.c_2.q(view, viewId) != null) {
                                                                ActivateTvBinding result = new ActivateTvBinding(scrollView, alphaNumericKeyboard, browseFrame, cancelButton, submitButton, clSuccessView, commentBox, contentLayout, ivImage, ivFeedImage, llKeyboard, rvReport, scrollView, tvFeedback);
                                                                binding = result;

                                                                // Resolves TvHomeViewModel from this fragment's own
                                                                // store, factory and creation extras, so the
                                                                // instance is scoped to this dialog's
                                                                // ViewModelStore.
                                                                CardHolderBinding viewModelLoader = new CardHolderBinding(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras());
                                                                kotlin.reflect.KClass aClass = Reflection.getOrCreateKotlinClass(TvHomeViewModel.class);
                                                                String canonicalName = aClass.getQualifiedName();
                                                                // Local and anonymous classes have no qualified
                                                                // name, so they cannot form the lookup key.
                                                                if (canonicalName == null) {
                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                }
                                                                // The key uses ViewModelProvider's default-key
                                                                // format:
                                                                // "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                // followed by the qualified class name. This matches
                                                                // the key a plain ViewModelProvider.get for
                                                                // TvHomeViewModel would use on the same store.
                                                                TvHomeViewModel viewModel = (TvHomeViewModel) viewModelLoader.get(aClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                                                                this.viewModel = viewModel;

                                                                Dialog dialog = getDialog();
                                                                if (dialog != null) {
                                                                    Window window = dialog.getWindow();
                                                                    if (window != null) {
                                                                        WindowUtils.applyBackground(0, window);
                                                                    }
                                                                }

                                                                Dialog dialog2 = getDialog();
                                                                if (dialog2 != null) {
                                                                    Window window = dialog2.getWindow();
                                                                    if (window != null) {
                                                                        // 8388613 is Gravity.END, which pins the dialog
                                                                        // window to the trailing edge of the screen.
                                                                        window.setGravity(8388613);
                                                                    }
                                                                }

                                                                // Reads the field back rather than using result. The
                                                                // field was just assigned a new object, so the null
                                                                // branch cannot trigger here.
                                                                ActivateTvBinding res = binding;
                                                                if (res == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                                ScrollView scrollView2 = (ScrollView) res.root;
                                                                Intrinsics.checkNotNullExpressionValue(scrollView2, "getRoot(...)");
                                                                return scrollView2;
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
        // Reached only when a lookup returned null. The resource name of the last attempted viewId
        // tells which view is missing from the layout.
        String name = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Logs the exit event before the superclass dismisses. If analyticsHelper was never
        // injected, this throws and super.onDismiss is never reached.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        AnalyticsTracker tracker = this.analyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Sends the same event name and fields as onViewCreated. The Bundle gets category, action
        // and label, and EventParams also gets Device_Platform. Exceptions are printed, so an
        // analytics failure does not stop the dismissal.
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);

            String value = "user_exit_rate_us_reason_page";
            bundle.putString("eventCategory", value);
            eventParams.add(value, "eventCategory");

            bundle.putString("eventAction", " Journey code/star_rating");
            eventParams.add("Journey code/star_rating", "eventAction");

            value = "Home";
            bundle.putString("eventLabel", value);
            eventParams.add(value, "eventLabel");

            String devicePlatform = AnalyticsTracker.getDevicePlatform();
            eventParams.add(devicePlatform, "Device_Platform");

            tracker.analytics.logEvent("user_exit_rate_us_reason_page", bundle);

            AnalyticsTracker.sendEvent("user_exit_rate_us_reason_page", eventParams);

            // The string form is only null-checked and then discarded.
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDismiss(dialogInterface);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a HiltContextWrapper gives every view inflated by this dialog
        // the Hilt-wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A new key listener is installed on every resume, replacing the one set on the
            // previous resume.
            dialog.setOnKeyListener(new DialogKeyListener(this, 0));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int keySizeBits = CryptoConstants.keySizeBits;

            // getDimension returns pixels, so dividing by density gives back the dp value, which
            // dpToPx then converts for the current context. For example, at density 2.0 the 500dp
            // resource reads as 1000px, and widthDp becomes 500.
            float widthDp = getResources().getDimension(R.dimen.dimen_500dp) / getResources().getDisplayMetrics().density;

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            int width = (int) ContentHelper.dpToPx(widthDp, context);

            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window gets the computed width and full height.
                window.setLayout(width, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TvHomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Starts the home load on Dispatchers.IO in the view model's coroutine scope, off the
            // main thread.
            BuildersKt.launch(CommonUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TvHomeLoad(viewModel, null));
        }

        TvHomeViewModel genreModel = this.viewModel;
        if (genreModel != null) {
            // Each of the three streams gets its own FeedbackLoadedHandler index (0, 1 or 2)
            // wrapped in a FunctionHolder. Observing with the view lifecycle owner stops delivery
            // once the view is destroyed.
            LiveData liveData = genreModel.genreLiveData;
            if (liveData != null) {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                FeedbackLoadedHandler handler = new FeedbackLoadedHandler(this, 0);
                FunctionHolder function = new FunctionHolder(7, handler);
                liveData.observe(lifecycleOwner, function);
            }
        }

        TvHomeViewModel continueWatchingModel = this.viewModel;
        if (continueWatchingModel != null) {
            LiveData liveData = continueWatchingModel.continueWatchingLiveData;
            if (liveData != null) {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                FeedbackLoadedHandler handler = new FeedbackLoadedHandler(this, 1);
                FunctionHolder function = new FunctionHolder(7, handler);
                liveData.observe(lifecycleOwner, function);
            }
        }

        TvHomeViewModel playerModel = this.viewModel;
        if (playerModel != null) {
            LiveData liveData = playerModel.playerLiveData;
            if (liveData != null) {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                FeedbackLoadedHandler handler = new FeedbackLoadedHandler(this, 2);
                FunctionHolder function = new FunctionHolder(7, handler);
                liveData.observe(lifecycleOwner, function);
            }
        }

        ActivateTvBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCustomButton submitButton = binding.submitButton;
        // Submit uses FeedbackDialogClickListener index 0, and cancel uses index 1.
        submitButton.setOnClickListener(new FeedbackDialogClickListener(this, 0));

        ActivateTvBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCustomButton cancelButton = binding2.cancelButton;
        cancelButton.setOnClickListener(new FeedbackDialogClickListener(this, 1));

        ActivateTvBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        BrowseFrameLayout browseFrame = binding3.browseFrame;
        browseFrame.setOnFocusSearchListener(new FocusSearchListener(this, 11));

        ActivateTvBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCustomButton submitButton2 = binding4.submitButton;
        submitButton2.setOnFocusChangeListener(new FontFocusListener(this, 0));

        ActivateTvBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCustomButton cancelButton2 = binding5.cancelButton;
        cancelButton2.setOnFocusChangeListener(new FontFocusListener(this, 1));

        // Submit starts disabled and dimmed. A disabled view receives no clicks, so
        // setSubmitEnabled(true) must run before submit can fire.
        this.setSubmitEnabled(false);
        ActivateTvBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AlphaNumericKeyboardWhite keyboard = binding6.alphaNumericKeyboard;
        // FocusRunnable runs 50 ms later from the keyboard's message queue, after this method has
        // returned.
        keyboard.postDelayed(new FocusRunnable(this, 0), 50L);

        ActivateTvBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AlphaNumericKeyboardWhite keyboard2 = binding7.alphaNumericKeyboard;
        keyboard2.setKeyboardItemClickListener(new u3_2(this, 0));

        // The same exit-page event is also logged from onDismiss, so showing and closing the
        // dialog each send one.
        AnalyticsTracker tracker = this.analyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        try {
            Bundle eventBundle = new Bundle();
            EventParams eventParams = new EventParams(26);

            String value = "user_exit_rate_us_reason_page";
            eventBundle.putString("eventCategory", value);
            eventParams.add(value, "eventCategory");

            eventBundle.putString("eventAction", " Journey code/star_rating");
            eventParams.add("Journey code/star_rating", "eventAction");

            value = "Home";
            eventBundle.putString("eventLabel", value);
            eventParams.add(value, "eventLabel");

            String devicePlatform = AnalyticsTracker.getDevicePlatform();
            eventParams.add(devicePlatform, "Device_Platform");

            tracker.analytics.logEvent("user_exit_rate_us_reason_page", eventBundle);

            AnalyticsTracker.sendEvent("user_exit_rate_us_reason_page", eventParams);

            String bundleText = eventBundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes enabled state and opacity together: enabled gives alpha 1.0, and disabled gives 0.5.
     * It needs the binding from onCreateView and throws if the binding is unset.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            ActivateTvBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            AppCustomButton submitButton = binding.submitButton;
            submitButton.setEnabled(true);

            ActivateTvBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            AppCustomButton submitButton2 = binding2.submitButton;
            submitButton2.setAlpha(1.0F);
        } else {
            ActivateTvBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            AppCustomButton submitButton3 = binding3.submitButton;
            submitButton3.setEnabled(false);
            ActivateTvBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            AppCustomButton submitButton4 = binding4.submitButton;
            submitButton4.setAlpha(0.5F);
        }
    }

    /**
     * Does its work once per instance, because both fields are set only while componentContext is
     * null. It uses super.getContext to avoid re-entering the overridden getContext.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            Context baseContext = super.getContext();
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // Rejects attaching to an activity other than the one the existing wrapper was built from.
        // This can happen when a retained fragment is reattached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Same one-time injection as onAttach(Context); hasInjected keeps this overload from
        // injecting a second time.
        if (!hasInjected) {
            hasInjected = true;
            DialogActionListener2 entryPoint = (DialogActionListener2) generatedComponent();
            SubComponent appComponent = (SubComponent) entryPoint;
            analyticsHelper = (AnalyticsTracker) appComponent.app.analyticsHelperProvider.get();
        }
    }
}
