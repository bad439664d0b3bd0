/*
 * Holds the check icon and issue text views of one support-option row, found once when the holder
 * is built.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SupportOptionViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView checkIcon;

    public final TextView issueText;

    public SupportOptionViewHolder(View view) {
        super(view);
        // Each lookup must find its view; a null result throws from the Kotlin null check, so a
        // row layout without support_option_check or tv_issue fails at construction.
        View findViewById = view.findViewById(R.id.support_option_check);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.checkIcon = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_issue);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.issueText = (TextView) findViewById2;
    }

}
