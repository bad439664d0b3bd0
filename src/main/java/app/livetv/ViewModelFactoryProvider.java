package app.livetv;

import androidx.fragment.app.k0_2;

import ja.d_2;

import k1.b1_2;
import k1.w0_2;

import app.functions.a_2;

import xn.i_2;

// Supplies the owner's default ViewModel factory, falling back to the fragment's own.
public final class ViewModelFactoryProvider extends i_2 implements a_2 {
    /**
     * Any value selects the same steps: every branch in both methods is identical, so negative
     * values or values above 5 behave like 0 to 5.
     */
    public final int index;
    public final k0_2 fragment;
    public final jn.c_2 ownerSupplier;

    public ViewModelFactoryProvider(k0_2 fragment, jn.c_2 ownerSupplier, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.ownerSupplier = ownerSupplier;
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own when the owner has
     * none. A new lookup runs on every call, and nothing is cached in this class.
     */
    public final w0_2 resolveFactory() {
        int selector = index;
        k0_2 fragment = this.fragment;
        // Stays null when the supplied owner is not a k1.j_2, which sends the call to the
        // fragment's factory.
        k1.j_2 defaultOwner = null;
        jn.c_2 supplier = ownerSupplier;
        switch (selector) {
            case 0: {
                // The owner comes from the supplier through c_2.d each time, so each call may see
                // a different owner.
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner counts the same as having no owner, and the
                    // fragment's factory is used.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                // The fragment's factory goes through d_2.h under the name
                // "defaultViewModelProviderFactory" before it is returned.
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 1: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 2: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Any index outside 0 to 5 lands here and gives the same result as the numbered cases.
            default: {
                b1_2 owner = com.bumptech.glide.c_2.d(supplier);
                if (owner instanceof k1.j_2) {
                    defaultOwner = (k1.j_2) owner;
                }
                w0_2 defaultViewModelProviderFactory;
                if (defaultOwner != null) {
                    defaultViewModelProviderFactory = defaultOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                d_2.h(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    @Override
    public final Object invoke() {
        // The result never depends on index, because every case returns resolveFactory().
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
