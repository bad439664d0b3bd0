package app.filter;

import android.view.View;

/**
 * The content-type screen as its grid and filter dialog call it back: the grid asks it for the
 * view that takes focus when focus leaves the grid upwards or downwards; the dialog casts it to
 * the screen to hand over the chosen filters.
 */
public interface ContentTypeCallbacks {
    View getFocusView();
}
