/*
 * Resolve strategy that never allocates: every call throws UnsupportedOperationException naming
 * the requested type.
 */
package app.reflect;

import app.sqs.RandomUtils;

public final class UnsupportedAllocation extends RandomUtils {

    @Override // app.sqs.RandomUtils
    public final Object resolve(Class<?> rawType) {
        throw new UnsupportedOperationException("Cannot allocate " + rawType);
    }
}
