/*
 * Shows the name entry screen used both for adding a profile and for renaming one. onCreateView
 * looks up each required child view and fails with the missing view's resource name if any is
 * absent. onViewCreated then reads the arguments, chooses button, heading and subheading text by
 * add or edit mode, loads the avatar, fills the name field, and wires the cancel and save buttons
 * and the on-screen keyboard. It also observes four MultipleProfilesViewModel states, so results
 * reported by the view model are handled by ProfileResultHandler. onCreateView must run before
 * onViewCreated, because every later step reads binding.
 */
package app.profile2;

import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;
import androidx.leanback.app.l_2;

import app.analytics2.AnalyticsTracker;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.SwitchingDispatcher;
import app.metadata.ImageLoader;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class EditProfileNameFragment extends BaseHiltFragmentAlt {
    public static final int CLASS_INIT = 0;
    /**
     * Assigned only in onCreateView. Every later read checks it for null and throws an
     * uninitialized-property error instead of continuing.
     */
    public d_2 binding;

    // binding under the name the on-screen keypad (androidx.leanback.app.l_2) reads.
    public final d_2 getMBinding() {
        return binding;
    }
    /**
     * These flags and the profileId and profileName fields are filled from the arguments in
     * onViewCreated. Without arguments they keep false and null, which selects edit mode with an
     * empty name.
     */
    public boolean isAddProfile;
    public boolean isKid;
    public boolean isProfilePinCreated;
    public boolean isReNamed;
    public String profileId;
    public String profileName;
    public AnalyticsTracker analyticsTracker;
    /**
     * One instance per fragment, installed on the keyboard as its focus-search listener in
     * onViewCreated.
     */
    public final SwitchingDispatcher keyboardFocusSearchListener = new SwitchingDispatcher(21);
    /**
     * Resolves the MultipleProfilesViewModel lazily, on the first getViewModel call, not at
     * construction.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * avatarId and avatarUrl start as empty rather than null, so avatarUrl.length() in
     * onViewCreated works even when no arguments were set.
     */
    public String avatarId = "";
    public String avatarUrl = "";

    public EditProfileNameFragment() {
        // One lazy is shared by the store, extras and factory providers
        kotlin.Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new a2_2(this, 25));
        // ownerLazy uses LazyThreadSafetyMode.NONE, so it initializes without locking and relies
        // on being read from one thread. The same instance goes to all three providers, so they
        // resolve one owner.
        viewModelLazy = com.bumptech.glide.c_2.l(
                this,
                Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 18),
                new ViewModelCreationExtras(ownerLazy, 18),
                new ViewModelFactoryProvider(this, ownerLazy, 18)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflation uses the fragment's own getLayoutInflater(); the parameter is only
        // null-checked. attachToRoot is false, so the container is not changed here and the
        // returned root is attached by the fragment framework.
        View view = getLayoutInflater().inflate(R.layout.fragment_edit_name, viewGroup, false);
        // resId is set to each id just before its lookup, so a missing view leaves resId naming
        // that view. For example, if btn_save is absent, the nested ifs fall through with resId
        // equal to R.id.btn_save.
        int resId = R.id.alphanumeric_keyboard;
        ProfileAlphaNumericKeyboard profileAlphaNumericKeyboard = (ProfileAlphaNumericKeyboard) com.bumptech.glide.c_2.q(view, R.id.alphanumeric_keyboard);
        if (profileAlphaNumericKeyboard != null) {
            resId = R.id.btn_cancel;
            TvCustomButton tvCustomButton = (TvCustomButton) com.bumptech.glide.c_2.q(view, R.id.btn_cancel);
            if (tvCustomButton != null) {
                resId = R.id.btn_save;
                AppCustomButton appCustomButton = (AppCustomButton) com.bumptech.glide.c_2.q(view, R.id.btn_save);
                if (appCustomButton != null) {
                    resId = R.id.et_name;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.c_2.q(view, R.id.et_name);
                    if (appCompatEditText != null) {
                        resId = R.id.iv_avatar;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.iv_avatar);
                        if (appCompatImageView != null) {
                            resId = R.id.tv_heading;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.tv_heading);
                            if (tvCustomTextView != null) {
                                resId = R.id.tv_sub_heading;
                                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.tv_sub_heading);
                                if (tvCustomTextView2 != null) {
                                    // Reached only when all seven child views were found.
                                    binding = new d_2((ConstraintLayout) view, profileAlphaNumericKeyboard, tvCustomButton, appCustomButton, appCompatEditText, appCompatImageView, tvCustomTextView, tvCustomTextView2, 9);
                                    ConstraintLayout root = binding.d();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing-view path ends here. getResourceName turns the last id tried into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Arguments are optional. With none, every field keeps its initial value.
        Bundle arguments = getArguments();
        if (arguments != null) {
            profileName = arguments.getString("profile_name");
            // getString with a default returns the default when the key is absent or maps to null,
            // so avatarId and avatarUrl stay non-null.
            String string = arguments.getString("avatar_id", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            avatarId = string;
            String string2 = arguments.getString("avatar_url", "");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            avatarUrl = string2;
            // Boolean keys default to false when absent. The two without an explicit default below
            // also give false.
            isAddProfile = arguments.getBoolean("is_add_profile", false);
            isReNamed = arguments.getBoolean("isReNamed", false);
            profileId = arguments.getString("profile_id");
            isKid = arguments.getBoolean("is_kid");
            isProfilePinCreated = arguments.getBoolean("is_profile_pin_created");
        }
        // Add mode labels the save button Save when isReNamed and Continue otherwise, uses the add
        // profile heading, and shows the subheading (visibility 0, VISIBLE). Edit mode always uses
        // Save and the edit heading, and hides the subheading with 4, INVISIBLE, which keeps its
        // layout space.
        if (isAddProfile) {
            if (isReNamed) {
                d_2 viewBinding = binding;
                // Every binding read repeats this check. With binding unset, the first check
                // throws and none of the later setup runs.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCustomButton) viewBinding.e).setText(getString(R.string.btn_save));
            } else {
                d_2 viewBinding2 = binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCustomButton) viewBinding2.e).setText(getString(R.string.txt_continue));
            }
            d_2 viewBinding3 = binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) viewBinding3.h).setText(getString(R.string.add_profile));
            d_2 viewBinding4 = binding;
            if (viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) viewBinding4.i).setVisibility(0);
        } else {
            d_2 viewBinding5 = binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCustomButton) viewBinding5.e).setText(getString(R.string.btn_save));
            d_2 viewBinding6 = binding;
            if (viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) viewBinding6.h).setText(getString(R.string.edit_profile_name));
            d_2 viewBinding7 = binding;
            if (viewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) viewBinding7.i).setVisibility(4);
        }
        // The avatar view is made visible and loaded only when a URL was supplied. An empty URL
        // leaves the image at the visibility it has from the layout.
        if (avatarUrl.length() > 0) {
            d_2 viewBinding8 = binding;
            if (viewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((AppCompatImageView) viewBinding8.g).setVisibility(0);
            String str = avatarUrl;
            d_2 viewBinding9 = binding;
            if (viewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ImageLoader.loadLandscapeCard(str, (AppCompatImageView) viewBinding9.g);
        }
        // profileName may be null here when the argument was missing, giving an empty field.
        d_2 viewBinding10 = binding;
        if (viewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCompatEditText) viewBinding10.f).setText(profileName);
        // The listener with kind 0 goes on the TvCustomButton (cancel) and the one with kind 1 on
        // the AppCustomButton (save), whose label was chosen above.
        d_2 viewBinding11 = binding;
        if (viewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomButton) viewBinding11.d).setOnClickListener(new ProfileNameClickListener(this, 0));
        d_2 viewBinding12 = binding;
        if (viewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) viewBinding12.e).setOnClickListener(new ProfileNameClickListener(this, 1));
        // The keyboard takes initial focus, so D-pad input starts on it. Its focus-search listener
        // and item click listener are installed right after.
        d_2 viewBinding13 = binding;
        if (viewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard) viewBinding13.c).requestFocus();
        d_2 viewBinding14 = binding;
        if (viewBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard) viewBinding14.c).setOnFocusSearchListener(keyboardFocusSearchListener);
        d_2 viewBinding15 = binding;
        if (viewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ProfileAlphaNumericKeyboard) viewBinding15.c).setKeyboardItemClickListener(new l_2(this, 0));
        // Each state is observed with the view lifecycle owner, so the observers end with the view
        // and are added again on each onViewCreated. ProfileResultHandler kinds 0 to 3 go to
        // update, unprocessable, error and network error in that order.
        getViewModel().updateState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, new ProfileResultHandler(this, 0)));
        getViewModel().unprocessableState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, new ProfileResultHandler(this, 1)));
        getViewModel().errorState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, new ProfileResultHandler(this, 2)));
        getViewModel().networkErrorState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, new ProfileResultHandler(this, 3)));
    }

    /**
     * The first call creates the view model through viewModelLazy, and later calls return that
     * same instance.
     */
    public final MultipleProfilesViewModel getViewModel() {
        return (MultipleProfilesViewModel) viewModelLazy.getValue();
    }
}
