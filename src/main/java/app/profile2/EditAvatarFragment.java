/*
 * Shows a grid of avatars that can be picked for a profile and loads that list through
 * MultipleProfilesViewModel. onCreateView inflates the layout, finds five required views and wraps
 * them in a w_2 binding; if any view is absent, it throws. onViewCreated takes the profile fields
 * from the arguments, uses values from k0_2.o when the avatar id or URL is empty, sets the
 * heading, attaches an AvatarAdapter and the done-button listener, and registers four
 * AvatarEditHandler observers (types 0 to 3) before starting the fetch. The handlers read and
 * write this fragment's public fields, so those fields must be set up before any result arrives.
 */
package app.profile2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;

import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.profile.ui.AvatarAdapter;
import app.profile.ui.AvatarSelectionListener;
import app.analytics.AnalyticsHelper;
import app.analytics2.AnalyticsTracker;
import app.contenttype.LiveDataObserver;
import app.viewmodel.jobs.MultipleProfilesFetcher;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import unnamed.ClickActionListener;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditAvatarFragment extends BaseHiltFragment implements AvatarSelectionListener {

    public static final int defaultIndex;

    /**
     * Starts as "" and is replaced by the argument or the stored fallback. AvatarEditHandler
     * compares each avatar's id with it to set the selection, and sends it to analytics after an
     * update.
     */
    public String avatarId;
    public AvatarAdapter avatarAdapter;
    /**
     * Null until onCreateView assigns it; every read checks it and throws
     * UninitializedPropertyAccessException naming "mBinding" when it is missing.
     */
    public w_2 binding;
    public String avatarUrl;
    public AnalyticsTracker analyticsHelper;
    public boolean isAddProfile;
    public boolean isKid;
    public boolean isProfilePinCreated;
    public String profileName;
    public String profileId;
    /**
     * Creates the view model on first getValue, through the store-owner, creation-extras and
     * factory providers that the constructor builds.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    static {
        defaultIndex = 0;
    }

    public EditAvatarFragment() {
        final a2_2 fragmentProducer = new a2_2(this, 24);
        // LazyThreadSafetyMode.NONE gives an unsynchronized lazy, so the owner must be resolved
        // from one thread, such as the main thread that runs the fragment callbacks.
        final kotlin.Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, fragmentProducer);
        this.viewModelDelegate = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(MultipleProfilesViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 17), new ViewModelCreationExtras(ownerLazy, 17), new ViewModelFactoryProvider(this, ownerLazy, 17));
        // String fields start empty rather than null, so the length checks here and in
        // AvatarEditHandler work even when no arguments are given.
        this.profileName = "";
        this.avatarId = "";
        this.avatarUrl = "";
    }

    public final MultipleProfilesViewModel getViewModel() {
        return (MultipleProfilesViewModel)(this.viewModelDelegate.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_edit_avatar, container, false);
        // missingId follows the lookup in progress, so the exception names the first view not
        // found. For example, if btn_done is absent, the message uses the resource name of
        // R.id.btn_done.
        int missingId = R.id.browse_frame_avatars;
        BrowseFrameLayout frameLayout = (BrowseFrameLayout) com.bumptech.glide.c_2.q(view, R.id.browse_frame_avatars);
        if (frameLayout != null) {
            missingId = R.id.btn_done;
            AppCustomButton doneButton = (AppCustomButton) com.bumptech.glide.c_2.q(view, R.id.btn_done);
            if (doneButton != null) {
                missingId = R.id.loader;
                Loader loader = (Loader) com.bumptech.glide.c_2.q(view, R.id.loader);
                if (loader != null) {
                    missingId = R.id.rv_avatars;
                    HorizontalGridView avatarGrid = (HorizontalGridView) com.bumptech.glide.c_2.q(view, R.id.rv_avatars);
                    if (avatarGrid != null) {
                        missingId = R.id.tv_heading;
                        TvCustomTextView heading = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.tv_heading);
                        if (heading != null) {
                            // The binding is stored in the field before its root is returned, so
                            // onViewCreated and the handlers can read it afterwards.
                            ConstraintLayout root = (this.binding = new w_2((ConstraintLayout) view,
                                    frameLayout, doneButton, loader, avatarGrid, heading, 6)).g();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the five lookups returns null; the layout cannot be used
        // without all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String getProfileName = (String) arguments.getString("profile_name", "");

            Intrinsics.checkNotNullExpressionValue(getProfileName, "getString(...)");
            profileName = getProfileName;
            isAddProfile = arguments.getBoolean("is_add_profile", false);
            String getId = (String) arguments.getString("avatar_id", "");
            Intrinsics.checkNotNullExpressionValue(getId, "getString(...)");
            avatarId = getId;
            String avatar_url = (String) arguments.getString("avatar_url", "");
            Intrinsics.checkNotNullExpressionValue(avatar_url, "getString(...)");
            avatarUrl = avatar_url;
            // profileId has no default and is null when the key is absent; isKid and
            // isProfilePinCreated default to false. If the arguments bundle itself is null, every
            // field keeps its constructor value.
            profileId = (String) arguments.getString("profile_id");
            isKid = arguments.getBoolean("is_kid");
            isProfilePinCreated = arguments.getBoolean("is_profile_pin_created");
        }
        String currentValue = avatarId;
        boolean isEmpty;
        if (currentValue != null && currentValue.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // The stored value is used only when the argument was empty and the stored value is
        // non-empty. For example, if no argument is given and the store holds "a7", avatarId
        // becomes "a7"; if the store holds "", avatarId stays "".
        if (isEmpty) {
            String savedAvatarId = k0_2.o("profile_avatar_id", "");
            Intrinsics.checkNotNullExpressionValue(savedAvatarId, "getPref(...)");
            if (savedAvatarId.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                currentValue = k0_2.o("profile_avatar_id", "");
                Intrinsics.checkNotNullExpressionValue(currentValue, "getPref(...)");
                avatarId = currentValue;
            }
        }

        currentValue = avatarUrl;
        if (currentValue != null && currentValue.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        // The same fallback as for the avatar id, applied to the URL under "profile_avatar_url";
        // isEmpty is reused from the block above and is recomputed before use.
        if (isEmpty) {
            String savedAvatarUrl = k0_2.o("profile_avatar_url", "");
            Intrinsics.checkNotNullExpressionValue(savedAvatarUrl, "getPref(...)");

            if (savedAvatarUrl.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (!isEmpty) {
                currentValue = k0_2.o("profile_avatar_url", "");
                Intrinsics.checkNotNullExpressionValue(currentValue, "getPref(...)");
                avatarUrl = currentValue;
            }
        }
        w_2 currentBinding;
        // The heading text depends only on is_add_profile: adding a profile shows the
        // choose-an-avatar text, and editing shows the edit-avatar text.
        if (isAddProfile) {
            currentBinding = binding;
            if (currentBinding != null) {
                ((TvCustomTextView)(currentBinding.g)).setText((CharSequence)this.getString(R.string.choose_an_avatar));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            currentBinding = binding;
            if (currentBinding != null) {
                ((TvCustomTextView) (currentBinding.g)).setText((CharSequence) this.getString(R.string.edit_avatar));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }

        // The adapter is created before the observers are registered, so the type 0 handler finds
        // it and fills it; if it were null, the handler would skip the list update but still
        // change the view visibility.
        AvatarAdapter adapter = new AvatarAdapter();
        this.avatarAdapter = adapter;
        // The fragment receives the adapter's callbacks as its AvatarSelectionListener.
        adapter.filterCallback = this;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((HorizontalGridView) (currentBinding.f)).setAdapter(adapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton)(currentBinding.d)).setOnClickListener(new ClickActionListener(this, 26));

        MultipleProfilesViewModel viewModel = getViewModel();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each observer wraps a handler whose type chooses its branch: 0 for the avatar list, 1
        // for the update result, 2 for errorState and 3 for networkErrorState, which get different
        // toast messages.
        LiveDataObserver observer = new LiveDataObserver(4, new AvatarEditHandler(this, 0));
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on the next onViewCreated without duplicates.
        viewModel.avatarsState.observe(lifecycleOwner, observer);

        viewModel = getViewModel();
        lifecycleOwner = getViewLifecycleOwner();
        observer = new LiveDataObserver(4, new AvatarEditHandler(this, 1));
        viewModel.updateState.observe(lifecycleOwner, observer);

        viewModel = getViewModel();
        lifecycleOwner = getViewLifecycleOwner();
        observer = new LiveDataObserver(4, new AvatarEditHandler(this, 2));
        viewModel.errorState.observe(lifecycleOwner, observer);

        viewModel = getViewModel();
        lifecycleOwner = getViewLifecycleOwner();
        observer = new LiveDataObserver(4, new AvatarEditHandler(this, 3));
        viewModel.networkErrorState.observe(lifecycleOwner, observer);

        MultipleProfilesViewModel fetchModel = getViewModel();
        // The fetch runs on the IO dispatcher in the view model's scope, so it is cancelled when
        // the view model is cleared, not when this view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fetchModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultipleProfilesFetcher(fetchModel, null));
    }
}
