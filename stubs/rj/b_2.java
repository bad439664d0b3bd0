// Stands in for the marketing SDK's executor log texts (the SDK is not served): a job that its
// executor refused (kind 0 on execute, 1 on submit).
package rj;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    public final Object executor;
    public final int kind;

    public b_2(Object executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return kind == 0 ? "Core_ExecutorHandler execute() : " : "Core_ExecutorHandler submit() : ";
    }
}
