/*
 * Abstract binding base that keeps one root ViewGroup. Its three constructors differ only in the
 * layout type they accept, and each passes zero, the root and the component to the superclass.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewGroupBaseBinding extends t0.n_2 {
    public final ViewGroup rootGroup;

    public ViewGroupBaseBinding(Object obj, View root, ConstraintLayout constraintLayout) {
        super(0, root, obj);
        this.rootGroup = constraintLayout;
    }

    public ViewGroupBaseBinding(Object obj, View root, RelativeLayout relativeLayout) {
        super(0, root, obj);
        this.rootGroup = relativeLayout;
    }

    /**
     * The int only tells this overload apart from the RelativeLayout one above; it is not stored.
     */
    public ViewGroupBaseBinding(Object obj, View root, RelativeLayout group, int i) {
        super(0, root, obj);
        this.rootGroup = group;
    }
}
