/*
 * Supplies log messages for the handler as a zero-argument function, built only when invoked. The
 * index chosen at construction decides which method name follows the handler's tag.
 */
package app.moengage;

import com.moengage.firebase.internal.FcmHandlerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushLogMessage extends Lambda implements Function0 {
    public final int index;
    public final FcmHandlerImpl handler;

    public PushLogMessage(FcmHandlerImpl handler, int index) {
        super(0);
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int index = this.index;
        FcmHandlerImpl handler = this.handler;
        // index selects which log message is built
        switch (index) {
            case 0:
                return handler.tag + " initialiseModule() : ";
            default:
                // Any index other than 0 lands here, for example index 1 gives tag + "
                // registerForPushToken() : ".
                return handler.tag + " registerForPushToken() : ";
        }
    }
}
