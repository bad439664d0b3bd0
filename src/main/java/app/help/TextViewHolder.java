package app.help;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.util.EventParams;

import f4.c1_2;

public final class TextViewHolder extends c1_2 {
    public final EventParams binding;

    public TextViewHolder(EventParams eventParams) {
        // The binding root must be a TvCustomTextView, or the cast fails.
        super((TvCustomTextView) eventParams.root);
        binding = eventParams;
    }
}
