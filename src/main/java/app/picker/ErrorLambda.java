/*
 * One-argument callback whose behavior depends on kind. Kind 0 takes an ArrayList of episodes and
 * shows them in the SeasonEpisodeDialog; any other kind takes a OneShot event and shows an error
 * toast. Kind 1 uses the screen-content message, and every other kind uses the network-connection
 * message. The dialog's binding must be set before a kind 0 call with a non-empty list.
 */
package app.picker;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.job.CommonUtils;
import app.metadata.OneShot;

import com.htlabs.fenvivan.R;

import app.binding.ConfirmPinBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.sorting.SortComparator;

import app.functions.l_2;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ErrorLambda extends Lambda implements l_2 {
    /**
     * Fixed at construction; it selects the branch in both invoke and showErrorToast.
     */
    public final int kind;
    public final SeasonEpisodeDialog fragment;

    public ErrorLambda(SeasonEpisodeDialog seasonEpisodeDialog, int i2) {
        super(1);
        this.kind = i2;
        this.fragment = seasonEpisodeDialog;
    }

    /**
     * Shows a toast only when event.take() returns non-null and the dialog still has a Context;
     * otherwise nothing happens.
     */
    public final void showErrorToast(OneShot event) {
        int i2 = this.kind;
        SeasonEpisodeDialog seasonEpisodeDialog = this.fragment;
        switch (i2) {
            case 1:
                if (event.take() != null) {
                    Context context = seasonEpisodeDialog.getContext();
                    if (context != null) {
                        CommonUtils.showToast(context, seasonEpisodeDialog.getString(R.string.something_went_wrong_screen_content));
                    }
                }
                return;
            default:
                if (event.take() != null) {
                    Context context2 = seasonEpisodeDialog.getContext();
                    if (context2 != null) {
                        CommonUtils.showToast(context2, seasonEpisodeDialog.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A null or empty input changes nothing, and the dialog keeps its current views.
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    if (!arrayList.isEmpty()) {
                        SeasonEpisodeDialog seasonEpisodeDialog = this.fragment;
                        // Hides binding.h with View.GONE (8) and shows binding.g with View.VISIBLE
                        // (0), then hands the episodes to showEpisodes.
                        ConfirmPinBinding confirmPinBinding = seasonEpisodeDialog.binding;
                        // binding must be set before this callback fires. Otherwise Intrinsics.throwUninitializedPropertyAccessException runs and
                        // throw null raises a NullPointerException.
                        if (confirmPinBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) confirmPinBinding.h).setVisibility(8);
                        ConfirmPinBinding confirmPinBinding2 = seasonEpisodeDialog.binding;
                        if (confirmPinBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) confirmPinBinding2.g).setVisibility(0);
                        if (!arrayList.isEmpty()) {
                            // Two or more episodes are sorted by SortComparator(13) into a new
                            // list. A single-item list is passed as it is, since there is nothing
                            // to sort.
                            if (arrayList.size() > 1) {
                                seasonEpisodeDialog.showEpisodes(CollectionsKt.toList((Iterable) CollectionsKt.sortedWith(arrayList, new SortComparator(13))));
                            } else {
                                seasonEpisodeDialog.showEpisodes(arrayList);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Both toast kinds share showErrorToast, which picks the message by kind.
                showErrorToast((OneShot) obj);
                return unit;
            default:
                showErrorToast((OneShot) obj);
                return unit;
        }
    }
}
