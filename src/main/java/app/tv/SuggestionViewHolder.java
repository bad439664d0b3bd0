package app.tv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one search suggestion row.
 */
public final class SuggestionViewHolder extends recycler.ItemViewHolder {
    public final TextView nameView;
    public final RelativeLayout parentLayout;
    /** The name and the row under the names the merged card adapter reads. */
    public final TextView text;
    public final View container;

    public SuggestionViewHolder(View itemView) {
        super(itemView);
        // Both lookups are checked, so a layout missing either id fails at construction instead of
        // leaving a null field.
        View viewFindViewById = itemView.findViewById(R.id.tv_suggestion_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.parent_suggestion);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.parentLayout = (RelativeLayout) viewFindViewById2;
        this.text = this.nameView;
        this.container = this.parentLayout;
    }

    /** The bound and the absolute position, under the names the click handling reads. */
    public final int e() {
        return getBindingAdapterPosition();
    }

    public final int d() {
        return getAbsoluteAdapterPosition();
    }
}
