package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Data binding of the profile screen (fragment_profile): the included profile card and the
 * subscription and upgrade sections.
 */
public abstract class MyPlanBaseBinding extends t0.n_2 {
    public final ViewBaseBinding profileBinding;
    public final LinearLayout subscriptionLayout;
    public final LinearLayout upgradeLayout;

    public MyPlanBaseBinding(Object component, View root, ViewBaseBinding profileBinding, LinearLayout subscriptionLayout, LinearLayout upgradeLayout) {
        // One observed field: the included profile binding (MyPlanBinding.j, field 0).
        super(1, root, component);
        this.profileBinding = profileBinding;
        this.subscriptionLayout = subscriptionLayout;
        this.upgradeLayout = upgradeLayout;
    }
}
