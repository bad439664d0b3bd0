/*
 * Pairs any value, null allowed, with the Instant it expires at, and bases equals, hashCode and
 * toString on both fields.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiringValue {
    public final aws.smithy.kotlin.runtime.time.Instant expiresAt;
    public final Object value;

    public ExpiringValue(Object obj, aws.smithy.kotlin.runtime.time.Instant expiresAt) {
        // Only expiresAt is checked; a null throws before either field is set.
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.value = obj;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringValue)) {
            return false;
        }
        ExpiringValue expiringValue = (ExpiringValue) obj;
        return Intrinsics.areEqual(this.value, expiringValue.value) && Intrinsics.areEqual(this.expiresAt, expiringValue.expiresAt);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes as 0, so the result is then just expiresAt.hashCode().
        return this.expiresAt.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "ExpiringValue(value=" + this.value + ", expiresAt=" + this.expiresAt + ')';
    }
}
