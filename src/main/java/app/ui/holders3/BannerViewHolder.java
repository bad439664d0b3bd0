/*
 * Finds a banner row's image, heading and sub-heading once, when the holder is created, so binding
 * code reads these fields instead of calling findViewById again.
 */
package app.ui.holders3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends recycler.ItemViewHolder {

    public final ImageView bannerImage;
    public final TextView heading;
    public final TextView subHeading;

    public BannerViewHolder(View itemView) {
        super(itemView);

        // A missing iv_banner, tv_heading or tv_sub_heading id makes the null check throw, so the
        // layout passed in must contain all three.
        View findViewById = itemView.findViewById(R.id.iv_banner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.bannerImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_heading);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.heading = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_sub_heading);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subHeading = (TextView) findViewById3;
    }
}
