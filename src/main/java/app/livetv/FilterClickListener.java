/*
 * Routes clicks on the live TV screen's controls to a LiveTvFragment, with one listener per
 * control and the id given at construction picking the action. Ids 0 to 3 show a loading shimmer,
 * mark one filter as selected and open the filter fragment for that category. Id 4 opens the
 * carousel's current item, and any other id starts the EPG screen and records an analytics event.
 * All state read or changed lives on the fragment, so the fragment must be attached when a click
 * arrives, since requireActivity and requireContext throw otherwise.
 */
package app.livetv;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsTracker;
import app.model.Rank;

import com.google.android.gms.internal.measurement.q0_2;
import com.selbeto.fenvivan.view.epg.EPGActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 All, 1 News, 2 Movies, 3 Sports, 4 current carousel item, and
     * any other value the EPG screen.
     */
    public final int id;
    public final LiveTvFragment fragment;

    public FilterClickListener(LiveTvFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the All filter shows the rows shimmer; the other three categories show the
                // grid shimmer.
                fragment.setRowsShimmerVisible(true);
                // In every case exactly one of the four booleans is true, marking which filter is
                // now selected; the trailing number is passed through unchanged.
                LiveTvFragment.updateFilterSelection(fragment, true, false, false, false, 14);
                fragment.openFilterFragment("All");
                return;
            }
            case 1: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setGridShimmerVisible(true);
                LiveTvFragment.updateFilterSelection(fragment, false, true, false, false, 13);
                fragment.openFilterFragment("News");
                return;
            }
            case 2: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setGridShimmerVisible(true);
                LiveTvFragment.updateFilterSelection(fragment, false, false, true, false, 11);
                fragment.openFilterFragment("Movies");
                return;
            }
            case 3: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setGridShimmerVisible(true);
                LiveTvFragment.updateFilterSelection(fragment, false, false, false, true, 7);
                fragment.openFilterFragment("Sports");
                return;
            }
            case 4: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With an empty list the click does nothing, which also keeps get(currentIndex)
                // from running; currentIndex must be a valid index into the list.
                if (!fragment.liveTvItems.isEmpty()) {
                    // Auto-scroll is stopped first; the item at currentIndex is passed on, and the
                    // same index goes along as the position argument.
                    fragment.cancelAutoScroll();
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    q0_2.r(
                            fragmentActivity,
                            (Rank) fragment.liveTvItems.get(fragment.currentIndex),
                            null,
                            "LiveTvCarousel",
                            null,
                            null,
                            fragment.currentIndex,
                            false,
                            null,
                            432
                    );
                }
                return;
            }
            default: {
                int position = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The EPG screen is started before tracking, so a tracking failure cannot stop the
                // navigation.
                fragment.startActivity(new Intent(fragment.requireContext(), EPGActivity.class));
                try {
                    AnalyticsTracker analyticsTracker = fragment.analyticsHelper;
                    // If analyticsHelper was never injected this throws an unchecked exception,
                    // which the catch below turns into a printed stack trace rather than a crash.
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    analyticsTracker.trackEpgOpened();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
