// Stands in for leanback's BrowseFrameLayout.OnFocusSearchListener as the code implements it: p()
// is onFocusSearch.
package androidx.leanback.widget;

import android.view.View;

public interface k_2 extends BrowseFrameLayout.OnFocusSearchListener {
    View p(View focused, int direction);

    @Override
    default View onFocusSearch(View focused, int direction) {
        return p(focused, direction);
    }
}
