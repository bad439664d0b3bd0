/*
 * Runs a Kotlin Function0 as a Runnable, and mode decides how run() treats it: mode 0 skips a null
 * block, while any other mode requires a block and catches whatever it throws.
 */
package app.metadata;

import app.account.ContentHelper;
import app.tasks2.MessageTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRunner implements Runnable {

    public final Function0 block;
    public final int mode;

    public BlockRunner(Function0 block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Function0 nullaryFunction = this.block;
        switch (mode) {
            case 0:
                if (nullaryFunction != null) {
                    nullaryFunction.invoke();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(nullaryFunction, "$block");
                // Any Throwable from the block, errors included, is passed to ContentHelper with 1
                // and MessageTask.POST_ON_MAIN_THREAD, so nothing propagates to whoever called
                // run().
                try {
                    nullaryFunction.invoke();
                    break;
                } catch (Throwable error) {
                    ContentHelper.logMoEngage(1, error, MessageTask.POST_ON_MAIN_THREAD);
                    break;
                }
        }
    }
}
