/*
 * Holds one maturity row's check icon and text view, found by id once when the holder is built.
 */
package app.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

/** A maturity rating row of ReportItemAdapter: its check mark and its text. */
public final class MaturityRatingViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView checkIcon;
    public final TextView issueText;

    public MaturityRatingViewHolder(View view) {
        super(view);
        // Either field is null if the row's layout has no view with that id.
        this.checkIcon = view.findViewById(R.id.support_option_check);
        this.issueText = view.findViewById(R.id.tv_issue);
    }
}
