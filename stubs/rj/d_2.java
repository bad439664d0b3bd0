// Stands in for the marketing SDK's task handler log texts about one job (the SDK is not served).
package rj;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<String> {
    public final Object handler;
    public final c_2 job;
    public final int kind;

    public d_2(Object handler, c_2 job, int kind) {
        this.handler = handler;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 0:
                return "Core_TaskHandler execute() : job " + job.a + " handed to the executor";
            case 1:
                return "Core_TaskHandler execute() : job " + job.a + " is already running, skipped";
            case 2:
                return "Core_TaskHandler onJobComplete() : job " + job.a + " done";
            case 3:
                return "Core_TaskHandler submit() : job " + job.a + " handed to the executor";
            default:
                return "Core_TaskHandler submit() : job " + job.a + " is already running, skipped";
        }
    }
}
