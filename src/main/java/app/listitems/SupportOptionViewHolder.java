/*
 * Holds a support option row's check image and issue text. Both are found once, when the holder is
 * created, so each bind can reuse them without searching the view tree.
 */
package app.listitems;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SupportOptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView issueText;

    public final AppCompatImageView checkView;

    public SupportOptionViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.support_option_check);
        // Fails at construction when the layout has no check view. A view that is not an
        // AppCompatImageView fails the cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.checkView = (AppCompatImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.tv_issue);
        // The issue text view gets the same check, and must be a TextView.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.issueText = (TextView) findViewById2;

    }
}
