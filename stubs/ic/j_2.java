// Stands in for Material's dropdown-menu end icon delegate of a text field (package-private in the
// library) as the app's focus dispatcher (kind 2) drives it: l is whether the field has focus, q
// refreshes the icon from it, t sets the icon's checked (open) state and m marks the popup as
// needing a refresh.
package ic;

import android.view.View;

public class j_2 {
    public final View dropdownIcon;
    public boolean l;
    public boolean m;

    public j_2(View dropdownIcon) {
        this.dropdownIcon = dropdownIcon;
    }

    public void q() {
        dropdownIcon.setActivated(l);
    }

    public void t(boolean checked) {
        dropdownIcon.setSelected(checked);
    }
}
