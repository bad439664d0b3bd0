/*
 * Holder for a settings option row. Its constructor looks up the check icon, title text and option
 * layout by id, and e() reports the absolute adapter position.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOptionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    /** The check icon, under the name the track list's click handler reads. */
    public final ImageView selectedIcon;
    public final TextView titleText;
    public final ConstraintLayout optionLayout;

    public SettingsOptionViewHolder(View view) {
        super(view);
        // A layout missing settings_option_check, settings_option_text_view or
        // settings_option_layout makes the matching not-null check throw NullPointerException
        // during construction.
        View findViewById = view.findViewById(R.id.settings_option_check);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.checkIcon = (ImageView) findViewById;
        // Aliases checkIcon: both names lead to the same ImageView, so a change made through
        // either field shows on that single view.
        this.selectedIcon = this.checkIcon;
        View findViewById2 = view.findViewById(R.id.settings_option_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.settings_option_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.optionLayout = (ConstraintLayout) findViewById3;
    }

    /** The holder's absolute adapter position, under the name the click handler calls. */
    public final int e() {
        return getAbsoluteAdapterPosition();
    }
}
