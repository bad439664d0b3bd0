package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.listitems.OptionViewHolder;
import app.model.Feedback;
import app.model.Issue;
import app.model.PreviewOption;
import app.model.ProfileMaturityRatings;
import app.profile.ui.MaturityRatingViewHolder;
import app.tv.cards.FocusHighlightListener;
import app.ui.holders3.SupportIssueViewHolder;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;

/**
 * A list of choices of which one is picked (a check mark shows it): kind 0 the issues of a report
 * (Issue), 1 the reasons of a rating feedback (Feedback), 2 the maturity ratings of a profile
 * (ProfileMaturityRatings), 3 the reasons of an account deletion (PreviewOption). A click tells
 * listener of the pick (ItemClickListener).
 */
public final class ReportItemAdapter extends f4.e0_2 {
    /** ItemClickListener's and FocusHighlightListener's kinds for each list kind. */
    private static final int[] CLICK_KINDS = {0, 1, 2, 5};
    private static final int[] FOCUS_KINDS = {2, 4, 7, 15};

    public final int kind;
    public final int flags;
    public ArrayList items = new ArrayList();
    /** The screen told of the pick. */
    public Object listener;
    public Context context;
    public int selectedPosition = -1;
    public int previousPosition = -1;

    public ReportItemAdapter(int kind) {
        this(kind, 0);
    }

    public ReportItemAdapter(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** The listener under the names the Kotlin callers set it by. */
    public final Object getDialog() {
        return listener;
    }

    public final void setDialog(Object dialog) {
        this.listener = dialog;
    }

    public final Object getOwner() {
        return listener;
    }

    public final void setOwner(Object owner) {
        this.listener = owner;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Redraws one row (notifyItemChanged). */
    public final void f(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_option, parent, false);
        switch (kind) {
            case 0:
                return new SupportOptionViewHolder(view);
            case 1:
                return new SupportIssueViewHolder(view);
            case 2:
                return new MaturityRatingViewHolder(view);
            default:
                return new OptionViewHolder(view);
        }
    }

    @Override
    public final void i(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        String text;
        switch (kind) {
            case 0:
                text = ((Issue) item).getText();
                break;
            case 1:
                text = ((Feedback) item).getReview();
                break;
            case 2:
                text = ((ProfileMaturityRatings) item).getMaturityName();
                break;
            default:
                text = ((PreviewOption) item).getName();
                break;
        }
        View row = holder.itemView;
        row.setSelected(position == selectedPosition);
        ((TextView) row.findViewById(R.id.tv_issue)).setText(text);
        ((AppCompatImageView) row.findViewById(R.id.support_option_check))
                .setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        int index = Math.min(kind, 3);
        row.setOnClickListener(new ItemClickListener(this, position, holder, CLICK_KINDS[index]));
        row.setOnFocusChangeListener(new FocusHighlightListener(FOCUS_KINDS[index], holder, this));
    }
}
