/*
 * Holds one episode card's views in final fields, filled once by the constructor from fourteen
 * arguments in a fixed order; getRoot returns the root layout. Two fields are each set to the same
 * view as another field, so either of the two names reaches one object.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * An episode card of the season and episode list, in the order the list adapter passes its
 * views; the card and its image also stand under the names the focus listener reads them by.
 */
public final class EpisodeBinding {
    public final ConstraintLayout root;
    public final TvCustomTextView airDate;
    public final ConstraintLayout card, episodeRoot;
    public final TvCustomTextView detail;
    public final TvCustomTextView episodeNo;
    public final TvCustomTextView freeTag;
    public final CustomImageView image;
    public final AppCompatImageView playIcon;
    public final TvCustomTextView liveTag;
    public final ProgressBar progress;
    public final RelativeLayout imageLayout, episodeCard;
    public final TvCustomTextView seasonNo;
    public final TvCustomTextView title;
    public final TvCustomTextView duration;

    /**
     * Arguments are stored as given, with no null check. Several share a type, for example the
     * seven TvCustomTextView arguments. If two of them, such as title and duration, are passed in
     * swapped order, the code still compiles, but each view is stored under the other's name.
     */
    public EpisodeBinding(ConstraintLayout root, TvCustomTextView airDate, ConstraintLayout card,
            TvCustomTextView detail, TvCustomTextView episodeNo, TvCustomTextView freeTag, CustomImageView image,
            AppCompatImageView playIcon, TvCustomTextView liveTag, ProgressBar progress, RelativeLayout imageLayout,
            TvCustomTextView seasonNo, TvCustomTextView title, TvCustomTextView duration) {
        this.root = root;
        this.airDate = airDate;
        this.card = this.episodeRoot = card;
        this.detail = detail;
        this.episodeNo = episodeNo;
        this.freeTag = freeTag;
        this.image = image;
        this.playIcon = playIcon;
        this.liveTag = liveTag;
        this.progress = progress;
        // episodeCard is the RelativeLayout around the image, not the card ConstraintLayout. Code
        // that reads episodeCard expecting the card gets the image layout.
        this.imageLayout = this.episodeCard = imageLayout;
        this.seasonNo = seasonNo;
        this.title = title;
        this.duration = duration;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
