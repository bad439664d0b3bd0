/*
 * Leanback holder for a provider card, plus two binders that fill the card's free label and play
 * icon from where-to-watch entries. bindMovieShowInfo pulls the entries out of a Rank's
 * MovieShowInfo, while bindEpisodeInfo takes the list directly. Both write only to the binding
 * passed in, not to the stored field, and both look only at the first entry.
 */
package app.tv.cards;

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

public final class ProviderViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {

    public final ShowCardPresenter2 presenter;
    public final ActivitySeeAllBinding binding;

    public ProviderViewHolder(ShowCardPresenter2 presenter, ActivitySeeAllBinding binding) {
        super((LinearLayout) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }

    /**
     * Does nothing when the rank has no MovieShowInfo or no where-to-watch list, leaving the views
     * as a previous bind set them. With isOneOffer true the list must be non-empty, since get(0)
     * throws on an empty list.
     */
    public final void bindMovieShowInfo(ActivitySeeAllBinding binding, Rank rank, boolean isOneOffer) {
        MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
        if (movieShowInfo != null) {
            List<WhereToWatch> whereToWatch = movieShowInfo.getWhereToWatch();
            if (whereToWatch != null) {
                if (isOneOffer) {
                    // The label becomes VISIBLE (0) with the free string when the first entry's
                    // getFreeForAll() is false, and GONE (8) when it is true.
                    boolean showFreeLabel = !whereToWatch.get(0).getFreeForAll();
                    if (showFreeLabel) {
                        TvCustomTextView tvCustomTextView = (TvCustomTextView) binding.freeText;
                        String string = ((LinearLayout) binding.root).getContext().getString(R.string.free);
                        tvCustomTextView.setText(string);
                        ((TvCustomTextView) binding.freeText).setVisibility(0);
                    } else {
                        ((TvCustomTextView) binding.freeText).setVisibility(8);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) binding.playIcon;
                    Provider provider = whereToWatch.get(0).getProvider();
                    // A null provider counts as no subscription. Trace: subscription true gives
                    // noSubscription false, so ic_card_play is set and the icon then becomes GONE
                    // (8); otherwise it becomes INVISIBLE (4) and keeps its layout space.
                    boolean noSubscription = !(provider != null ? provider.getSubscription() : false);
                    if (!noSubscription) {
                        ((AppCompatImageView) binding.playIcon).setImageResource(R.drawable.ic_card_play);
                    }
                    appCompatImageView.setVisibility(noSubscription ? 4 : 8);
                } else {
                    ((TvCustomTextView) binding.freeText).setVisibility(8);
                }
            }
        }
    }

    /**
     * Same rules as bindMovieShowInfo over a raw list whose items are cast to WhereToWatch; a null
     * list leaves the views untouched, and the label uses the one_free_episode string.
     */
    public final void bindEpisodeInfo(ActivitySeeAllBinding binding, List list, boolean isOneOffer) {
        if (list != null) {
            if (isOneOffer) {
                boolean showFreeLabel = !((WhereToWatch) list.get(0)).getFreeForAll();
                if (showFreeLabel) {
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) binding.freeText;
                    String string = ((LinearLayout) binding.root).getContext().getString(R.string.one_free_episode);
                    tvCustomTextView.setText(string);
                    ((TvCustomTextView) binding.freeText).setVisibility(0);
                } else {
                    ((TvCustomTextView) binding.freeText).setVisibility(8);
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) binding.playIcon;
                Provider provider = ((WhereToWatch) list.get(0)).getProvider();
                boolean noSubscription = !(provider != null ? provider.getSubscription() : false);
                if (!noSubscription) {
                    ((AppCompatImageView) binding.playIcon).setImageResource(R.drawable.ic_card_play);
                }
                appCompatImageView.setVisibility(noSubscription ? 4 : 8);
            } else {
                ((TvCustomTextView) binding.freeText).setVisibility(8);
            }
        }
    }
}
