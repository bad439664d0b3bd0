/*
 * One-argument callback whose behaviour depends on mode, fed values for the SeasonEpisodeFragment
 * owner. Mode 0 shows or hides the loader, mode 1 sorts a list of episodes and passes it to
 * showEpisodes, mode 2 reports a content error and any other mode a network error. Mode 0 needs
 * the owner's binding to exist, or it throws.
 */
package app.episodes2;

import android.content.Context;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

import app.coroutines.job.CommonUtils;
import app.binding.HomeSectionViews;
import app.metadata.OneShot;
import app.sorting.SortComparator;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SeasonEpisodeFragment owner;

    public FragmentObserver(SeasonEpisodeFragment owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The toast appears only when getContentIfNotHandled returns non-null and the fragment still
     * has a context. Mode 2 uses the screen-content message and every other mode uses the network
     * message.
     */
    public final void showError(OneShot event) {
        switch (this.mode) {
            case 2:
                if (event.getContentIfNotHandled() != null) {
                    SeasonEpisodeFragment seasonEpisodeFragment = this.owner;
                    Context context = seasonEpisodeFragment.getContext();
                    if (context != null) {
                        CommonUtils.showToast(context, seasonEpisodeFragment.getString(R.string.something_went_wrong_screen_content));
                    }
                }
                return;
            default:
                if (event.getContentIfNotHandled() != null) {
                    SeasonEpisodeFragment seasonEpisodeFragment2 = this.owner;
                    Context context2 = seasonEpisodeFragment2.getContext();
                    if (context2 != null) {
                        CommonUtils.showToast(context2, seasonEpisodeFragment2.getString(R.string.something_went_wrong_network_connection));
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A null value fails checkNotNull here instead of hiding the loader.
                Boolean b = (Boolean) obj;
                Intrinsics.checkNotNull(b);
                if (b) {
                    HomeSectionViews horizontalGridView = this.owner.binding;
                    if (horizontalGridView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Loader loader = (Loader) horizontalGridView.extraLabel;
                    // 0 is View.VISIBLE. The 8 below is View.GONE, which also gives up the
                    // loader's layout space.
                    loader.setVisibility(0);
                } else {
                    HomeSectionViews horizontalGridView = this.owner.binding;
                    if (horizontalGridView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Loader loader = (Loader) horizontalGridView.extraLabel;
                    loader.setVisibility(8);
                }
                break;
            case 1:
                ArrayList episodes = (ArrayList) obj;
                // Null and empty lists are ignored, which leaves any episodes already shown in
                // place.
                boolean isEmpty = episodes == null || episodes.isEmpty();
                if (!isEmpty) {
                    this.owner.getClass();
                    boolean isEmpty2 = episodes == null || episodes.isEmpty();
                    if (!isEmpty2) {
                        // Only lists of two or more are sorted. sortedWith copies into a new list,
                        // so the incoming list is left unchanged, and the owner's isAscending is
                        // passed along with it.
                        if (episodes.size() > 1) {
                            List sortedList = CollectionsKt.toList((Iterable) CollectionsKt.sortedWith(episodes, new SortComparator(15)));
                            this.owner.showEpisodes(sortedList, this.owner.isAscending);
                        } else {
                            this.owner.showEpisodes(episodes, this.owner.isAscending);
                        }
                    }
                }
                break;
            case 2:
                showError((OneShot) obj);
                break;
            // Any mode other than 0, 1 and 2 lands here and shows the network message.
            default:
                showError((OneShot) obj);
                break;
        }
        // Always returns Unit, since a Function1 callback must return a value.
        return unit;
    }
}
