/*
 * Binds the login screen. A 30-slot array is built from the root, with sViewsWithIds naming slots
 * 1 to 29, and only slot 0, the root ConstraintLayout, is kept as rootLayout. The constructor
 * clears that layout's plain tag, stores the binding on the root and calls g(). The flag methods
 * set, test and clear dirtyFlags without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

public final class LoginScreenBinding extends ConstraintBaseBinding {
    /**
     * Each id has its own slot, numbered 1 to 29 with no gaps, which is why the array below has 30
     * entries. Adding an id past 29 would need a larger size there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.app_version, 1);
        sViewsWithIds.put(R.id.gl_start, 2);
        sViewsWithIds.put(R.id.gl_end, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.tv_login_url, 6);
        sViewsWithIds.put(R.id.rl_or, 7);
        sViewsWithIds.put(R.id.tv_login_text_2, 8);
        sViewsWithIds.put(R.id.tv_step1, 9);
        sViewsWithIds.put(R.id.rl_middle, 10);
        sViewsWithIds.put(R.id.tv_text3, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.view_otp_1, 13);
        sViewsWithIds.put(R.id.tv_otp_1, 14);
        sViewsWithIds.put(R.id.view_otp_2, 15);
        sViewsWithIds.put(R.id.tv_otp_2, 16);
        sViewsWithIds.put(R.id.view_otp_3, 17);
        sViewsWithIds.put(R.id.tv_otp_3, 18);
        sViewsWithIds.put(R.id.view_otp_4, 19);
        sViewsWithIds.put(R.id.tv_otp_4, 20);
        sViewsWithIds.put(R.id.tv_step2, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.tv_step4, 23);
        sViewsWithIds.put(R.id.tv_step3, 24);
        sViewsWithIds.put(R.id.ll, 25);
        sViewsWithIds.put(R.id.tv_customer, 26);
        sViewsWithIds.put(R.id.btn_sign_in_using_mobile, 27);
        sViewsWithIds.put(R.id.btn_sign_using_in_email_id, 28);
        sViewsWithIds.put(R.id.btn_login_not_now, 29);
    }

    public LoginScreenBinding(View root) {
        // Slots 1 to 29, covering the OTP views, steps and sign-in buttons, are not stored in
        // fields here.
        super(null, root, (ConstraintLayout) t0.n_2.i(root, 30, null, sViewsWithIds)[0]);
        this.dirtyFlags = -1L;
        // Clears the plain tag of rootLayout. The keyed tag set on root next uses separate
        // storage, so clearing one does not remove the other.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Nonzero means pending: -1 after construction starts, 1 after g(), and 0 only after
            // b().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Overwrites with 1 rather than adding bits, then calls l() outside the lock.
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Clears the flags and updates no view.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
