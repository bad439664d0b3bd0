/*
 * Looks up a support issue row's check icon and issue text once, when the holder is created, so
 * binding can set them without searching the view each time.
 */
package app.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;

import recycler.ItemViewHolder;

public final class SupportIssueViewHolder extends ItemViewHolder {

    public final AppCompatImageView checkIcon;

    public final TextView issueText;

    public SupportIssueViewHolder(View view) {
        super(view);
        View checkView = view.findViewById(R.id.support_option_check);
        this.checkIcon = (AppCompatImageView) checkView;
        View issueView = view.findViewById(R.id.tv_issue);
        this.issueText = (TextView) issueView;
    }
}
