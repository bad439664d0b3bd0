/*
 * Resolves the single spotlight ImageView of an item root once, at construction.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.ImageView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightViewHolder extends recycler.ItemViewHolder {
    public final ImageView spotlightImage;

    public SpotlightViewHolder(View root) {
        super(root);
        // Fails if root has no spotlight_image view; a view that is not an ImageView fails the
        // cast.
        View viewById = root.findViewById(R.id.spotlight_image);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.spotlightImage = (ImageView) viewById;
    }
}
