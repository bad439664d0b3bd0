/*
 * Finds a banner row's image, heading, sub-heading and parent ConstraintLayout once, when the
 * holder is created, so binding code can set them without repeated lookups. It does the same
 * lookups as BannerViewHolder, plus the parent_layout view.
 */
package app.ui.holders3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutViewHolder extends recycler.ItemViewHolder {

    public final ImageView bannerImage;
    public final ConstraintLayout parentLayout;
    public final TextView heading;
    public final TextView subHeading;

    public BannerLayoutViewHolder(View itemView) {
        super(itemView);

        // Each lookup is null-checked, so an item layout missing any of the four ids fails at
        // construction rather than at bind time, and a view of another type fails its cast.
        View findViewById = itemView.findViewById(R.id.iv_banner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.bannerImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_heading);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.heading = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_sub_heading);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subHeading = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.parent_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.parentLayout = (ConstraintLayout) findViewById4;
    }
}
