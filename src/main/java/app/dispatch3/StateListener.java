package app.dispatch3;

import app.binding.FragmentPurchaseBinding;
import app.tv.cards.CallbackRunnable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The upgrade plan page's observer of the auto-renew state: the new value is posted to the switch,
 * so it is applied on that view's queue after the current work. This is the app's own branch
 * (kind 0) of the merged DispatchLambda, whose other branches are library lambdas on internals
 * that the served libraries keep private (Kotlin's IntRange and OkHttp's connection are final).
 */
public final class StateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UpgradePlanDetailFragment fragment;
    public final int kind;

    public StateListener(UpgradePlanDetailFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentPurchaseBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.toggleSwitch.post(new CallbackRunnable(13, fragment, (Boolean) value));
        return kotlin.Unit.INSTANCE;
    }
}
