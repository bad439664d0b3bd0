/*
 * Binds the splash layout into SplashScreenBinding's fields. The static table gives each view ID
 * its slot in a 13-element array, and the constructor casts the slots it needs and passes them to
 * the superclass. It then clears the root's tag, tags the root with this binding and calls g().
 * mDirtyFlags is guarded by the instance lock: it goes from -1 to 1 in g() and back to 0 in b(),
 * and e() reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

public final class SplashScreenDataBinding extends SplashScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_logo, 1);
        sViewsWithIds.put(R.id.image_view_splash_logo, 2);
        sViewsWithIds.put(R.id.splash_loader, 3);
        sViewsWithIds.put(R.id.layout_video_view, 4);
        sViewsWithIds.put(R.id.gl_splash, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.splash_icon_ht_labs, 7);
        sViewsWithIds.put(R.id.excitel_logo, 8);
        sViewsWithIds.put(R.id.iv_splash_logo_excitel, 9);
        sViewsWithIds.put(R.id.ll_second, 10);
        sViewsWithIds.put(R.id.iv_splash_logo_small, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
    }

    public long mDirtyFlags = -1L;

    public SplashScreenDataBinding(View root) {
        // The slot count of 13 is one more than 12, the highest mapped slot.
        this(root, t0.n_2.i(root, 13, null, sViewsWithIds));
    }

    private SplashScreenDataBinding(View root, Object[] bindings) {
        // Slot 0 is read as the root and is not in the table. Arguments are not passed in slot
        // order: for example, the loader comes from slot 3 but is the seventh view argument, after
        // the icon from slot 7.
        super(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[4], (LinearLayout) bindings[10], (AppCompatImageView) bindings[7], (Loader) bindings[3], (VideoView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(Object object, int fieldId, int state) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}
