package app.listitems;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

/** A account deletion reason row of ReportItemAdapter: its check mark and its text. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView checkIcon;
    public final TextView issueText;

    public OptionViewHolder(View view) {
        super(view);
        this.checkIcon = view.findViewById(R.id.support_option_check);
        this.issueText = view.findViewById(R.id.tv_issue);
    }
}
