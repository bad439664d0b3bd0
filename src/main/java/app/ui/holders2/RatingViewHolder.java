/*
 * Resolves the preview tag, rating text, rating layout and dot views of an item root once at
 * construction and holds them in final fields for later binding.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RatingViewHolder extends recycler.ItemViewHolder {
    public final TextView previewTag;
    public final TextView ratingText;
    public final LinearLayout ratingLayout;
    public final ImageView dot;

    public RatingViewHolder(View root) {
        super(root);
        // A missing id fails the null check, and a view of another type fails the cast. So root
        // must contain preview_tag, tv_rating, layout_rating and dot as TextView, TextView,
        // LinearLayout and ImageView.
        View viewById = root.findViewById(R.id.preview_tag);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.previewTag = (TextView) viewById;
        View viewById2 = root.findViewById(R.id.tv_rating);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.ratingText = (TextView) viewById2;
        View viewById3 = root.findViewById(R.id.layout_rating);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.ratingLayout = (LinearLayout) viewById3;
        View viewById4 = root.findViewById(R.id.dot);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.dot = (ImageView) viewById4;
    }
}
