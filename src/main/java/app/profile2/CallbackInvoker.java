package app.profile2;

/**
 * Zero-argument function that forwards to the dialog's pinCallback. Both cases do the same thing
 * and always return the shared unit value.
 */
public final class CallbackInvoker extends xn.i_2 implements wn.a_2 {
    public final int caseIndex;
    public final PinEntryDialogFragment fragment;

    public CallbackInvoker(PinEntryDialogFragment pinEntryDialogFragment, int index) {
        super(0);
        this.caseIndex = index;
        this.fragment = pinEntryDialogFragment;
    }

    public final void invokeCallback() {
        int index = this.caseIndex;
        PinEntryDialogFragment dialog = this.fragment;
        switch (index) {
            case 0:
                wn.a_2 callback = dialog.pinCallback;
                // A null callback does nothing, and the callback's result is dropped.
                jn.n_2 result = callback != null ? (jn.n_2) ((wn.a_2) callback).invoke() : null;
                return;
            default:
                wn.a_2 defaultCallback = dialog.pinCallback;
                jn.n_2 defaultResult = defaultCallback != null ? (jn.n_2) ((wn.a_2) defaultCallback).invoke() : null;
                return;
        }
    }

    @Override
    public final Object invoke() {
        jn.n_2 unit = jn.n_2.a;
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
