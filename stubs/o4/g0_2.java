// Stands in for the transition library's ViewGroup layout suppression under the name
// com.bumptech.glide.c_2 calls: b(group, suppress) is ViewGroup.suppressLayout.
package o4;

import android.view.ViewGroup;

public final class g0_2 {
    public static void b(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
