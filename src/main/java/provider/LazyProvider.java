/*
 * Keeps a delegate until the first get, then caches the delegate's result and drops the delegate.
 */
package provider;

import javax.inject.Provider;
import app.di2.SwitchingProvider;

/**
 * Caches the first value returned by its delegate; unlike {@link DoubleCheckProvider} it takes no lock.
 */
public final class LazyProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;


    public LazyProvider(SwitchingProvider provider){delegate=provider;}

    @Override
    public final Object get() {
        Object result = instance;
        if(result==UNINITIALIZED){
            Provider provider = delegate;
            // A null delegate means another thread has already stored instance before clearing
            // delegate, so instance is read again.
            if(provider==null){
                result= instance;
            }
            else {
                // With no lock, threads making the first call at the same time can each call the
                // delegate, and the last write to instance stays.
                result=provider.get();
                instance=result;
                delegate = null;
            }
        }
        return result;
    }
}
