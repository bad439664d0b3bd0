/*
 * Pairs a fixed coroutine Mutex with an optional FocusListener2 subscriber, and compares and
 * hashes instances by both values.
 */
package app.session2;

import id.FocusListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;

    /**
     * Mutable and null at construction; reassigning it changes what equals and hashCode return for
     * this instance.
     */
    public FocusListener2 subscriber;

    /**
     * Only the mutex is supplied here, so every new instance starts with no subscriber.
     */
    public Dependency(MutexImpl analyticsHelperImpl) {
        this.mutex = analyticsHelperImpl;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) obj;
        Mutex other1 = other.mutex;
        Mutex analyticsHelper = this.mutex;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals on the
        // first value.
        if (!Intrinsics.areEqual(analyticsHelper, other1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null subscriber adds 0, so for a mutex whose hash is 7 the result is 7 * 31 = 217.
        int hashCode = this.mutex.hashCode() * 31;
        FocusListener2 subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
