/*
 * Item holder whose view is the binding's LinearLayout root. Its two helpers set the free tag and
 * play icon on a given ActivitySeeAllBinding from the first WhereToWatch entry. bindMovieInfo
 * reads that entry from a Rank's MovieShowInfo and uses the free string. bindEpisodeInfo takes the
 * list directly and uses the one-free-episode string. Both write to the binding passed in, not the
 * stored one, so the caller decides which views change.
 */
package app.tv.cards;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;
import v4.ActivitySeeAllBinding;

import java.util.List;

public final class WatchOptionsHolder extends recycler.ItemViewHolder {
    /**
     * Index of the only WhereToWatch entry either helper reads; later entries never affect the
     * badges.
     */
    public static final int DEFAULT_POSITION = 0;
    public final MultiTypeAdapter owner;
    public final ActivitySeeAllBinding binding;

    public WatchOptionsHolder(MultiTypeAdapter parent, ActivitySeeAllBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = parent;
        this.binding = binding;
    }

    /**
     * A null MovieShowInfo or whereToWatch list leaves every view unchanged. When showBadges is
     * true, the list must be non-empty, or get(0) throws IndexOutOfBoundsException.
     */
    public final void bindMovieInfo(ActivitySeeAllBinding viewBinding, Rank rank, boolean showBadges) {
        int i17 = DEFAULT_POSITION;
        MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
        if (movieShowInfo != null) {
            List<WhereToWatch> whereToWatch = movieShowInfo.getWhereToWatch();
            if (whereToWatch != null) {

                int i18 = 8;
                // With showBadges false, only the free tag is hidden; the play icon keeps its
                // previous state.
                if (showBadges) {
                    if (!whereToWatch.get(i17).getFreeForAll()) {
                        TvCustomTextView tvCustomTextView = (TvCustomTextView) viewBinding.freeTag;
                        tvCustomTextView.setText(((LinearLayout) viewBinding.root).getContext().getString(R.string.free));
                        tvCustomTextView.setVisibility(0);
                    } else {
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) viewBinding.freeTag;
                        tvCustomTextView2.setVisibility(8);
                    }

                    AppCompatImageView appCompatImageView22 = (AppCompatImageView) viewBinding.playIcon;
                    // A null provider takes the same branch as a provider without a subscription,
                    // and no image is set on the icon.
                    Provider provider = whereToWatch.get(i17).getProvider();
                    if (provider != null && provider.getSubscription()) {
                        ((AppCompatImageView) viewBinding.playIcon).setImageResource(R.drawable.ic_card_play);
                    } else {
                        i18 = 4;
                    }

                    appCompatImageView22.setVisibility(i18);
                } else {
                    TvCustomTextView free2 = (TvCustomTextView) viewBinding.freeTag;
                    free2.setVisibility(8);
                }
            }
        }
    }

    /**
     * This is a raw List: index 0 is cast to WhereToWatch, and any other type throws
     * ClassCastException. A null list changes nothing. An empty one throws when showBadges is
     * true. With showBadges false, the play icon is left as it was.
     */
    public final void bindEpisodeInfo(ActivitySeeAllBinding viewBinding, List whereToWatch, boolean showBadges) {
        int i17;
        if (whereToWatch != null) {
            if (showBadges) {
                if (!((WhereToWatch) whereToWatch.get(DEFAULT_POSITION)).getFreeForAll()) {
                    TvCustomTextView free = (TvCustomTextView) viewBinding.freeTag;
                    // Unlike bindMovieInfo, this shows the one-free-episode string.
                    free.setText(((LinearLayout) viewBinding.root).getContext().getString(R.string.one_free_episode));
                    free.setVisibility(0);
                } else {
                    TvCustomTextView free4 = (TvCustomTextView) viewBinding.freeTag;
                    free4.setVisibility(8);
                }

                AppCompatImageView imgPlayIcon = (AppCompatImageView) viewBinding.playIcon;
                Provider provider = ((WhereToWatch) whereToWatch.get(DEFAULT_POSITION)).getProvider();
                i17 = 8;
                if (provider != null && provider.getSubscription()) {
                    ((AppCompatImageView) viewBinding.playIcon).setImageResource(R.drawable.ic_card_play);
                } else {
                    i17 = 4;
                }

                imgPlayIcon.setVisibility(i17);
            } else {
                TvCustomTextView free5 = (TvCustomTextView) viewBinding.freeTag;
                free5.setVisibility(8);
            }
        }
    }
}
