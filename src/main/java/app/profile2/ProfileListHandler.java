/*
 * Handles results that MaturityRatingDialog observes, with type choosing the branch. Type 0
 * receives the maturity ratings: when the list is non-null, it builds a ReportItemAdapter with the
 * dialog as listener, attaches it with a vertical LinearLayoutManager to the RecyclerView in the
 * dialog's binding, and posts a ViewActionTask 100 ms later on the main thread. Other types show a
 * toast through onError.
 */
package app.profile2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ReportItemAdapter;
import app.metadata.OneShot;
import app.model.MaturityRatingsResponse;
import app.model.ProfileMaturityRatings;
import app.smithy.engine.CarouselView;
import app.ui.tasks.ViewActionTask;
import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

public final class ProfileListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final MaturityRatingDialog owner;

    public ProfileListHandler(MaturityRatingDialog onMaturityRatingsFetched, int type) {
        super(1);
        this.type = type;
        this.owner = onMaturityRatingsFetched;
    }

    /**
     * Shows nothing unless event.take() returns non-null and the dialog has an activity. Type 1
     * uses the screen-content message; every other type uses the network-connection message.
     */
    public final void onError(OneShot event) {
        int type = this.type;
        Fragment fragment = this.owner;
        switch (type) {
            case 1:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, fragment.getString(R.string.something_went_wrong_screen_content), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                if (event.take() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, fragment.getString(R.string.something_went_wrong_network_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                MaturityRatingsResponse response = (MaturityRatingsResponse) p1;
                final ArrayList<ProfileMaturityRatings> items = response.getData();
                // Only the list is checked, not a status field: a non-null list, even an empty
                // one, is shown, and a null list leaves the dialog unchanged.
                if (items != null) {
                    int defaultValue = MaturityRatingDialog.DEFAULT_VALUE;
                    MaturityRatingDialog owner = this.owner;
                    owner.getClass();

                    final ReportItemAdapter itemAdapter = new ReportItemAdapter(2, 0);
                    itemAdapter.items = items;
                    // The dialog receives the adapter's callbacks, so it must stay valid while the
                    // list is shown.
                    itemAdapter.listener = owner;

                    CarouselView carouselView = owner.mBinding;
                    if (carouselView != null) {
                        ((RecyclerView) carouselView.recyclerView).setAdapter(itemAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    carouselView = owner.mBinding;
                    if (carouselView != null) {
                        RecyclerView ratingsList = (RecyclerView) carouselView.recyclerView;
                        owner.getContext();
                        // The layout manager is vertical and not reversed; requireContext throws
                        // IllegalStateException if the dialog is detached.
                        ratingsList.setLayoutManager(new LinearLayoutManager(owner.requireContext(), LinearLayoutManager.VERTICAL, false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // The task is posted with the dialog 100 ms later on the main looper, after
                    // the adapter and layout manager are in place.
                    new Handler(mainLooper).postDelayed(new ViewActionTask(owner, 19), 100L);
                }
                return unit;
            // Both error branches go through onError, where this.type chooses the toast message.
            case 1:
                onError((OneShot) p1);
                return unit;
            default:
                onError((OneShot) p1);
                return unit;
        }
    }
}
