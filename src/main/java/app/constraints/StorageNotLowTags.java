/*
 * Holds the prefixed log tag for storage-not-low tracking, built once through Logger2.tagFor when
 * the class initializes.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;
import app.work.Logger2;

public abstract class StorageNotLowTags {

    public static final String TAG;

    static {
        String tagWithPrefix = Logger2.tagFor("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }

}
