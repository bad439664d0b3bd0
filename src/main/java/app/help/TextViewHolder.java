/*
 * Holds a single-text row. The EventParams root must be a TvCustomTextView, or the cast in the
 * constructor throws ClassCastException.
 */
package app.help;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.util.EventParams;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final EventParams binding;

    public TextViewHolder(EventParams eventParams) {
        super((TvCustomTextView) eventParams.root);
        binding = eventParams;
    }
}
