/*
 * Adapts a stored no-argument function into one with a typed result. invoke calls the source on
 * every call and casts what it returns, with no caching. The list path turns an
 * SSLPeerUnverifiedException from the source into Kotlin's shared empty list instead of letting it
 * propagate.
 */
package app.tv.detail;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Wraps a Function0. Modes 0 to 9 return its result as a ViewModelStoreOwner, and any other mode
 * returns it as a List.
 */
public final class SafeListProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction. Modes 10 and up, and any negative mode, take the list path in invoke.
     */
    public final int mode;
    public final Function0 source;

    public SafeListProvider(Function0 source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    /**
     * Every mode performs the same cast. A non-null result that is not a ViewModelStoreOwner throws
     * ClassCastException, and null passes through.
     */
    public final ViewModelStoreOwner provideBinding() {
        // Mode 9 and negative modes reach the default case here. Every case casts in the same way,
        // so the outcome does not depend on the mode.
        int mode = this.mode;
        Function0 source = this.source;
        switch (mode) {
            case 0:
                return (ViewModelStoreOwner) source.invoke();
            case 1:
                return (ViewModelStoreOwner) source.invoke();
            case 2:
                return (ViewModelStoreOwner) source.invoke();
            case 3:
                return (ViewModelStoreOwner) source.invoke();
            case 4:
                return (ViewModelStoreOwner) source.invoke();
            case 5:
                return (ViewModelStoreOwner) source.invoke();
            case 6:
                return (ViewModelStoreOwner) source.invoke();
            case 7:
                return (ViewModelStoreOwner) source.invoke();
            case 8:
                return (ViewModelStoreOwner) source.invoke();
            default:
                return (ViewModelStoreOwner) source.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return provideBinding();
            case 1:
                return provideBinding();
            case 2:
                return provideBinding();
            case 3:
                return provideBinding();
            case 4:
                return provideBinding();
            case 5:
                return provideBinding();
            case 6:
                return provideBinding();
            case 7:
                return provideBinding();
            case 8:
                return provideBinding();
            case 9:
                return provideBinding();
            default:
                try {
                    // The source may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A source that returns something other than a List throws ClassCastException,
                    // which this catch does not handle; a null result passes through as null.
                    return (List) this.source.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers get
                    // an empty list they cannot add to.
                    return EmptyList.INSTANCE;
                }
        }
    }
}
