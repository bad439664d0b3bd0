// Stands in for Hilt's FragmentComponentManager under the name some Hilt bases use, with the names
// they give findActivity (unwrap, unwrapActivity) and generatedComponent (getComponent).
package jm;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ComponentManager extends g_2 {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The component, under the name some Hilt bases ask for it by. */
    public Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
