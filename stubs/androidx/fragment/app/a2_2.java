// Stands in for the producers that fragment-ktx's viewModels()/activityViewModels() build: kinds 9
// and 17 give the activity's ViewModelStore, 10 and 18 its default factory, every other kind the
// fragment itself as the owner.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class a2_2 implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public a2_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
            case 17:
                return fragment.requireActivity().getViewModelStore();
            case 10:
            case 18:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
