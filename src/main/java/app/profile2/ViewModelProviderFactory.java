/*
 * Supplies activity-scoped ViewModel pieces to a fragment as a no-argument Kotlin function.
 * Depending on the caseIndex fixed at construction, invoke returns the host activity's
 * ViewModelStore, its default ViewModelProvider.Factory, or the fragment itself. Both the store
 * and the factory come from requireActivity, so ViewModels obtained through them are shared with
 * the activity and with any other fragment of that activity that uses its store.
 */
package app.profile2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only values 11 to 18 reach the activity; 19, and any value outside 11 to 18 such as 0, make
     * invoke return the host fragment unchanged.
     */
    public final int caseIndex;
    public final androidx.fragment.app.Fragment host;

    public ViewModelProviderFactory(androidx.fragment.app.Fragment fragment, int index) {
        super(0);
        this.caseIndex = index;
        this.host = fragment;
    }

    /**
     * Every branch returns requireActivity().getDefaultViewModelProviderFactory(), so the result
     * is the same for any caseIndex; requireActivity throws IllegalStateException when the
     * fragment is not attached to an activity.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultFactory() {
        int index = this.caseIndex;
        androidx.fragment.app.Fragment fragment = this.host;
        switch (index) {
            case 12:
                androidx.lifecycle.ViewModelProvider.Factory defaultFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                // Kotlin check that the platform call returned non-null; if it did not, it throws
                // with this expression text.
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultFactory;
            case 14:
                androidx.lifecycle.ViewModelProvider.Factory secondFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(secondFactory, "requireActivity().defaultViewModelProviderFactory");
                return secondFactory;
            case 16:
                androidx.lifecycle.ViewModelProvider.Factory thirdFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(thirdFactory, "requireActivity().defaultViewModelProviderFactory");
                return thirdFactory;
            default:
                androidx.lifecycle.ViewModelProvider.Factory fallbackFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(fallbackFactory, "requireActivity().defaultViewModelProviderFactory");
                return fallbackFactory;
        }
    }

    /**
     * Works like getDefaultFactory: every index yields the activity's ViewModelStore, so calling
     * it before attach or after detach throws from requireActivity.
     */
    public final androidx.lifecycle.ViewModelStore getViewModelStore2() {
        int index = this.caseIndex;
        androidx.fragment.app.Fragment fragment = this.host;
        switch (index) {
            case 11:
                androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 13:
                androidx.lifecycle.ViewModelStore secondStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(secondStore, "requireActivity().viewModelStore");
                return secondStore;
            case 15:
                androidx.lifecycle.ViewModelStore thirdStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(thirdStore, "requireActivity().viewModelStore");
                return thirdStore;
            default:
                androidx.lifecycle.ViewModelStore fallbackStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(fallbackStore, "requireActivity().viewModelStore");
                return fallbackStore;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        androidx.fragment.app.Fragment fragment = this.host;
        // Odd cases hand out the store, even cases the factory
        switch (index) {
            case 11:
                // Example: an instance built with index 13 returns the activity's store here, and
                // one built with 14 returns the activity's default factory.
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
            case 19:
                // Returns the host fragment itself rather than a store or a factory; since invoke
                // returns Object, the caller must cast to the type it expects.
                return fragment;
            default:
                return fragment;
        }
    }
}
