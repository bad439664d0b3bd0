// Stands in for Google Analytics' measurement job that a forwarding task posts to the measurement
// scheduler (the internal service is not served): it writes the job to the Android log.
package tasks;

import android.util.Log;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FA", "Measurement job " + kind + " of " + owner);
    }
}
