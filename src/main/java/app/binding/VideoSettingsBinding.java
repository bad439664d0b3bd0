/*
 * Binds a video settings layout on top of ToolbarBinding. A static table gives thirteen child view
 * ids the indices 1 to 13, which leaves index 0 for the root RelativeLayout handed to the
 * superclass. One dirty flag tracks pending work: construction and g() set it and request a
 * rebind, e() reports it, and b() clears it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

import databind.BindingBase;

public final class VideoSettingsBinding extends ToolbarBinding {

    /**
     * Maps each child view id to its index in the 14-entry array built in the constructor.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, which counts as dirty until b() resets it to 0; g() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_video_playback, 1);
        viewIdToIndex.put(R.id.tv_video_auto_play_switch_off, 2);
        viewIdToIndex.put(R.id.iv_video_auto_play_switch, 3);
        viewIdToIndex.put(R.id.tv_video_auto_play_switch_on, 4);
        viewIdToIndex.put(R.id.tv_next_video_switch_off, 5);
        viewIdToIndex.put(R.id.iv_next_video_switch, 6);
        viewIdToIndex.put(R.id.tv_next_video_switch_on, 7);
        viewIdToIndex.put(R.id.title, 8);
        viewIdToIndex.put(R.id.langRecycleview, 9);
        viewIdToIndex.put(R.id.bottomForYouMsg, 10);
        viewIdToIndex.put(R.id.bottomMessage, 11);
        viewIdToIndex.put(R.id.loader_home, 12);
        viewIdToIndex.put(R.id.noData, 13);
    }

    public VideoSettingsBinding(View rootView) {
        // Index 0 of the mapped array is cast to RelativeLayout for the superclass; the thirteen
        // children plus the root fill the 14 slots.
        super(null, rootView, (RelativeLayout) BindingBase.mapBindings(rootView, 14, null, viewIdToIndex)[0]);
        toolbar.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        // The flags are read and written under the instance lock, so a reset and a g()
        // cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(final Object object, final int localFieldId, final int index) {
        // No observable fields are bound, so every change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Setting the flag before requestRebind means the next e() check reports pending
     * work.
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
