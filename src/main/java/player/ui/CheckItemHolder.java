package player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the type 0 sub-settings list in SeasonSettingsAdapter.
 */
public final class CheckItemHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public final View checkView;

    public CheckItemHolder(View view) {
        super(view);
        // The view is made focusable explicitly only when r1.b0_2.a is below 26.
        if (r1.b0_2.a < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
