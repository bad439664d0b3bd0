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
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;

import androidx.recyclerview.widget.RecyclerView;
import f4.e0_2;

import menu.MenuItemViewHolder;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on {@code target} with an int argument.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameters are in the order target, argument, kind. Kind picks the branch in run.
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
        switch (kind) {
            case 0:
                ((y4_2) target).n(argument);
                return;
            case 1:
                // Audio focus change: the argument is the platform focus change type.
                v1.b_2 this$0 = (v1.b_2) target;
                v1.d_2 focusPlayer = this$0.b;
                focusPlayer.getClass();
                // -3 and -2 are the platform's transient focus losses (may duck, must pause). -1
                // is a permanent loss and 1 is a gain.
                if (argument != -3 && argument != -2) {
                    if (argument == -1) {
                        focusPlayer.b(-1);
                        focusPlayer.a();
                    } else if (argument != 1) {
                        WindowUtils.logValue("Unknown focus change type: ", argument, "AudioFocusManager");
                    } else {
                        focusPlayer.d(1);
                        focusPlayer.b(1);
                    }
                } else {
                    // A -3 loss pauses like a -2 loss only when the current request's a equals 1.
                    // Otherwise it calls d(3) and returns without calling b(0).
                    if (argument != -2) {
                        androidx.media3.common.AudioAttributes focusRequest = focusPlayer.d;
                        if (!(focusRequest != null && focusRequest.a == 1)) {
                            focusPlayer.d(3);
                            return;
                        }
                    }
                    focusPlayer.b(0);
                    focusPlayer.d(2);
                }
                return;
            case 2:
                GuideFragment guideFragment = (GuideFragment) target;
                String tag = GuideFragment.TAG;
                ja.d_2.i(guideFragment, "this$0");
                CyneRenTimelineRow timelineRow = guideFragment.getTimelineRow();
                if (timelineRow != null) {
                    timelineRow.s0(argument, false);
                }
                return;
            case 3:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // If no sheet view is held, nothing is moved.
                View sheetView = (View) behavior.p.get();
                if (sheetView != null) {
                    behavior.t(argument, sheetView, false);
                }
                return;
            case 4:
                TvMenuFragment menuFragment = (TvMenuFragment) target;
                int defaultPosition = TvMenuFragment.DEFAULT_POSITION;
                ja.d_2.i(menuFragment, "this$0");
                PreviewLayoutViews previewLayoutViews = menuFragment.binding;
                // A missing binding ends the run with an exception instead of being skipped.
                if (previewLayoutViews == null) {
                    ja.d_2.I("binding");
                    throw null;
                }
                // The holder is null when that position is not laid out. The instanceof check also
                // rejects other holder types, and the adapter below is notified either way.
                RecyclerView.ViewHolder holder = ((RecyclerView) previewLayoutViews.listView).H(argument, false);
                MenuItemViewHolder menuItemViewHolder = holder instanceof MenuItemViewHolder ? (MenuItemViewHolder) holder : null;
                if (menuItemViewHolder != null) {
                    view = menuItemViewHolder.gradientBackground;
                }
                if (view != null) {
                    view.setVisibility(0);
                }
                e0_2 adapter = menuFragment.adapter;
                if (adapter != null) {
                    adapter.f(argument);
                }
                return;
            case 5:
                SeasonEpisodeDialog dialog = (SeasonEpisodeDialog) target;
                int defaultIndex = SeasonEpisodeDialog.DEFAULT_INDEX;
                ja.d_2.i(dialog, "this$0");
                ConfirmPinBinding confirmPinBinding = dialog.binding;
                if (confirmPinBinding == null) {
                    ja.d_2.I("binding");
                    throw null;
                }
                VerticalGridView rvEpisodes = (VerticalGridView) confirmPinBinding.rvEpisodes;
                ja.d_2.h(rvEpisodes, "rvEpisodes");
                if (rvEpisodes.getAdapter() != null) {
                    e0_2 episodesAdapter = rvEpisodes.getAdapter();
                    ja.d_2.f(episodesAdapter);
                    // Positions at or beyond the item count are ignored, so an empty adapter never
                    // scrolls or takes focus.
                    if (argument < episodesAdapter.a()) {
                        rvEpisodes.i0(argument);
                        // Focus is posted to run after this message, so it follows the selection
                        // change.
                        rvEpisodes.post(new FocusRunnable(rvEpisodes, argument, 0));
                    }
                }
                return;
            default:
                // Every kind outside 0 to 5 lands here. The int argument is pasted into the
                // script, so 40 gives "javascript:setVolume(40)".
                VolumeWebView webView = (VolumeWebView) target;
                int defaultVolume = VolumeWebView.DEFAULT_VOLUME;
                ja.d_2.i(webView, "this$0");
                webView.loadUrl("javascript:setVolume(" + argument + ")");
                return;
        }
    }
}
