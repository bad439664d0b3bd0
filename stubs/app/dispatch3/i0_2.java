// Stands in for the marketing SDK's job-done callback of its task handler (the SDK is not served):
// the finished job's tag leaves the handler's set of running tags, so a job of that tag may run
// again (pending until the task handler, app.keyvalue.ComponentHolder, compiles).
package app.dispatch3;

import java.util.HashSet;

import app.keyvalue.ComponentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rj.c_2;
import rj.d_2;

public final class i0_2 implements Function1<Object, Unit> {
    public final ComponentHolder handler;
    public final int kind;

    public i0_2(ComponentHolder handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object finished) {
        c_2 job = (c_2) finished;
        yj.f_2.b((yj.f_2) handler.primary, 0, new d_2(handler, job, 2), 3);
        ((HashSet) handler.tertiary).remove(job.a);
        return Unit.INSTANCE;
    }
}
