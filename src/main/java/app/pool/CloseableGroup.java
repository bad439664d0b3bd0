/*
 * Closes four jobs in a fixed order: read, write, close, then flush. It records each step's
 * outcome instead of stopping at the first throwable, then throws the first failure with any later
 * ones attached to it. It also keeps six volatile long counters, reached through
 * AtomicLongFieldUpdater instances built once at class load.
 */
package app.pool;

import cards.CardAnimationUtils;
import pushbase.core.ClickListener2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import providers.Provider;

import dispatch.Dispatcher;

import app.util.CollectionUtils;
import app.util.ThrowableUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CloseableGroup implements Closeable {
    // The updaters look these fields up by name
    public volatile long U;
    public final Dispatcher sink;
    public final Dispatcher fullQueue;
    public final CardAnimationUtils writeJob;
    public volatile long W;
    public final CardAnimationUtils readJob;
    public final CardAnimationUtils flushJob;
    public final CardAnimationUtils closeJob;
    public final ClickListener2 listeners;
    public final Dispatcher emptyQueue;
    public final ClickListener2 waiters;
    public volatile long V;
    public volatile long T;
    public volatile long S;
    public volatile long X;
    public static final AtomicLongFieldUpdater PENDING_UPDATER;
    public static final AtomicLongFieldUpdater ACQUIRED_UPDATER;
    public static final AtomicLongFieldUpdater WAITING_UPDATER;
    public static final AtomicLongFieldUpdater CLOSING_UPDATER;

    static {
        // At class load, newUpdater checks that each named field exists and is a volatile long.
        // Renaming a field or changing its type makes class initialisation throw.
        AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "S");
        PENDING_UPDATER = AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "T");
        ACQUIRED_UPDATER = AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "U");
        AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "V");
        WAITING_UPDATER = AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "W");
        CLOSING_UPDATER = AtomicLongFieldUpdater.newUpdater(CloseableGroup.class, "X");
    }

    public CloseableGroup(Provider provider) {
        // A null provider is rejected here. The getClass call also throws if provider.source()
        // returns null.
        Intrinsics.checkNotNullParameter(provider, "provider");
        provider.source().getClass();
        S = 0L;
        T = 0L;
        U = 0L;
        V = 0L;
        W = 0L;
        X = 0L;
        emptyQueue = Dispatcher.DEFAULT;
        fullQueue = emptyQueue;
        readJob = CardAnimationUtils.EMPTY;
        writeJob = readJob;
        flushJob = writeJob;
        closeJob = flushJob;
        listeners = ClickListener2.EMPTY;
        waiters = listeners;
        sink = fullQueue;
    }

    @Override
    public void close() {
        try {
            Object unit = kotlin.Unit.INSTANCE;
            // There is one slot per job, filled in the order read, write, close, flush, so the
            // first recorded failure comes from the earliest failing step.
            jn.h_2[] results = new jn.h_2[4];
            CardAnimationUtils readJob = this.readJob;
            Object readResult;
            // A throwable from this step becomes a failure value and the next step still runs;
            // success is recorded as Unit.
            try {
                readJob.getClass();
                readResult = unit;
            } catch (Throwable e) {
                readResult = ResultKt.createFailure(e);
            }
            results[0] = new jn.h_2(readResult);
            CardAnimationUtils writeJob = this.writeJob;
            Object writeResult;
            try {
                writeJob.getClass();
                writeResult = unit;
            } catch (Throwable e) {
                writeResult = ResultKt.createFailure(e);
            }
            results[1] = new jn.h_2(writeResult);
            CardAnimationUtils closeJob = this.closeJob;
            Object closeResult;
            try {
                closeJob.getClass();
                closeResult = unit;
            } catch (Throwable e) {
                closeResult = ResultKt.createFailure(e);
            }
            results[2] = new jn.h_2(closeResult);
            CardAnimationUtils flushJob = this.flushJob;
            try {
                flushJob.getClass();
            } catch (Throwable e) {
                // unit is overwritten only in this last step, because no later step needs the
                // success value.
                unit = ResultKt.createFailure(e);
            }
            results[3] = new jn.h_2(unit);
            Iterable iterable = (Iterable) CollectionUtils.asList(results);
            ArrayList list = new ArrayList<>();
            for (jn.h_2 result : (Iterable<jn.h_2>) iterable) {
                // Only entries for which jn.h_2.a returns a non-null throwable are kept, and slot
                // order is preserved.
                Throwable error = jn.h_2.a(result.S);
                if (error != null) {
                    list.add(error);
                }
            }
            // For example, if write and flush fail, list is [writeError, flushError]. flushError
            // is passed to ThrowableUtils.addSuppressed with writeError, and then writeError is
            // thrown. If nothing failed, close returns normally.
            Throwable first = (Throwable) CollectionsKt.firstOrNull(list);
            if (first != null) {
                for (Throwable other : (List<Throwable>) CollectionsKt.drop(list, 1)) {
                    ThrowableUtils.addSuppressed(first, other);
                }
                throw first;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the one thrown above, leaves through rethrow unchanged.
            // Its RuntimeException return type lets this line be written as a throw, so the
            // compiler sees that the path ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so nothing is checked and the original throwable
        // propagates as is.
        throw (E) thrown;
    }
}
