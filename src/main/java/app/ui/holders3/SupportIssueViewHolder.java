/*
 * Extends RecyclerView.ViewHolder directly and finds a support issue's check icon and text view
 * once, when the holder is created, so binding code can set them without repeated lookups.
 */
package app.ui.holders3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SupportIssueViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView checkIcon;
    public final TextView issueText;

    public SupportIssueViewHolder(View itemView) {
        super(itemView);

        // Both ids, support_option_check and tv_issue, must exist in the item layout, or the null
        // check throws during construction.
        View findViewById = itemView.findViewById(R.id.support_option_check);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.checkIcon = (AppCompatImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_issue);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.issueText = (TextView) findViewById2;
    }
}
