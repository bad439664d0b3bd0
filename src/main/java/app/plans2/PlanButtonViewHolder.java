package app.plans2;

import com.google.android.gms.internal.measurement.w4_2;
import com.selbeto.fenvivan.widget.AppCustomButton;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanButtonViewHolder extends recycler.ItemViewHolder {
    /** Read only to load the class; the list gives this holder view type 2. */
    public static final int viewType = 2;

    public final w4_2 binding;
    public final UpgradePlanAdapter owner;

    public PlanButtonViewHolder(UpgradePlanAdapter upgradePlanAdapter, w4_2 moreOttPlansBinding) {
        // The value passed as the item view must be an AppCustomButton; otherwise the cast throws
        // ClassCastException.
        super((AppCustomButton) moreOttPlansBinding.S);
        this.owner = upgradePlanAdapter;
        this.binding = moreOttPlansBinding;
    }
}
