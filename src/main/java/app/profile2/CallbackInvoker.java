/*
 * Wraps a PinEntryDialogFragment as a no-argument Kotlin function: invoke runs the fragment's
 * pinCallback when one is set and returns Unit. The caseIndex given at construction picks a switch
 * branch, and every branch does the same work.
 */
package app.profile2;

public final class CallbackInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final PinEntryDialogFragment fragment;

    public CallbackInvoker(PinEntryDialogFragment pinEntryDialogFragment, int index) {
        super(0);
        this.caseIndex = index;
        this.fragment = pinEntryDialogFragment;
    }

    /**
     * Reads pinCallback when called, not at construction, so a callback set on the fragment after
     * this object was made still runs; a null callback is skipped.
     */
    public final void invokeCallback() {
        int index = this.caseIndex;
        PinEntryDialogFragment dialog = this.fragment;
        switch (index) {
            case 0:
                kotlin.jvm.functions.Function0 callback = dialog.pinCallback;
                kotlin.Unit result = callback != null ? (kotlin.Unit) ((kotlin.jvm.functions.Function0) callback).invoke() : null;
                return;
            default:
                kotlin.jvm.functions.Function0 defaultCallback = dialog.pinCallback;
                kotlin.Unit defaultResult = defaultCallback != null ? (kotlin.Unit) ((kotlin.jvm.functions.Function0) defaultCallback).invoke() : null;
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                invokeCallback();
                return unit;
            default:
                invokeCallback();
                return unit;
        }
    }
}
