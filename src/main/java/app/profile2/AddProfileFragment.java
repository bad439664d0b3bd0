/*
 * Builds the add-profile screen from a layout whose required child views are all null-checked into
 * one binding, then fills it from the fragment arguments and from flag lookups and wires the
 * controls. The view model comes lazily from a ViewModelLazy through getViewModel. onViewCreated
 * starts a MultipleProfilesLoader coroutine on the view model's scope and registers six observers
 * on its state holders. Listener and callback objects are each given this fragment and an integer
 * index, and the fragment's public fields carry the state set here. onCreateView must run before
 * onViewCreated, because onViewCreated reads the binding field that onCreateView assigns.
 */
package app.profile2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;

import app.analytics2.AnalyticsTracker;
import app.binding.AddProfileBinding;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.metadata.ImageLoader;
import app.viewmodel.jobs.MultipleProfilesLoader;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A final fragment whose binding and mBinding fields are non-null only after onCreateView has
 * returned; its other state is set in the constructor or in onViewCreated.
 */
public final class AddProfileFragment extends HiltBaseFragmentWithCallback {


    /**
     * Assigned together with mBinding in onCreateView; it is null before the view exists, and
     * onViewCreated dereferences it without a check.
     */
    public AddProfileBinding binding;
    /** The same binding, under the name the listeners and callbacks read it by. */
    public AddProfileBinding mBinding;
    /**
     * profileName, avatarId and avatarUrl come from the argument keys "profile_name", "avatar_id"
     * and "avatar_url". Each stays null if there is no arguments bundle or the key is absent, and
     * a null name leaves tvName showing empty text.
     */
    public String profileName;
    public String avatarId;
    public String avatarUrl;

    /**
     * Holds only 0 or 1 in the code here: it is reset to 0 on every onViewCreated, set to 1 by the
     * kid-profile branch and forced back to 0 by the family-mode branch.
     */
    public int kidsMode;

    public boolean familyModeAvailable;

    public AnalyticsTracker analyticsHelper;


    public static final int DEFAULT_FLAG = 0;

    /**
     * Starts as "adult_all" from the constructor. The kid-profile branch replaces it with the
     * value k0_2.o returns for "kid_profile_type_key", and the family-mode branch sets it back to
     * "adult_all".
     */
    public String kidProfileType;




    /**
     * ViewModelLazy resolves the view model on the first getValue() and caches it, so every
     * getViewModel call returns the same MultipleProfilesViewModel.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;


    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, which does no locking, so its first read must
     * happen on a single thread, such as the main thread the fragment lifecycle runs on.
     */
    public AddProfileFragment() {
        a2_2 ownerProducer = new a2_2(this, 22);
        kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // c_2.l receives this fragment, the KClass of MultipleProfilesViewModel and three objects
        // that all wrap the same owner lazy. That lazy is therefore computed at most once for the
        // delegate, and nothing is created until getValue() is called.
        this.viewModelDelegate = c_2.l(this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class),
                new ViewModelStoreOwnerProvider(owner, 15),
                new ViewModelCreationExtras(owner, 15),
                new ViewModelFactoryProvider(this, owner, 15));
        this.kidProfileType = "adult_all";
    }


    /**
     * Each of the seven calls in onViewCreated goes through here and gets the same cached
     * instance.
     */
    public final MultipleProfilesViewModel getViewModel() {
        return (MultipleProfilesViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Returns the root only after every required child passes its check. If any check fails, no
     * field is assigned, so binding keeps its previous value, which is null on first creation.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater argument,
        // which is only null-checked. Because attachToRoot is false, parent only supplies layout
        // parameters, and the fragment manager adds the returned root itself.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_add_profile, parent, false);

        // Find views by IDs
        AppCustomButton btnAddProfile = (AppCustomButton)c_2.q(view, R.id.btn_add_profile);
        // The 24 required children are checked in this fixed order. The first null result stops
        // view creation with a NullPointerException naming that id's resource name, so a layout
        // that drops or renames any of them fails here rather than later in onViewCreated.
        if (btnAddProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_add_profile));
        } else {
            // Each cast like this one throws ClassCastException if the view under that id has a
            // different type; the null check only catches a missing view.
            AppCustomButton btnDiscardProfile = (AppCustomButton)c_2.q(view, R.id.btn_discard_profile);
            if (btnDiscardProfile == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_discard_profile));
            } else {
                AppCompatImageView ivAvatar = (AppCompatImageView)c_2.q(view, R.id.iv_avatar);
                if (ivAvatar == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_avatar));
                } else {
                    LinearLayout layoutEditAvatar = (LinearLayout)c_2.q(view, R.id.layout_edit_avatar);
                    if (layoutEditAvatar == null) {
                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_edit_avatar));
                    } else {
                        LinearLayout layoutEditName = (LinearLayout)c_2.q(view, R.id.layout_edit_name);
                        if (layoutEditName == null) {
                            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_edit_name));
                        } else {
                            LinearLayout layoutFamilyMode = (LinearLayout)c_2.q(view, R.id.layout_family_mode);
                            if (layoutFamilyMode == null) {
                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_family_mode));
                            } else {
                                LinearLayout layoutFamilyModeText = (LinearLayout)c_2.q(view, R.id.layout_family_mode_text);
                                if (layoutFamilyModeText == null) {
                                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_family_mode_text));
                                } else {
                                    LinearLayout layoutKidsProfile = (LinearLayout)c_2.q(view, R.id.layout_kids_profile);
                                    if (layoutKidsProfile == null) {
                                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_kids_profile));
                                    } else {
                                        LinearLayout layoutKidsProfileText = (LinearLayout)c_2.q(view, R.id.layout_kids_profile_text);
                                        if (layoutKidsProfileText == null) {
                                            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_kids_profile_text));
                                        } else {
                                            // layoutLockBg is cast to TvCustomTextView, so the
                                            // layout must declare that type under this id even
                                            // though the other layout_ ids here are LinearLayouts.
                                            TvCustomTextView layoutLockBg = (TvCustomTextView)c_2.q(view, R.id.layout_lock_bg);
                                            if (layoutLockBg == null) {
                                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_lock_bg));
                                            } else {
                                                TvCustomTextView tvChangeName = (TvCustomTextView)c_2.q(view, R.id.tv_change_name);
                                                if (tvChangeName == null) {
                                                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_change_name));
                                                } else {
                                                    TvCustomTextView tvEditIcon = (TvCustomTextView)c_2.q(view, R.id.tv_edit_icon);
                                                    if (tvEditIcon == null) {
                                                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_edit_icon));
                                                    } else {
                                                        TvCustomTextView tvFamilyMode = (TvCustomTextView)c_2.q(view, R.id.tv_family_mode);
                                                        if (tvFamilyMode == null) {
                                                            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_family_mode));
                                                        } else {
                                                            TvCustomTextView tvFamilyModeBg = (TvCustomTextView)c_2.q(view, R.id.tv_family_mode_bg);
                                                            if (tvFamilyModeBg == null) {
                                                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_family_mode_bg));
                                                            } else {
                                                                TvCustomTextView tvFamilyModeDesc = (TvCustomTextView)c_2.q(view, R.id.tv_family_mode_desc);
                                                                if (tvFamilyModeDesc == null) {
                                                                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_family_mode_desc));
                                                                } else {
                                                                    TvCustomTextView tvFamilyModeOff = (TvCustomTextView)c_2.q(view, R.id.tv_family_mode_off);
                                                                    if (tvFamilyModeOff == null) {
                                                                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_family_mode_off));
                                                                    } else {
                                                                        TvCustomTextView tvFamilyModeOn = (TvCustomTextView)c_2.q(view, R.id.tv_family_mode_on);
                                                                        if (tvFamilyModeOn == null) {
                                                                            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_family_mode_on));
                                                                        } else {
                                                                            TvCustomTextView tvHeading = (TvCustomTextView)c_2.q(view, R.id.tv_heading);
                                                                            if (tvHeading == null) {
                                                                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_heading));
                                                                            } else {
                                                                                TvCustomTextView tvIsThisKidsProfile = (TvCustomTextView)c_2.q(view, R.id.tv_is_this_kids_profile);
                                                                                if (tvIsThisKidsProfile == null) {
                                                                                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_is_this_kids_profile));
                                                                                } else {
                                                                                    TvCustomTextView tvIsThisKidsProfileDesc = (TvCustomTextView)c_2.q(view, R.id.tv_is_this_kids_profile_desc);
                                                                                    if (tvIsThisKidsProfileDesc == null) {
                                                                                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_is_this_kids_profile_desc));
                                                                                    } else {
                                                                                        TvCustomTextView tvName = (TvCustomTextView)c_2.q(view, R.id.tv_name);
                                                                                        if (tvName == null) {
                                                                                            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_name));
                                                                                        } else {
                                                                                            TvCustomTextView tvOff = (TvCustomTextView)c_2.q(view, R.id.tv_off);
                                                                                            if (tvOff == null) {
                                                                                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_off));
                                                                                            } else {
                                                                                                TvCustomTextView tvOn = (TvCustomTextView)c_2.q(view, R.id.tv_on);
                                                                                                if (tvOn == null) {
                                                                                                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_on));
                                                                                                } else {
                                                                                                    TvCustomTextView tvSubHeading = (TvCustomTextView)c_2.q(view, R.id.tv_sub_heading);
                                                                                                    if (tvSubHeading == null) {
                                                                                                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_sub_heading));
                                                                                                    } else {
                                                                                                        // The root view must itself be a ConstraintLayout or
                                                                                                        // the cast throws. The 24 children are passed in
                                                                                                        // constructor order, and the one binding object is
                                                                                                        // stored in both binding and mBinding before its
                                                                                                        // root is taken.
                                                                                                        ConstraintLayout rootLayout = (this.mBinding = this.binding = new AddProfileBinding(
                                                                                                                (ConstraintLayout)view,
                                                                                                                btnAddProfile,
                                                                                                                btnDiscardProfile,
                                                                                                                ivAvatar,
                                                                                                                layoutEditAvatar,
                                                                                                                layoutEditName,
                                                                                                                layoutFamilyMode,
                                                                                                                layoutFamilyModeText,
                                                                                                                layoutKidsProfile,
                                                                                                                layoutKidsProfileText,
                                                                                                                layoutLockBg,
                                                                                                                tvChangeName,
                                                                                                                tvEditIcon,
                                                                                                                tvFamilyMode,
                                                                                                                tvFamilyModeBg,
                                                                                                                tvFamilyModeDesc,
                                                                                                                tvFamilyModeOff,
                                                                                                                tvFamilyModeOn,
                                                                                                                tvHeading,
                                                                                                                tvIsThisKidsProfile,
                                                                                                                tvIsThisKidsProfileDesc,
                                                                                                                tvName,
                                                                                                                tvOff,
                                                                                                                tvOn,
                                                                                                                tvSubHeading
                                                                                                        )).getRoot();
                                                                                                        // Throws NullPointerException naming getRoot(...) if
                                                                                                        // the binding returned null, so the method never
                                                                                                        // hands a null view to the fragment manager.
                                                                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                        return rootLayout;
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


    /**
     * Reads the arguments, starts loading, applies the two flags, then attaches key, focus and
     * click listeners and finally the observers. Each step's visibility and field changes can be
     * overridden by the step after it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Retrieve data from bundle arguments
        android.os.Bundle bundle = this.getArguments();
        // Without an arguments bundle the three fields keep whatever they held, which is null on a
        // fresh instance.
        if (bundle != null) {
            this.profileName = bundle.getString("profile_name");
            this.avatarId = bundle.getString("avatar_id");
            this.avatarUrl = bundle.getString("avatar_url");
        }

        // This is the first getViewModel call in the method, and the loader launched next receives
        // this same instance together with null.
        MultipleProfilesViewModel viewModel = this.getViewModel();
        // Runs on the view model's scope with Dispatchers.IO, so the work happens off the main
        // thread and is cancelled when the view model is cleared, not when this view is destroyed.
        // A second onViewCreated on the same view model launches another loader.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultipleProfilesLoader(viewModel, null));

        // Setup views
        ((TvCustomTextView) binding.tvName).setText(this.profileName);

        // Load avatar
        ImageLoader.loadLandscapeCard(this.avatarUrl, binding.ivAvatar);

        ((AppCustomButton) binding.btnAddProfile).requestFocus();
        // Reset each time the view is created, so a 1 left from an earlier view does not survive
        // when the kid branch is skipped.
        this.kidsMode = 0;

        // Runs when k0_2.p returns true for "is_this_kid_profile", with true passed as the second
        // argument. The kid question becomes VISIBLE (0), while its description and
        // layoutKidsProfile become GONE (8).
        if (com.google.android.gms.internal.play_billing.k0_2.p("is_this_kid_profile", true)) {
            ((TvCustomTextView) binding.tvIsThisKidsProfile).setVisibility(0);
            ((TvCustomTextView) binding.tvIsThisKidsProfileDesc).setVisibility(8);
            // layoutKidsProfile is hidden here, yet its key, focus and click listeners are still
            // attached further down.
            binding.layoutKidsProfile.setVisibility(8);
            this.kidsMode = 1;

            String pref = com.google.android.gms.internal.play_billing.k0_2.o("kid_profile_type_key", "");
            // Throws if k0_2.o returned null, so kidProfileType is never set to null on this path.
            Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
            this.kidProfileType = pref;
        }

        // Checked after the kid branch, so it wins. With "is_this_kid_profile" true and
        // "family_mode" false, kidsMode ends at 0 and kidProfileType at "adult_all"; with both
        // true, kidsMode stays 1 and the value read in the kid branch is kept. When "family_mode"
        // is true this block is skipped, and the three family views keep the visibility they were
        // inflated with.
        if (!com.google.android.gms.internal.play_billing.k0_2.p("family_mode", false)) {
            ((TvCustomTextView) binding.tvFamilyModeOn).setVisibility(8);
            ((TvCustomTextView) binding.tvFamilyModeOff).setVisibility(0);
            ((LinearLayout) binding.layoutFamilyMode).setVisibility(0);
            this.kidsMode = 0;
            this.kidProfileType = "adult_all";
        }

        ((LinearLayout) binding.layoutFamilyMode).setOnKeyListener(new DpadKeyListener(this, 1));
        // DpadKeyListener gets index 0 for the kids layout, 1 for family mode, 2 for add and 3 for
        // discard. The four instances differ only by this number, so swapping numbers swaps
        // behaviour between views.
        binding.layoutKidsProfile.setOnKeyListener(new DpadKeyListener(this, 0));
        ((AppCustomButton) binding.btnAddProfile).setOnKeyListener(new DpadKeyListener(this, 2));
        ((AppCustomButton) binding.btnDiscardProfile).setOnKeyListener(new DpadKeyListener(this, 3));

        // Focus listeners use indices 0 to 3 for edit avatar, edit name, family mode and kids
        // profile, in the order they are registered.
        binding.layoutEditAvatar.setOnFocusChangeListener(new FocusColorListener(this, 0));
        binding.layoutEditName.setOnFocusChangeListener(new FocusColorListener(this, 1));
        ((LinearLayout) binding.layoutFamilyMode).setOnFocusChangeListener(new FocusColorListener(this, 2));
        binding.layoutKidsProfile.setOnFocusChangeListener(new FocusColorListener(this, 3));

        ((AppCustomButton) binding.btnAddProfile).setOnClickListener(new ProfileClickListener(this, 0));
        ((AppCustomButton) binding.btnDiscardProfile).setOnClickListener(new ProfileClickListener(this, 1));
        // Click indices are 0 add, 1 discard, 2 edit avatar, 3 edit name, 5 family mode and 4 kids
        // profile. Family mode and kids profile take 5 and 4, the reverse of their focus-listener
        // order of 2 then 3.
        binding.layoutEditAvatar.setOnClickListener(new ProfileClickListener(this, 2));
        binding.layoutEditName.setOnClickListener(new ProfileClickListener(this, 3));
        ((LinearLayout) binding.layoutFamilyMode).setOnClickListener(new ProfileClickListener(this, 5));
        binding.layoutKidsProfile.setOnClickListener(new ProfileClickListener(this, 4));


        // getViewModel returns one cached instance, so viewModel1 through viewModel6 all refer to
        // the same object as viewModel above.
        MultipleProfilesViewModel viewModel1 = this.getViewModel();
        // Each observer receives getViewLifecycleOwner() rather than the fragment itself.
        // ProfilesCallback indices 0–5 follow the created profile, the categories, the maturity
        // ratings, a refused name, a refusal and no connection, in that order.
        viewModel1.profileAddedState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 0)));

        // Every ObserverFunctionAdapter here is built with 2 as its first argument; only the
        // ProfilesCallback index differs between the six registrations.
        MultipleProfilesViewModel viewModel2 = this.getViewModel();
        viewModel2.categoriesState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 1)));

        MultipleProfilesViewModel viewModel3 = this.getViewModel();
        viewModel3.maturityRatingsState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 2)));

        MultipleProfilesViewModel viewModel4 = this.getViewModel();
        viewModel4.unprocessableState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 3)));

        MultipleProfilesViewModel viewModel5 = this.getViewModel();
        viewModel5.errorState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 4)));

        MultipleProfilesViewModel viewModel6 = this.getViewModel();
        viewModel6.networkErrorState.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(2, new ProfilesCallback(this, 5)));
    }


}
