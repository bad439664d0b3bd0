/*
 * Looks up four child views of an item root once at construction. It keeps them in final fields,
 * so binding code can reuse them without calling findViewById again.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderViewHolder extends recycler.ItemViewHolder {
    public final TextView previewTag;
    public final TextView providerName;
    public final TextView ratingText;
    public final ImageView image;

    public ProviderViewHolder(View root) {
        super(root);
        // Each lookup fails at construction if the id is missing. Each cast fails if the view has
        // another type. So root must come from a layout with preview_tag, provider_name_tag,
        // rating_tag and imageView of the matching widget types.
        View viewById = root.findViewById(R.id.preview_tag);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.previewTag = (TextView) viewById;
        View viewById2 = root.findViewById(R.id.provider_name_tag);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.providerName = (TextView) viewById2;
        View viewById3 = root.findViewById(R.id.rating_tag);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.ratingText = (TextView) viewById3;
        View viewById4 = root.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.image = (ImageView) viewById4;
    }
}
