/*
 * Field-less value type: every instance equals every other instance, and hashing and text are
 * constant.
 */
package app.queue;

import kotlin.jvm.internal.Reflection;

public final class DeleteQueueResponse {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || DeleteQueueResponse.class != other.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the Kotlin class object gives all instances one shared hash, consistent with
        // equals.
        return Reflection.getOrCreateKotlinClass(DeleteQueueResponse.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteQueueResponse()";
    }
}
