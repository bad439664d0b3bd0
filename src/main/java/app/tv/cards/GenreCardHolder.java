/*
 * View holder that looks up a genre card's name text, icon and card container once, when it is
 * built, for reuse on every bind.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class GenreCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final TextView name;
    public final ImageView genreIcon;
    public final MaterialCardView genreCard;

    public GenreCardHolder(View itemView) {
        super(itemView);
        // The layout must provide name, iv_genre and cv_genre with views of these types. Otherwise
        // the null check or the cast throws when the holder is created.
        View viewById = itemView.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.name = (TextView) viewById;
        viewById = itemView.findViewById(R.id.iv_genre);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.genreIcon = (ImageView) viewById;
        viewById = itemView.findViewById(R.id.cv_genre);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.genreCard = (MaterialCardView) viewById;
    }

    /** The genre card, under the name the presenter reads it by. */
    public final MaterialCardView getContainer() {
        return this.genreCard;
    }
}
