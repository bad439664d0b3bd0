// Stands in for Kotlin's Result failure factory under the name the code calls: createFailure(e).
package v8;

import kotlin.ResultKt;

public final class ResultFactory {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
