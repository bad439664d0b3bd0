/*
 * Wraps a renewal banner that is already inflated. bind casts the given view to the card at its
 * root and finds the header, the two paragraph texts and the highlight text by id, keeping them
 * all as fields.
 */
package com.htlabs.fenvivan.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/** The view binding of widget_post_expiry_renew: the renewal offer banner among the home rows. */
public final class WidgetPostExpiryRenewBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final TvCustomTextView tvHeader;
    public final TvCustomTextView tvParaP1;
    public final TvCustomTextView tvHighlightText;
    public final TvCustomTextView tvParaP2;

    private WidgetPostExpiryRenewBinding(MaterialCardView root, TvCustomTextView tvHeader, TvCustomTextView tvParaP1,
            TvCustomTextView tvHighlightText, TvCustomTextView tvParaP2) {
        this.root = root;
        // card is the root itself, not a child looked up by id, so both fields name the same view.
        this.card = root;
        this.tvHeader = tvHeader;
        this.tvParaP1 = tvParaP1;
        this.tvHighlightText = tvHighlightText;
        this.tvParaP2 = tvParaP2;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static WidgetPostExpiryRenewBinding bind(View view) {
        // The view passed in must be a MaterialCardView or the cast throws; a text view that is
        // missing leaves its field null.
        return new WidgetPostExpiryRenewBinding((MaterialCardView) view,
                view.findViewById(R.id.tv_header), view.findViewById(R.id.tv_para_p1),
                view.findViewById(R.id.tv_highlight_text), view.findViewById(R.id.tv_para_p2));
    }
}
