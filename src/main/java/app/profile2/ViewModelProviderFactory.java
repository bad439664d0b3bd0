package app.profile2;

/**
 * Lazy supplier for activity-scoped view models, where caseIndex decides what invoke returns.
 * Every store and factory comes from requireActivity(), so view models are shared with the host
 * activity, and a call before attach throws IllegalStateException.
 */
public final class ViewModelProviderFactory extends xn.i_2 implements wn.a_2 {
    public final int caseIndex;
    public final androidx.fragment.app.k0_2 host;

    public ViewModelProviderFactory(androidx.fragment.app.k0_2 fragment, int index) {
        super(0);
        this.caseIndex = index;
        this.host = fragment;
    }

    public final k1.w0_2 getDefaultFactory() {
        int index = this.caseIndex;
        androidx.fragment.app.k0_2 fragment = this.host;
        switch (index) {
            // Every case returns the same activity factory. The case values only mirror the even
            // indexes that invoke passes in.
            case 12:
                k1.w0_2 defaultFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ja.d_2.h(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultFactory;
            case 14:
                k1.w0_2 secondFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ja.d_2.h(secondFactory, "requireActivity().defaultViewModelProviderFactory");
                return secondFactory;
            case 16:
                k1.w0_2 thirdFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ja.d_2.h(thirdFactory, "requireActivity().defaultViewModelProviderFactory");
                return thirdFactory;
            default:
                k1.w0_2 fallbackFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                ja.d_2.h(fallbackFactory, "requireActivity().defaultViewModelProviderFactory");
                return fallbackFactory;
        }
    }

    public final k1.a1_2 getViewModelStore2() {
        int index = this.caseIndex;
        androidx.fragment.app.k0_2 fragment = this.host;
        switch (index) {
            // Every case returns the same activity store. The case values only mirror the odd
            // indexes that invoke passes in.
            case 11:
                k1.a1_2 viewModelStore = fragment.requireActivity().getViewModelStore();
                ja.d_2.h(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 13:
                k1.a1_2 secondStore = fragment.requireActivity().getViewModelStore();
                ja.d_2.h(secondStore, "requireActivity().viewModelStore");
                return secondStore;
            case 15:
                k1.a1_2 thirdStore = fragment.requireActivity().getViewModelStore();
                ja.d_2.h(thirdStore, "requireActivity().viewModelStore");
                return thirdStore;
            default:
                k1.a1_2 fallbackStore = fragment.requireActivity().getViewModelStore();
                ja.d_2.h(fallbackStore, "requireActivity().viewModelStore");
                return fallbackStore;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        androidx.fragment.app.k0_2 fragment = this.host;
        // Odd cases hand out the store, even cases the factory
        switch (index) {
            case 11:
                return getViewModelStore2();
            case 12:
                return getDefaultFactory();
            case 13:
                return getViewModelStore2();
            case 14:
                return getDefaultFactory();
            case 15:
                return getViewModelStore2();
            case 16:
                return getDefaultFactory();
            case 17:
                return getViewModelStore2();
            case 18:
                return getDefaultFactory();
            // Index 19, and any index outside 11 to 18, returns the fragment itself instead of a
            // store or a factory.
            case 19:
                return fragment;
            default:
                return fragment;
        }
    }
}
