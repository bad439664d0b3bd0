/*
 * Binds the pack information layout with no variables or observed fields. The public constructor
 * passes the root, 17 and sViewsWithIds to i and hands the returned array to the private
 * constructor. That constructor clears slot 0's tag, tags the root with this binding and calls
 * g(). Afterwards the only state is mDirtyFlags, which g() sets to 1, b() clears and e() tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PackInfoBinding extends ViewBaseBinding {
    /**
     * Maps each child id to a slot from 1 to 16; slot 0 is not in the map, so together they need
     * the 17 entries passed to i.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 with every bit set, but the constructor's closing g() replaces it with 1, so a
     * new binding reports pending work through e() until b() runs.
     */
    public long mDirtyFlags = -1L;

    public PackInfoBinding(View view) {
        this(view, i(view, 17, null, sViewsWithIds));
    }

    // Receives the mapped views once so the layout is only scanned a single time
    private PackInfoBinding(View view, Object[] bindings) {
        super(null, view);
        // Each cast checks its slot's type: a non-null view of another class, say at slot 16,
        // throws ClassCastException before the root is tagged.
        View deviderBottom = (View) bindings[11];
        View deviderTop = (View) bindings[4];
        ImageView dualShareImage = (ImageView) bindings[6];
        TvCustomTextView expiry = (TvCustomTextView) bindings[16];
        TvCustomTextView free = (TvCustomTextView) bindings[15];
        ImageView moreShows = (ImageView) bindings[8];
        TvCustomTextView moreShowsText = (TvCustomTextView) bindings[9];
        LinearLayout packInfo = (LinearLayout) bindings[5];
        TvCustomTextView packageMessage = (TvCustomTextView) bindings[12];
        RelativeLayout parentTop = (RelativeLayout) bindings[1];
        TvCustomTextView planName = (TvCustomTextView) bindings[2];
        TvCustomTextView priceInfo = (TvCustomTextView) bindings[14];
        TvCustomTextView purchesDate = (TvCustomTextView) bindings[13];
        RecyclerView rvKeyboard = (RecyclerView) bindings[3];
        TvCustomTextView sharing = (TvCustomTextView) bindings[7];
        TvCustomTextView ultaHD = (TvCustomTextView) bindings[10];
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {

            return this.mDirtyFlags != 0L;

        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

    /**
     * Returns false for every field id and change code, so no observable ever marks this binding
     * dirty.
     */
    @Override
    public final boolean j(Object obj, int i, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parentTop, 1);
        sViewsWithIds.put(R.id.plan_name, 2);
        sViewsWithIds.put(R.id.rv_keyboard, 3);
        sViewsWithIds.put(R.id.deviderTop, 4);
        sViewsWithIds.put(R.id.packInfo, 5);
        sViewsWithIds.put(R.id.dualShareImage, 6);
        sViewsWithIds.put(R.id.sharing, 7);
        sViewsWithIds.put(R.id.moreShows, 8);
        sViewsWithIds.put(R.id.moreShowsText, 9);
        sViewsWithIds.put(R.id.ultaHD, 10);
        sViewsWithIds.put(R.id.deviderBottom, 11);
        sViewsWithIds.put(R.id.packageMessage, 12);
        sViewsWithIds.put(R.id.purchesDate, 13);
        sViewsWithIds.put(R.id.priceInfo, 14);
        sViewsWithIds.put(R.id.free, 15);
        sViewsWithIds.put(R.id.expiry, 16);
    }
}
