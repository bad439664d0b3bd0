/*
 * Immutable request value carrying one queue URL, read from the builder's queueUrl at
 * construction; equality, hashing and text form all derive from that single field.
 */
package app.queue;

import io.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteQueueRequest {
    public final String queueUrl;

    public DeleteQueueRequest(AnalyticsHelper builder) {
        this.queueUrl = builder.queueUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so only another DeleteQueueRequest can be equal, and
        // two null URLs count as equal through areEqual.
        if (other == null || DeleteQueueRequest.class != other.getClass()) {
            return false;
        }
        DeleteQueueRequest other2 = (DeleteQueueRequest) other;
        if (!Intrinsics.areEqual(this.queueUrl, other2.queueUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0, matching equals, where two null URLs are equal.
        String str = this.queueUrl;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder $this$toString$iv = new StringBuilder("DeleteQueueRequest(");
        return ParcelHelper.finishToString(new StringBuilder("queueUrl="), this.queueUrl, $this$toString$iv, ")",
                "StringBuilder().apply(builderAction).toString()");
    }
}
