/*
 * Maps an integer code to a fixed log text, with one shared instance per code exposed as a static
 * constant. describe turns the code into its text, and several codes share one text: 0, 1 and 3;
 * 16 and 17; 18 and 19; 27 and 28. invoke returns describe() for every code except 13, which
 * instead yields a new cached thread pool from Executors. The same class therefore also acts as a
 * factory for that executor.
 */
package app.init;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Executors;

public final class LogMessage extends Lambda implements NullaryFunction {
    /**
     * Each constant fixes its code once. The constants are not listed in code order, so the number
     * in parentheses, not the field's position, decides the text.
     */
    public static final LogMessage activityObserverAltLog = new LogMessage(28);
    public static final LogMessage activityObserverLog = new LogMessage(27);
    public static final LogMessage appBackgroundLog = new LogMessage(20);
    public static final LogMessage appBackgroundTaskEndLog = new LogMessage(22);
    public static final LogMessage appBackgroundTaskStartLog = new LogMessage(21);
    public static final LogMessage appForegroundEmptyLog = new LogMessage(26);
    public static final LogMessage appForegroundLog = new LogMessage(23);
    public static final LogMessage appForegroundTaskEndLog = new LogMessage(25);
    public static final LogMessage appForegroundTaskStartLog = new LogMessage(24);
    public static final LogMessage applicationLifecycleLog = new LogMessage(29);
    /**
     * The only constant whose invoke yields an executor instead of text; see invoke.
     */
    public static final LogMessage cachedThreadPoolExecutor = new LogMessage(13);
    public static final LogMessage firstRetryLog = new LogMessage(5);
    public static final LogMessage inAppHandlerMissingLog = new LogMessage(14);
    public static final LogMessage lifecycleAddObserverAltLog = new LogMessage(17);
    public static final LogMessage lifecycleAddObserverLog = new LogMessage(16);
    public static final LogMessage notifyListenersAltLog = new LogMessage(19);
    public static final LogMessage notifyListenersLog = new LogMessage(18);
    public static final LogMessage reportsPeriodicFlushAltLog = new LogMessage(1);
    public static final LogMessage reportsPeriodicFlushEmptyLog = new LogMessage(3);
    public static final LogMessage reportsPeriodicFlushLog = new LogMessage(0);
    public static final LogMessage reportsPeriodicFlushSyncLog = new LogMessage(2);
    public static final LogMessage reportsRetryLog = new LogMessage(4);
    public static final LogMessage retryLimitExceededLog = new LogMessage(7);
    public static final LogMessage secondRetryLog = new LogMessage(6);
    public static final LogMessage shutdownPeriodicFlushLog = new LogMessage(8);
    public static final LogMessage shutdownSchedulerLog = new LogMessage(9);
    public static final LogMessage syncDataAllInstancesLog = new LogMessage(12);
    public static final LogMessage syncDataAsyncLog = new LogMessage(11);
    public static final LogMessage syncDataLog = new LogMessage(10);
    /**
     * Read by both describe and invoke; set once in the constructor and never changed.
     */
    public final int logType;

    public LogMessage(int logType) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.logType = logType;
    }

    public final String describe() {
        // Codes are matched one by one. Any code without its own case falls to the default
        // registerForApplicationLifecycle text; this covers 29 (applicationLifecycleLog) and any
        // out-of-range value.
        switch (logType) {
            case 0:
            case 1:
            case 3:
                // Three codes share this bare method prefix, with nothing after the colon.
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            case 2:
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data.";
            case 4:
                return "Core_ReportsManager scheduleRetry() : Will schedule retry if required.";
            case 5:
                return "Core_ReportsManager scheduleRetry() : Scheduling 1st attempt retry";
            case 6:
                return "Core_ReportsManager scheduleRetry() : Scheduling 2nd attempt retry";
            case 7:
                return "Core_ReportsManager backgroundSync() : Max retry exceeded. stopping";
            case 8:
                return "Core_ReportsManager shutDownPeriodicFlush() : ";
            case 9:
                return "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler.";
            case 10:
                return "Core_ReportsManager syncData() : ";
            case 11:
                return "Core_ReportsManager syncDataAsync() : ";
            case 12:
                return "Core_ReportsManager syncDataForAllInstances() : ";
            case 14:
                return "Core_InAppManager loadInAppHandler() : InApp Module not present ";
            case 15:
                return "Core_InboxManager loadInAppHandler() : Inbox Module not present ";
            case 16:
            case 17:
                return "Core_LifecycleManager addObserver() : ";
            case 18:
            case 19:
                return "Core_LifecycleManager notifyListeners() : ";
            case 20:
                return "Core_LifecycleManager onAppBackground() : Application goes to background.";
            case 21:
                return "Core_LifecycleManager onAppBackground() : Executing App background task";
            case 22:
                return "Core_LifecycleManager onAppBackground() : Executed App background task";
            case 23:
                return "Core_LifecycleManager onAppForeground() : Application in foreground.";
            case 24:
                return "Core_LifecycleManager onAppForeground() : Executing App foreground task";
            case 25:
                return "Core_LifecycleManager onAppForeground() : Executed App foreground task";
            case 26:
                return "Core_LifecycleManager onAppForeground() : ";
            case 27:
            case 28:
                return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
            default:
                return "Core_LifecycleManager registerForApplicationLifecycle() : ";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch except 13 delegates to describe, so the result is a String. For example,
        // appForegroundLog (23) yields the "Application in foreground." text.
        switch (logType) {
            case 0: return describe();
            case 1: return describe();
            case 2: return describe();
            case 3: return describe();
            case 4: return describe();
            case 5: return describe();
            case 6: return describe();
            case 7: return describe();
            case 8: return describe();
            case 9: return describe();
            case 10: return describe();
            case 11: return describe();
            case 12: return describe();
            // Each call creates a new cached thread pool, so every invoke on
            // cachedThreadPoolExecutor hands out a separate executor.
            case 13: return Executors.newCachedThreadPool();
            case 14: return describe();
            case 15: return describe();
            case 16: return describe();
            case 17: return describe();
            case 18: return describe();
            case 19: return describe();
            case 20: return describe();
            case 21: return describe();
            case 22: return describe();
            case 23: return describe();
            case 24: return describe();
            case 25: return describe();
            case 26: return describe();
            case 27: return describe();
            case 28: return describe();
            default: return describe();
        }
    }
}
