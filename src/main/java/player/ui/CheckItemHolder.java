/*
 * Holder for a check-marked list row: on creation it looks up the row's text view (exo_text) and
 * its check mark view (exo_check) once, so binding only sets the text and the check's visibility.
 */
package player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.R;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckItemHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public final View checkView;

    public CheckItemHolder(View view) {
        super(view);
        // The view is made focusable explicitly only when androidx.media3.common.util.Util.SDK_INT is below 26.
        if (androidx.media3.common.util.Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
