/*
 * Wraps a fragment and a lazy in a Kotlin lambda of arity zero whose invoke returns a
 * ViewModelProvider.Factory. On each call the lazy is passed to com.bumptech.glide.c_2.d to get a
 * ViewModelStoreOwner. If that owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory, that factory is the result; otherwise the fragment's default factory is. The
 * index field selects a switch branch in both invoke and resolveFactory, but all the branches run
 * the same steps, so every index yields the same factory.
 */
package app.livetv;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.functions.a_2;

import kotlin.jvm.internal.Lambda;

// Supplies the owner's default ViewModel factory, falling back to the fragment's own.
public final class ViewModelFactoryProvider extends Lambda implements a_2 {
    /**
     * Picks the switch branch. Cases 0 to 5 and the default run identical code, so a value outside
     * that range, such as 9 or -1, behaves like 0.
     */
    public final int index;
    public final Fragment fragment;
    /**
     * Passed to c_2.d on every resolveFactory call, so the owner is looked up again for each call
     * rather than stored in a field.
     */
    public final kotlin.Lazy ownerSupplier;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy ownerSupplier, int index) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.ownerSupplier = ownerSupplier;
    }

    /**
     * Returns the owner's factory when possible and the fragment's otherwise. For example, if the
     * owner is a plain ViewModelStoreOwner that does not implement
     * HasDefaultViewModelProviderFactory, defaultOwner stays null and the fragment's factory is
     * returned. The result is never null: the fallback goes through a not-null check before it is
     * returned.
     */
    public final ViewModelProvider.Factory resolveFactory() {
        int selector = index;
        Fragment fragment = this.fragment;
        // Stays null when the supplied owner is not a androidx.lifecycle.HasDefaultViewModelProviderFactory, which sends the call to the
        // fragment's factory.
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
        kotlin.Lazy supplier = ownerSupplier;
        switch (selector) {
            case 0: {
                // The cast happens only after instanceof, and instanceof is false for null, so a
                // null owner also goes to the fragment's factory.
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is not returned; control falls through to the
                    // fragment's factory instead.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                // The fragment's factory goes through Intrinsics.checkNotNullExpressionValue under the name
                // "defaultViewModelProviderFactory" before it is returned.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // This case and every later case repeat case 0 line for line. A change to how the
            // factory is chosen has to be made in each branch, or different index values will
            // start giving different factories.
            case 1: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Any index not matched above, including negative values, lands here and gives the
            // same result as case 0.
            default: {
                ViewModelStoreOwner owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    /**
     * Overrides invoke with an Object return type. Every branch hands back the Factory from
     * resolveFactory, so callers can cast the result to ViewModelProvider.Factory whatever the
     * index is.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return resolveFactory();
            }
            case 1: {
                return resolveFactory();
            }
            case 2: {
                return resolveFactory();
            }
            case 3: {
                return resolveFactory();
            }
            case 4: {
                return resolveFactory();
            }
            case 5: {
                return resolveFactory();
            }
            default: {
                return resolveFactory();
            }
        }
    }
}
