/*
 * Runs one deferred UI action, chosen by an int kind, against a target object, passing it a stored
 * int argument. The constructor only stores these values, and run then casts the target to the
 * type that its kind expects, so each caller must pair the kind with a matching target or a
 * ClassCastException follows. Kind 2 forwards the argument to a guide fragment's timeline row,
 * kind 4 highlights and refreshes one menu row, and kind 5 selects and focuses an episode. Every
 * other kind sets a web view's volume through JavaScript.
 */
package app.tasks;

import app.picker.FocusRunnable;
import app.picker.SeasonEpisodeDialog;
import app.binding.PreviewLayoutViews;
import app.binding.ConfirmPinBinding;
import app.ui.clicks.GuideFragment;
import unnamed.WindowUtils;
import app.web.VolumeWebView;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.egeniq.androidtvprogramguide.timeline.CyneRenTimelineRow;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;

import androidx.recyclerview.widget.RecyclerView;
import f4.e0_2;

import menu.MenuItemViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on {@code target} with an int argument.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The parameter order is target, argument, kind, which differs from the field order, so
     * callers must pass the kind last.
     */
    public DispatchRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = null;
        int argument = this.argument;
        Object target = this.target;
        // Any kind other than 2, 4 or 5, for example 0 or 3, reaches the default branch and is
        // treated as a volume change.
        switch (kind) {
            case 2:
                GuideFragment guideFragment = (GuideFragment) target;
                String tag = GuideFragment.TAG;
                Intrinsics.checkNotNullParameter(guideFragment, "this$0");
                CyneRenTimelineRow timelineRow = guideFragment.getTimelineRow();
                // When the fragment has no timeline row yet, the action does nothing.
                if (timelineRow != null) {
                    timelineRow.s0(argument, false);
                }
                return;
            case 4:
                TvMenuFragment menuFragment = (TvMenuFragment) target;
                int defaultPosition = TvMenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                PreviewLayoutViews previewLayoutViews = menuFragment.binding;
                // An unset binding makes the helper throw, so the following throw null is never
                // reached.
                if (previewLayoutViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The argument is used as a layout position; if that row is not laid out or its
                // holder is another type, view stays null and only the adapter notification below
                // runs.
                RecyclerView.ViewHolder holder = ((RecyclerView) previewLayoutViews.listView).findViewHolderForLayoutPosition(argument);
                MenuItemViewHolder menuItemViewHolder = holder instanceof MenuItemViewHolder ? (MenuItemViewHolder) holder : null;
                if (menuItemViewHolder != null) {
                    view = menuItemViewHolder.gradientBackground;
                }
                if (view != null) {
                    // Zero is View.VISIBLE, so the row's gradient background is shown.
                    view.setVisibility(0);
                }
                RecyclerView.Adapter adapter = menuFragment.adapter;
                if (adapter != null) {
                    // Notifying the adapter rebinds the row at the same position so its drawn
                    // state is updated.
                    adapter.notifyItemChanged(argument);
                }
                return;
            case 5:
                SeasonEpisodeDialog dialog = (SeasonEpisodeDialog) target;
                int defaultIndex = SeasonEpisodeDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ConfirmPinBinding confirmPinBinding = dialog.binding;
                if (confirmPinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VerticalGridView rvEpisodes = (VerticalGridView) confirmPinBinding.rvEpisodes;
                Intrinsics.checkNotNullExpressionValue(rvEpisodes, "rvEpisodes");
                if (rvEpisodes.getAdapter() != null) {
                    RecyclerView.Adapter episodesAdapter = rvEpisodes.getAdapter();
                    Intrinsics.checkNotNull(episodesAdapter);
                    // The argument must be below the item count, so with 10 episodes positions 0
                    // to 9 are selected and 10 is ignored.
                    if (argument < episodesAdapter.getItemCount()) {
                        rvEpisodes.setSelectedPosition(argument);
                        // Focus is posted so that it runs on a later pass of the view's message
                        // queue, after the selection above has been applied.
                        rvEpisodes.post(new FocusRunnable(rvEpisodes, argument, 0));
                    }
                }
                return;
            default:
                VolumeWebView webView = (VolumeWebView) target;
                int defaultVolume = VolumeWebView.DEFAULT_VOLUME;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                // An argument of 50 loads "javascript:setVolume(50)", so the loaded page must
                // define a setVolume function.
                webView.loadUrl("javascript:setVolume(" + argument + ")");
                return;
        }
    }
}
