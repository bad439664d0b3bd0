// Stands in for the app's generated view bindings that were merged under this name: the root (b),
// five views (c to g) and the kind saying which layout; g() is getRoot.
package androidx.appcompat.widget;

import android.view.View;

public final class w_2 {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int kind;

    public w_2(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T g() {
        return (T) b;
    }
}
