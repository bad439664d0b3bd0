/*
 * Caches a delegate Provider's value: the first get computes it under this object's lock, and
 * later calls return the cached value without locking.
 */
package provider;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider delegate) {
        // A provider that is already a DoubleCheckProvider is returned as it is, so it never gets
        // a second layer.
        return delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider(delegate);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        // This first read takes no lock. Because instance is volatile, a value stored by another
        // thread is seen here.
        if (result == UNINITIALIZED) {
            synchronized (this){
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();

                    // delegate.get may call back into get on this same provider. The lock is
                    // reentrant, so that inner call can store a value first. An equal value is
                    // accepted, and a different one throws.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & "
                                + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Dropping the delegate frees it; it is never called again once instance holds
                    // a value.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
