/*
 * Serves as the view holder for one spotlight item; it looks up the spotlight ImageView once at
 * construction and keeps it in a field, so callers need not search the view again.
 */
package ui.screensaver;

import android.view.View;
import android.widget.ImageView;

import com.htlabs.fenvivan.R;

import recycler.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightViewHolder extends ItemViewHolder {
    public final ImageView spotlightImage;

    public SpotlightViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.spotlight_image);
        // Throws a NullPointerException during construction if the view has no
        // R.id.spotlight_image, rather than failing later when the image is used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.spotlightImage = (ImageView) findViewById;
    }
}
