/*
 * Handles results that ManageProfilesFragment observes, with type choosing the branch. Type 0
 * receives the profile list: when the status is true and the list is non-empty, it hides the
 * loader, shows the content, builds a ProfileAdapter in edit mode inside a grid with one column
 * per profile, and passes empty strings to k0_2.A for the profile name, avatar URL and avatar id.
 * When the status or list check fails, or when an error event arrives, it hides the loader and
 * calls showErrorDialog. The binding, adapter and error dialog all belong to the owning fragment.
 */
package app.profile2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.metadata.OneShot;
import app.model.MultipleProfilesData;
import app.model.MultipleProfilesResponse;
import app.profile.ui.ProfileAdapter;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.widget.Loader;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final ManageProfilesFragment owner;

    public ProfileLoadHandler(ManageProfilesFragment owner, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
    }

    /**
     * Both branches act the same: when event.take() returns non-null, the loader is hidden and the
     * fragment's error dialog is shown; a null take() does nothing.
     */
    public final void onError(OneShot event) {
        int type = this.type;
        ManageProfilesFragment owner = this.owner;
        switch (type) {
            case 1:
                if (event.take() != null) {
                    MultiLayoutBinding binding = owner.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) binding.loader).setVisibility(View.GONE);
                    ManageProfilesFragment.showErrorDialog(owner);
                }
                return;
            default:
                if (event.take() != null) {
                    MultiLayoutBinding binding = owner.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) binding.loader).setVisibility(View.GONE);
                    ManageProfilesFragment.showErrorDialog(owner);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    MultipleProfilesResponse response = (MultipleProfilesResponse) p1;
                    boolean succeeded = Intrinsics.areEqual(response.getStatus(), Boolean.TRUE);
                    ManageProfilesFragment owner = this.owner;
                    if (succeeded) {
                        Collection data = response.getData();
                        // A null or empty list is handled the same as a false status and goes to
                        // the error dialog below.
                        if (!(data == null || data.isEmpty())) {
                            MultiLayoutBinding binding = owner.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((Loader) binding.loader).setVisibility(View.GONE);
                            binding = owner.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((ConstraintLayout) binding.contentLayout).setVisibility(View.VISIBLE);
                            (owner.adapter = new ProfileAdapter()).listener = owner;
                            binding = owner.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((RecyclerView) binding.recyclerView).getContext();
                            ArrayList<MultipleProfilesData> items = response.getData();
                            Intrinsics.checkNotNull(items);
                            int size = items.size();
                            // The span count equals the number of profiles, so every profile sits
                            // in one row. For example, 4 profiles give 4 columns. The non-empty
                            // check above keeps the count at least 1, below which
                            // GridLayoutManager throws.
                            GridLayoutManager manager = new GridLayoutManager(owner.requireContext(), size);
                            binding = owner.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                            binding = owner.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((RecyclerView) binding.recyclerView).setAdapter(owner.adapter);
                            ProfileAdapter adapter = owner.adapter;
                            if (adapter != null) {
                                // Items and edit mode are set after the adapter is attached, and
                                // notifyDataSetChanged then rebinds every row.
                                adapter.items = response.getData();
                                adapter.editMode = true;
                                adapter.notifyDataSetChanged();
                            }
                            // Empty strings go to the same keys that EditAvatarFragment reads
                            // through k0_2.o, so after this list loads, an empty avatar argument
                            // no longer falls back to an earlier value.
                            k0_2.A("profile_name", "");
                            k0_2.A("profile_avatar_url", "");
                            k0_2.A("profile_avatar_id", "");
                            return unit;
                        }
                    }
                    // The failure path shows the error dialog, but the content layout keeps the
                    // visibility it had.
                    MultiLayoutBinding binding = owner.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) binding.loader).setVisibility(View.GONE);
                    ManageProfilesFragment.showErrorDialog(owner);
                    return unit;
                }
            // Both error types go through onError, which acts the same for each.
            case 1:
                onError((OneShot) p1);
                return unit;
            default:
                onError((OneShot) p1);
                return unit;
        }
    }
}
