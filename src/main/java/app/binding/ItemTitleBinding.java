/*
 * Binds a title row to an OptionItem. The constructor builds a two-slot array with no id map and
 * passes slots 0 and 1 to CardBinding2 as container and title. It then calls g(), which sets the
 * flags to 2. b() copies and clears the flags under the lock, and when either of the two low bits
 * is set it hands the presenter's title to c_2.B with the title view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.model.OptionItem;

public final class ItemTitleBinding extends CardBinding2 {
    public long dirtyFlags;

    public ItemTitleBinding(View root) {
        // No id map is passed, so both slots must come from the layout in some other way than
        // sViewsWithIds.
        this(root, t0.n_2.i(root, 2, null, null));
    }

    private ItemTitleBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (TvCustomTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Uses 2, not 1; since b() tests the mask 3, the value 2 is enough to trigger the
            // title write.
            this.dirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String titleGet;
        synchronized (this) {
            // Copying and then clearing under the lock means flags set after this point are kept
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionItem optionItem = this.presenter;
        // Example: flags 2 give 2 & 3 = 2, so the title is read; flags 0 or 4 give 0, and titleGet
        // stays null. A null presenter also leaves titleGet null.
        if ((dirtyFlags & 3) == 0 || optionItem == null) {
            titleGet = null;
        } else {
            titleGet = optionItem.getTitle();
        }
        // Runs even when presenter is null, so a pending pass with no presenter hands null as the
        // title.
        if ((dirtyFlags & 3) != 0) {
            com.bumptech.glide.c_2.B(this.title, titleGet);
        }
    }

    @Override
    public final boolean j(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
