// Copies of library internals that came with app/dispatch/TaskRunner.java: Play services' task
// results and once-providers, Firebase's executors with their thread configs, datatransport's
// forced sender, Firebase Performance's preferences and app start trace, and an event sink's
// records. Nothing in the app posts these kinds (the app's TaskRunner kinds are 9 to 29, the cards'
// focus events), and the classes they name are internal to those libraries or not served, so this
// file stays on pending.txt.
package app.dispatch;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import com.google.android.gms.internal.measurement.z5_2;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import com.google.firebase.perf.metrics.AppStartTrace;
import tracing.TraceProto;
import tracing.TraceProtoBuilder;
import app.listener.Listener;
import app.listener.PendingResult;
import events.EventRecord;
import events.EventSink;
import executor.TaskCompletion;
import executor.ThreadConfig;
import futures.CompletableTask;
import logging.Logger;
import prefs.SharedPrefsHolder;
import reporting.Sender;
import tasks.Holder;
import timing.TraceTimer;

/**
 * Runs one of several unrelated jobs picked by kind, with first and second as its two inputs; each
 * case casts them to the types it expects, so a mismatched pair fails with ClassCastException only
 * when run() is called.
 */
final class TaskRunnerCopies implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run(); 2 and any value outside 0 to 8 reach the default and return
     * without doing anything.
     */
    public final int kind;

    TaskRunnerCopies(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final app.dispatch.OnceProvider onceProvider = (OnceProvider) this.first;
                final app.listener.PendingResult pendingResult = (PendingResult) this.second;

                // A result other than the EMPTY marker means one was already stored, so a second
                // delivery throws before the listener is touched.
                if (onceProvider.result != OnceProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final app.listener.Listener current;
                // The listener is taken and cleared and the result stored in one locked step, so a
                // second delivery cannot take the same listener; onChange is then called after the
                // lock is released.
                synchronized (onceProvider) {
                    current = onceProvider.listener;
                    onceProvider.listener = null;
                    onceProvider.result = pendingResult;
                }
                current.onChange(pendingResult);
                return;
            case 1:
                this.deliver();
                return;
            case 3:
                final ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable task = (Runnable) this.second;
                // With no thread id given, setThreadPriority changes the calling thread, so the
                // priority and any StrictMode policy are in force before the task runs on that
                // same thread; a null policy leaves the current policy as it was.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 4:
                final Callable<Object> callable = (Callable<Object>) this.first;
                final Holder holder = (Holder) this.second;
                try {
                    // The callable's return value completes the holder's task; any Exception it
                    // throws completes that task exceptionally instead, so waiters see either
                    // outcome through the one task, while an Error is not caught here.
                    Object call = callable.call();
                    final CompletableTask successTask = (TaskCompletion) holder.completion;
                    final int successMode = TaskCompletion.mode;
                    successTask.complete(call);
                    return;
                } catch (Exception e) {
                    final CompletableTask failedTask = (TaskCompletion) holder.completion;
                    final int failedMode = TaskCompletion.mode;
                    failedTask.completeExceptionally(e);
                    return;
                }
            case 5:
                Sender sender = (Sender) this.first;
                final CountDownLatch latch = (CountDownLatch) this.second;
                // getClass() is called only for its side effect: a null sender throws
                // NullPointerException here, before the try block.
                sender.getClass();
                try {
                    final fa.p_2 transport = sender.transport;
                    final ca.c_2 priority = ca.c_2.HIGHEST;
                    if (transport instanceof fa.p_2) {
                        final fa.i_2 prioritized = transport.a.c(priority);
                        fa.r_2.a().d.a(prioritized, 1);
                    } else {
                        final String tag = z5_2.r("ForcedSender");
                        // Level 5 is Log.WARN, so the warning is written only when warnings are
                        // loggable for that tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ex) {
                }
                // The catch swallows any Exception from the send, so the latch is always counted
                // down once the try block ends and a thread waiting on it is released even when
                // sending fails.
                latch.countDown();
                return;
            case 6:
                final SharedPrefsHolder prefsHolder = (SharedPrefsHolder) this.first;
                final Context context = (Context) this.second;
                // Preferences are opened only when none are held yet and a context is given; mode
                // 0 is Context.MODE_PRIVATE, and later runs with preferences already set do
                // nothing.
                if (prefsHolder.preferences == null && context != null) {
                    prefsHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            case 7:
                final AppStartTrace appStartTrace = (AppStartTrace) this.first;
                final com.google.protobuf.q_2 builder = (TraceProtoBuilder) this.second;
                final TraceTimer timer = AppStartTrace.o0;
                appStartTrace.getClass();
                appStartTrace.T.c((TraceProto) builder.g(), gf.h_2.FOREGROUND_BACKGROUND);
                return;
            case 8:
                final EventSink eventSink = (EventSink) this.first;
                final EventRecord eventRecord = (EventRecord) this.second;
                final Logger logger = EventSink.logger;
                // As in case 5, this call only makes a null sink throw before record is called.
                eventSink.getClass();
                eventSink.record(eventRecord.payload, eventRecord.state);
                return;
            default:
                return;
        }
    }


    /**
     * Under the fragment's lock, a result that arrives before values exists is queued in pending;
     * once values exists, the result's get() value is added to it directly.
     */
    private final void deliver() {
        final PendingResult second = (PendingResult) this.second;
        synchronized ((PinCreateFragment) this.first) {
            if (((PinCreateFragment) this.first).values == null) {
                ((PinCreateFragment) this.first).pending.add(second);
            } else {
                ((PinCreateFragment) this.first).values.add(second.get());
            }
        }
    }

}
