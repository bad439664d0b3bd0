/*
 * Pause, stop and destroy each clear every pending message on the main-thread handler. Resume and
 * each user interaction also clear it before posting again, so this class never leaves more than
 * one run of the task pending.
 */
package app.base2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ui.tasks.ViewActionTask;

/** Reposts {@link #r} after {@link #t} ms whenever the user interacts or the activity resumes. */
public abstract class TimeoutActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public Fragment lastFragment;
    public final long t;
    public final Handler h;
    public final ViewActionTask r;

    public TimeoutActivity() {
        super(0);
        // 240000 ms is four minutes.
        this.t = 240000;
        this.h = new Handler(Looper.getMainLooper());
        this.r = new ViewActionTask(this, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, any pending run of r
        // included.
        this.h.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.h.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = this.h;
        handler.removeCallbacksAndMessages(null);
        // Clearing first means a resume right after an interaction does not queue a second run.
        handler.postDelayed(this.r, this.t);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.h.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onUserInteraction() {
        Handler handler = this.h;
        handler.removeCallbacksAndMessages(null);
        // Each interaction restarts the full four-minute wait from now.
        handler.postDelayed(this.r, this.t);
    }

    /** The activity's injection step, under the name the account deletion screen overrides. */
    public void deleteAccountRequested() {
        inject();
    }
}
