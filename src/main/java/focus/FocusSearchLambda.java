package focus;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BrowseFrameLayout;

import app.tv.detail2.WatchNextFragment;

/**
 * The focus-search rule of a screen's browse frame, the screen picked by kind. 19, the watch-next
 * page's list of titles: an up move that leaves the list goes to the replay button; any other
 * move keeps the default search.
 */
public final class FocusSearchLambda implements BrowseFrameLayout.OnFocusSearchListener {
    public final Object target;
    public final int kind;

    public FocusSearchLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public View onFocusSearch(View focused, int direction) {
        if (kind == 19 && direction == View.FOCUS_UP) {
            WatchNextFragment fragment = (WatchNextFragment) target;
            ViewGroup frame = (ViewGroup) fragment.binding.fragmentContainer;
            if (FocusFinder.getInstance().findNextFocus(frame, focused, direction) == null) {
                return fragment.binding.playLayout;
            }
        }
        return null;
    }
}
