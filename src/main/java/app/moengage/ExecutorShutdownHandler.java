/*
 * On init, stops the executor held in TokenRegistrationHandler.executor with shutdownNow. This
 * interrupts running work and drops queued tasks. A null or already shut-down executor is skipped,
 * and any throwable is logged rather than rethrown.
 */
package app.moengage;

import android.content.Context;

import app.init2.ContextInitializer;

import logging.Logger2;

import app.tasks2.MessageTask;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownHandler implements ContextInitializer {
    public static final ExecutorShutdownHandler instance = new ExecutorShutdownHandler();
    public static final Object lock = new Object();

    @Override
    public void init(Context context) {
        Logger2.logMoEngageWithDefaultLevel(0, MessageTask.FCM_BACKGROUND, 3);
        try {
            Logger2.logMoEngageWithDefaultLevel(0, MessageTask.TOKEN_BACKGROUND_A, 3);
            ExecutorService executorService = TokenRegistrationHandler.executor;
            if (executorService != null && !executorService.isShutdown()) {
                // The static field is read a second time and null-checked again before shutdownNow
                // is called.
                ExecutorService executorService2 = TokenRegistrationHandler.executor;
                if (executorService2 != null) {
                    executorService2.shutdownNow();
                }
            }
        } catch (Throwable th2) {
            Logger2.logMoEngage(1, th2, MessageTask.TOKEN_BACKGROUND_B);
        }
    }
}
