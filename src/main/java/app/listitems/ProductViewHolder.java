/*
 * Holds a product row's logo image and name text. Both are looked up once, when the holder is
 * created, so binding code can set them without searching the view tree again.
 */
package app.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;

    public final ImageView logoView;

    public ProductViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.iv_product_logo);
        // Fails at construction if the row layout lacks the logo id. A view of another type fails
        // the cast on the next line.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.logoView = (ImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_product_name);
        // The name view is checked the same way.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameText = (TextView) findViewById2;

    }
}
