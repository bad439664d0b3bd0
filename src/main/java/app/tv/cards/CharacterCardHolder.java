/*
 * View holder that looks up a card's name text, character text and language card once, when it is
 * built, so binds reuse them without further lookups.
 */
package app.tv.cards;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final TextView name;
    public final TextView character;
    public final MaterialCardView langCard;

    public CharacterCardHolder(View itemView) {
        super(itemView);
        // Each lookup is checked with checkNotNullExpressionValue, which throws if the inflated
        // layout lacks the id. So the layout must contain name, character and cv_lang, with views
        // of the cast types.
        View viewById = itemView.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.name = (TextView) viewById;
        viewById = itemView.findViewById(R.id.character);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.character = (TextView) viewById;
        viewById = itemView.findViewById(R.id.cv_lang);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.langCard = (MaterialCardView) viewById;
    }

    /** The language card, under the name the presenter reads it by. */
    public final MaterialCardView getContainer() {
        return this.langCard;
    }
}
