// Stands in for the marketing SDK's job runner (the SDK is not served): runs a job's work and then
// reports the job done to the task handler's callback (kind 0 for submitted jobs, 1 for executed).
package rj;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Runnable {
    public final c_2 job;
    public final Function1 onComplete;
    public final int kind;

    public a_2(c_2 job, Function1 onComplete, int kind) {
        this.job = job;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            job.c.run();
        } finally {
            onComplete.invoke(job);
        }
    }
}
