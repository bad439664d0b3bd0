/*
 * Item view holder, not a leanback one, that resolves the provider logo image once. The layout
 * must contain iv_provider as an ImageView, or construction throws.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;

import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderLogoHolder extends recycler.ItemViewHolder {
    public final ImageView logo;

    public ProviderLogoHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.iv_provider);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.logo = (ImageView) viewById;
    }
}
