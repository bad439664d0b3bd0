package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the language text and its container once per holder. Each cast assumes the layout
 * declares tv_language and cl_language with these view types.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout languageLayout;
    public final TextView languageText;
    /** The row and its text, under the names the track list's click handler reads. */
    public final ConstraintLayout background;
    public final TextView label;

    public LanguageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_language);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.languageText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.cl_language);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.languageLayout = (ConstraintLayout) findViewById2;
        this.background = this.languageLayout;
        this.label = this.languageText;
    }

    /** The holder's absolute adapter position, under the name the click handler calls. */
    public final int e() {
        return getAbsoluteAdapterPosition();
    }
}
