// Stands in for the app's generated view bindings that were merged under this name: the root (b),
// five views (c to g) and the kind saying which layout; g() is getRoot, static j(inflater, parent) inflates
// the genre or sport category card.
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.htlabs.fenvivan.R;

public final class w_2 {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int kind;
    /** The sports banner card (kind 14): its card and focus frame, under the names its focus look reads. */
    public View cardView, focusView;
    /** The avatar editor (kind 6): its avatar grid, under the name the deferred selection reads. */
    public androidx.leanback.widget.HorizontalGridView avatarGrid;

    public w_2(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
        if (kind == 6) {
            this.avatarGrid = (androidx.leanback.widget.HorizontalGridView) f;
        }
        if (kind == 14) {
            this.cardView = (View) e;
            this.focusView = (View) f;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T g() {
        return (T) b;
    }

    /**
     * The genre or sport category card (kind 15), inflated without attaching: its card (c), logo (d),
     * focus ring (e), placeholder ring (f) and name (g).
     */
    public static w_2 j(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_category_logo_card, parent, false);
        return new w_2(root, root.findViewById(R.id.category_card), root.findViewById(R.id.iv_category_logo),
                root.findViewById(R.id.category_focus_ring), root.findViewById(R.id.category_placeholder),
                root.findViewById(R.id.tv_category_name), 15);
    }
}
