/*
 * Reacts to Firebase Realtime Database value snapshots for one Leanback rows fragment by telling
 * its row adapter that every row changed. The snapshot's contents are never read, and cancellation
 * does nothing.
 */
package app.tv.home;

public final class FragmentCallback implements unnamed.Callback {
    public final int index;
    public final androidx.leanback.app.RowsSupportFragment fragment;

    public FragmentCallback(androidx.leanback.app.RowsSupportFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /** The rows' refresh flags changed: every row of the screen redraws its cards. */
    @Override
    public final void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // A null adapter, or an adapter of any other type, fails the instanceof test, so nothing
        // is notified.
        if (fragment.getAdapter() instanceof androidx.leanback.widget.ArrayObjectAdapter) {
            androidx.leanback.widget.ArrayObjectAdapter rows = (androidx.leanback.widget.ArrayObjectAdapter) fragment.getAdapter();
            rows.notifyArrayItemRangeChanged(0, rows.size());
        }
    }

    @Override
    public final void onCancelled(com.google.firebase.database.DatabaseError error) {
    }
}
