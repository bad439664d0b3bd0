package app.dispatch3;

/** The pay-via page's error dialog button: the page is left, back to the plans. */
public final class PaymentViaDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentViaFragment fragment;
    public final int kind;

    public PaymentViaDialogCallback(PaymentViaFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (fragment.isAdded()) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
