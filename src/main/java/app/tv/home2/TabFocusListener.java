/*
 * Reacts to focus changes on views of a ChannelsAndCategoriesFragment, with the constructor's int
 * choosing one of six handlers. Four of them act as tabs: on focus gain each shows one panel and
 * selects that panel's paired view. It also hides the other three panels, deselects their paired
 * views, sets currentFocusTarget and updates titleText. They do nothing on focus loss. The other
 * two draw a white card stroke while focused and a transparent one otherwise.
 */
package app.tv.home2;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;

import app.binding.BaseViewBinding;

import app.analytics2.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class TabFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the handler: 0 is the languages tab, 1 genres, 2 channels and 3 content type. 4 is
     * the addProfileCard stroke, and any other value is the focusCard stroke.
     */
    public final int type;
    /**
     * Fragment whose binding, counters and fields each handler reads or writes; the listener keeps
     * it for its whole lifetime.
     */
    public final ChannelsAndCategoriesFragment fragment;

    public TabFocusListener(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, int i10) {
        this.type = i10;
        this.fragment = channelsAndCategoriesFragment;
    }

    /**
     * Channels tab: shows channelGrid with headingView selected, hides the other three panels and
     * clears their paired views, then shows titleText. Each panel is paired with the same view in
     * all four tab handlers, so a change to one pairing must be made in each of them.
     */
    private final void onFocusChange$lambda$0(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        // Focus loss is ignored, so leaving this tab keeps the grid shown until another tab takes
        // focus.
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden panels take no layout
            // space.
            baseViewBinding.channelGrid.setVisibility(0);
            // After this handler runs, the field holds ott_channels until another tab handler
            // overwrites it.
            channelsAndCategoriesFragment.currentFocusTarget = "ott_channels";
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding2.headingView.setSelected(true);
            BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Hiding the secondRecycler panel and clearing profileNameText leaves only one panel
            // and one selected paired view on screen.
            baseViewBinding3.secondRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding4 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding4.profileNameText.setSelected(false);
            BaseViewBinding baseViewBinding5 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding5.profilesRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding6 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding6.doNotShowText.setSelected(false);
            BaseViewBinding baseViewBinding7 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // listContainer belongs to the content-type tab, so hiding it here undoes what
            // onFocusChange$lambda$1 shows.
            baseViewBinding7.listContainer.setVisibility(8);
            BaseViewBinding baseViewBinding8 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding8.containerLayout.setSelected(false);
            BaseViewBinding baseViewBinding9 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The content-type tab may have hidden titleText, so it is made visible again before
            // its text is set.
            baseViewBinding9.titleText.setVisibility(0);
            BaseViewBinding baseViewBinding10 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The count is concatenated as is: a partnerCount of 12 gives 12 Streamhub Partners,
            // and 0 gives 0 Streamhub Partners.
            baseViewBinding10.titleText.setText(channelsAndCategoriesFragment.partnerCount + " Streamhub Partners");
        }
    }

    /**
     * Content-type tab. It follows the channels pattern, with listContainer shown and
     * containerLayout selected. It hides titleText and leaves its text as set by the tab that
     * last had focus.
     */
    private final void onFocusChange$lambda$1(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Showing listContainer first and then hiding channelGrid swaps the content-type panel
            // in for the channels grid.
            baseViewBinding.listContainer.setVisibility(0);
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding2.channelGrid.setVisibility(8);
            // After this line the field holds contentType until another tab handler runs.
            channelsAndCategoriesFragment.currentFocusTarget = "contentType";
            BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // containerLayout is the view paired with this panel. It is selected here and cleared
            // by the other three tab handlers.
            baseViewBinding3.containerLayout.setSelected(true);
            BaseViewBinding baseViewBinding4 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding4.secondRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding5 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding5.profileNameText.setSelected(false);
            BaseViewBinding baseViewBinding6 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding6.profilesRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding7 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding7.doNotShowText.setSelected(false);
            BaseViewBinding baseViewBinding8 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // This tab shows no title, so titleText is hidden.
            baseViewBinding8.titleText.setVisibility(8);
            BaseViewBinding baseViewBinding9 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding9 != null) {
                // Clearing headingView deselects the channels pairing and completes the hand-off
                // from that tab.
                baseViewBinding9.headingView.setSelected(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Focus-card highlight, the handler for any selector outside 0 to 4. It uses a white stroke on
     * focus gain and a transparent one on loss, so the outline shows only while the card holds
     * focus.
     */
    private final void onFocusChange$lambda$2(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // requireContext throws IllegalStateException when the fragment is not attached. The
            // color is looked up from resources on every focus change.
            Context requireContext = channelsAndCategoriesFragment.requireContext();
            baseViewBinding.focusCard.setStrokeColor(ContextCompat.getColor(requireContext, R.color.colorWhite));
        } else {
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Context requireContext2 = channelsAndCategoriesFragment.requireContext();
            baseViewBinding2.focusCard.setStrokeColor(ContextCompat.getColor(requireContext2, R.color.colorTransparent));
        }
    }

    /**
     * Same highlight for addProfileCard, selected by type 4. The stroke is painted on
     * addProfileCard itself, whichever view this listener is set on.
     */
    private final void onFocusChange$lambda$3(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Context requireContext = channelsAndCategoriesFragment.requireContext();
            baseViewBinding.addProfileCard.setStrokeColor(ContextCompat.getColor(requireContext, R.color.colorWhite));
        } else {
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Context requireContext2 = channelsAndCategoriesFragment.requireContext();
            baseViewBinding2.addProfileCard.setStrokeColor(ContextCompat.getColor(requireContext2, R.color.colorTransparent));
        }
    }

    /**
     * Genres tab: shows profilesRecycler with doNotShowText selected, hides the other three panels
     * and clears their paired views, then shows titleText and records an analytics event.
     */
    private final void onFocusChange$lambda$4(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // KeyNavListener type 1 sends DOWN focus into the first child of this same list.
            baseViewBinding.profilesRecycler.setVisibility(0);
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding2.doNotShowText.setSelected(true);
            // Marks genres as the current tab until another tab handler overwrites the field.
            channelsAndCategoriesFragment.currentFocusTarget = "genres";
            BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The other three panels are hidden and their paired views cleared in the order
            // secondRecycler, channelGrid, listContainer.
            baseViewBinding3.secondRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding4 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding4.profileNameText.setSelected(false);
            BaseViewBinding baseViewBinding5 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding5.channelGrid.setVisibility(8);
            BaseViewBinding baseViewBinding6 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding6.headingView.setSelected(false);
            BaseViewBinding baseViewBinding7 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding7.listContainer.setVisibility(8);
            BaseViewBinding baseViewBinding8 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding8.containerLayout.setSelected(false);
            BaseViewBinding baseViewBinding9 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding9.titleText.setVisibility(0);
            BaseViewBinding baseViewBinding10 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // genreIndex is concatenated directly: a value of 5 gives Top 5 Genres.
            baseViewBinding10.titleText.setText("Top " + channelsAndCategoriesFragment.genreIndex + " Genres");
            // The event is sent after all view changes, so a missing analyticsHelper throws only
            // once the tab has already switched.
            AnalyticsTracker analyticsTracker = channelsAndCategoriesFragment.analyticsHelper;
            if (analyticsTracker != null) {
                // Fires on every focus gain, including focus that arrives by D-pad movement, not
                // only on a click.
                AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "genre_tab_click_channels_categories_page", null, null, 14);
            } else {
                // This branch is reached only when analyticsHelper was never assigned, and the
                // exception names that field.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }
    }

    /**
     * Languages tab: shows secondRecycler with profileNameText selected, hides the other panels
     * and clears their paired views. It then shows titleText with the language count and records
     * its own analytics event, in the same order as the genres tab.
     */
    private final void onFocusChange$lambda$5(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, View view, boolean z5) {
        Intrinsics.checkNotNullParameter(channelsAndCategoriesFragment, "this$0");
        if (z5) {
            BaseViewBinding baseViewBinding = channelsAndCategoriesFragment.binding;
            if (baseViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Once the hides below run, secondRecycler is the only one of the four panels left
            // visible.
            baseViewBinding.secondRecycler.setVisibility(0);
            // Marks languages as the current tab until another tab handler overwrites the field.
            channelsAndCategoriesFragment.currentFocusTarget = "languages";
            BaseViewBinding baseViewBinding2 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding2.profileNameText.setSelected(true);
            BaseViewBinding baseViewBinding3 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding3.channelGrid.setVisibility(8);
            BaseViewBinding baseViewBinding4 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding4.headingView.setSelected(false);
            BaseViewBinding baseViewBinding5 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding5.profilesRecycler.setVisibility(8);
            BaseViewBinding baseViewBinding6 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding6.doNotShowText.setSelected(false);
            BaseViewBinding baseViewBinding7 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding7.listContainer.setVisibility(8);
            BaseViewBinding baseViewBinding8 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            baseViewBinding8.containerLayout.setSelected(false);
            BaseViewBinding baseViewBinding9 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Made visible again in case the content-type tab hid it.
            baseViewBinding9.titleText.setVisibility(0);
            BaseViewBinding baseViewBinding10 = channelsAndCategoriesFragment.binding;
            if (baseViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // A languageIndex of 3 gives Top 3 Languages. The value is not range-checked, so 0 or
            // a negative number appears as is.
            baseViewBinding10.titleText.setText("Top " + channelsAndCategoriesFragment.languageIndex + " Languages");
            AnalyticsTracker analyticsTracker = channelsAndCategoriesFragment.analyticsHelper;
            if (analyticsTracker != null) {
                // The event name differs from the genres tab, so the two tabs can be told apart in
                // analytics.
                AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "language_tab_click_channels_categories_page", null, null, 14);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v8, boolean z5) {
        // The type numbers do not match the handler numbers: type 0 runs onFocusChange$lambda$5
        // and type 2 runs onFocusChange$lambda$0, so check the mapping before adding a case.
        switch (this.type) {
            case 0:
                onFocusChange$lambda$5(this.fragment, v8, z5);
                return;
            case 1:
                onFocusChange$lambda$4(this.fragment, v8, z5);
                return;
            case 2:
                onFocusChange$lambda$0(this.fragment, v8, z5);
                return;
            case 3:
                onFocusChange$lambda$1(this.fragment, v8, z5);
                return;
            case 4:
                onFocusChange$lambda$3(this.fragment, v8, z5);
                return;
            default:
                onFocusChange$lambda$2(this.fragment, v8, z5);
                return;
        }
    }
}
