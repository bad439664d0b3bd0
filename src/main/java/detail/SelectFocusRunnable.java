/*
 * Runs on the main thread after a down press, marking the adapter's stored first filter view as
 * selected so the row stays highlighted. The view is read when the task runs, not when it is
 * posted. If no bind of position 0 has stored it yet, nothing happens.
 */
package detail;

import android.view.View;

public final class SelectFocusRunnable implements Runnable {
    public final int index;

    public final FilterAdapter adapter;

    public SelectFocusRunnable(FilterAdapter filterAdapter, int index) {
        this.index = index;
        this.adapter = filterAdapter;
    }

    @Override
    public final void run() {
        FilterAdapter filterAdapter = this.adapter;
        // All four indices do the same thing; the index is the section FilterKeyListener chose: 0,
        // 1 or 2, or 3 for none.
        switch (this.index) {
            case 0: {
                View view = filterAdapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                    return;
                }
                return;
            }
            case 1: {
                View view = filterAdapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                    return;
                }
                return;
            }
            case 2: {
                View view = filterAdapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                    return;
                }
                return;
            }
            default: {
                View view = filterAdapter.selectedView;
                if (view != null) {
                    view.setSelected(true);
                    return;
                }
                return;
            }
        }
    }
}
