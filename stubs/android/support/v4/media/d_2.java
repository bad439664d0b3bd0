// Stands in for the app's generated view bindings that were merged under this name: the root, seven
// views (c to i) and the kind saying which layout; d() is getRoot, static e(inflater, parent) inflates
// the language card, and static a(view) is the bind check that a binding runs on an included layout.
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.htlabs.fenvivan.R;

public final class d_2 {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final int kind;

    public d_2(View root, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T d() {
        return (T) b;
    }

    /** The player screen's branding logo, watermark and ad container (d, e and g there). */
    public android.widget.ImageView getAdLogo() {
        return (android.widget.ImageView) d;
    }

    public android.widget.ImageView getIvWatermarkLogo() {
        return (android.widget.ImageView) e;
    }

    public View getAdsScreen() {
        return (View) g;
    }

    public static void a(View view) {
    }

    /**
     * The language card, inflated without attaching: its letter (c), card (d), logo (e), name (f),
     * focus ring (h) and placeholder ring (i).
     */
    public static d_2 e(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_language_logo_card, parent, false);
        return new d_2(root, root.findViewById(R.id.tv_language_icon_text), root.findViewById(R.id.language_card),
                root.findViewById(R.id.iv_language_logo), root.findViewById(R.id.tv_language_title), null,
                root.findViewById(R.id.language_focus_ring), root.findViewById(R.id.language_placeholder), 2);
    }
}
