// Stands in for the marketing SDK's task handler error log texts (the SDK is not served).
package rj;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<String> {
    public final Object handler;
    public final int kind;

    public e_2(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 0:
                return "Core_TaskHandler execute() : ";
            case 2:
                return "Core_TaskHandler submit() : ";
            default:
                return "Core_TaskHandler submitRunnable() : ";
        }
    }
}
