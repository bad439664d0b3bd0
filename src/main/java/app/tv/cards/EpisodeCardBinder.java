/*
 * RecyclerView holder for a card built from an ActivitySeeAllBinding whose root is a LinearLayout.
 * It also has two methods that set the card's free label and play icon from the first
 * where-to-watch entry. bindEpisodes takes the entry list directly and uses the one-free-episode
 * text. bindMovieInfo reaches the list through a Rank's MovieShowInfo and uses the plain free
 * text. Both methods write to the binding passed in rather than the stored field, and both leave
 * the views alone when the list is null.
 */
package app.tv.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.List;

import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;
import v4.ActivitySeeAllBinding;

public final class EpisodeCardBinder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ActivitySeeAllBinding binding;

    public final CardRowAdapter owner;

    public EpisodeCardBinder(final CardRowAdapter owner, final ActivitySeeAllBinding binding) {
        // The root is cast to LinearLayout, so a binding whose root is another view type fails
        // here with ClassCastException.
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * When b is false, only the free label is hidden, and the play icon keeps whatever state an
     * earlier bind left. When b is true, the list needs at least one entry, because element 0 is
     * read without a size check.
     */
    public final void bindEpisodes(final ActivitySeeAllBinding binding, final List<WhereToWatch> list, final boolean b) {
        if (list != null) {
            if (b) {
                // The label is shown only when the first entry's getFreeForAll is false, and it is
                // hidden when that value is true.
                if (!list.get(0).getFreeForAll()) {
                    ((TvCustomTextView) binding.freeLabel).setText(((LinearLayout) binding.root).getContext().getString(R.string.one_free_episode));
                    ((TvCustomTextView) binding.freeLabel).setVisibility(View.VISIBLE);
                } else {
                    ((TvCustomTextView) binding.freeLabel).setVisibility(View.GONE);
                }
                final View playIcon = (AppCompatImageView) binding.playIcon;
                final Provider provider = list.get(0).getProvider();
                int visibility;
                // A missing provider counts as no subscription.
                if (provider != null && provider.getSubscription()) {
                    visibility = 1;
                } else {
                    visibility = 0;
                }
                // Example: a provider whose getSubscription is true sets the play drawable and
                // then GONE, which takes the icon out of layout. Any other case gives INVISIBLE,
                // which keeps its space.
                if (visibility != 0) {
                    ((AppCompatImageView) binding.playIcon).setImageResource(R.drawable.ic_card_play);
                    visibility = View.GONE;
                } else {
                    visibility = View.INVISIBLE;
                }
                playIcon.setVisibility(visibility);
            } else {
                ((TvCustomTextView) binding.freeLabel).setVisibility(View.GONE);
            }
        }
    }

    public final void bindMovieInfo(final ActivitySeeAllBinding binding, final Rank rankItem, final boolean b) {
        // rankItem must be non-null. A null MovieShowInfo or a null where-to-watch list leaves
        // both views untouched.
        final MovieShowInfo movieShowInfo = rankItem.getMovieShowInfo();
        if (movieShowInfo != null) {
            final List<WhereToWatch> whereToWatch = movieShowInfo.getWhereToWatch();
            if (whereToWatch != null) {
                if (b) {
                    // Same rule as bindEpisodes, but with the shorter free string.
                    if (!whereToWatch.get(0).getFreeForAll()) {
                        ((TvCustomTextView) binding.freeLabel).setText(((LinearLayout) binding.root).getContext().getString(R.string.free));
                        ((TvCustomTextView) binding.freeLabel).setVisibility(View.VISIBLE);
                    } else {
                        ((TvCustomTextView) binding.freeLabel).setVisibility(View.GONE);
                    }
                    final View playIcon = (AppCompatImageView) binding.playIcon;
                    final Provider provider = whereToWatch.get(0).getProvider();
                    int visibility;
                    if (provider != null && provider.getSubscription()) {
                        visibility = 1;
                    } else {
                        visibility = 0;
                    }
                    if (visibility != 0) {
                        ((AppCompatImageView) binding.playIcon).setImageResource(R.drawable.ic_card_play);
                        visibility = View.GONE;
                    } else {
                        visibility = View.INVISIBLE;
                    }
                    playIcon.setVisibility(visibility);
                } else {
                    ((TvCustomTextView) binding.freeLabel).setVisibility(View.GONE);
                }
            }
        }
    }
}
