// Stands in for Material's clear-text end icon delegate of a text field (package-private in the
// library) as the app's focus dispatcher (kind 1) drives it: on each focus change the clear icon
// shows while the field has focus and text (u), and is shown or hidden accordingly (t).
package ic;

import android.view.View;
import android.widget.EditText;

public class c_2 {
    public final EditText editText;
    public final View clearIcon;

    public c_2(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public boolean u() {
        return editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
    }

    public void t(boolean visible) {
        clearIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
