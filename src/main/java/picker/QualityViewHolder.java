package picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

/**
 * A row of the player's quality picker: the quality's name, its HD or UHD badge and the tick of
 * the selected one.
 */
public final class QualityViewHolder extends RecyclerView.ViewHolder {
    public final TextView qualityText;
    public final TextView badgeText;
    public final View checkIcon;
    /** The same views under the names the click and focus handlers read: tick, name, the row. */
    public final View selectedIcon, optionLayout;
    public final TextView titleText;

    public QualityViewHolder(View view) {
        super(view);
        this.qualityText = (TextView) view.findViewById(R.id.tv_quality);
        this.badgeText = (TextView) view.findViewById(R.id.tv_quality_badge);
        this.checkIcon = view.findViewById(R.id.iv_quality_check);
        this.selectedIcon = this.checkIcon;
        this.titleText = this.qualityText;
        this.optionLayout = view;
    }

    /** The holder's absolute adapter position, under the name the click handler calls. */
    public final int e() {
        return getAbsoluteAdapterPosition();
    }
}
