/*
 * One-argument callback bound to a HotAndNewFragment, where kind decides how the argument is read.
 * Kind 0 ignores it and only hides the shimmers. Kinds 1 and 2 treat it as a OneShot, hide the
 * shimmers and may show an error dialog. Any other kind treats it as a Boolean that shows or hides
 * the loader in the fragment's binding. Each call returns Unit.
 */
package app.sydatix;

import app.binding.DeleteAccountOtpBinding;
import app.metadata.OneShot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; it must match the type of argument passed to invoke, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final HotAndNewFragment fragment;

    public ResultCallback(HotAndNewFragment hotAndNewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = hotAndNewFragment;
    }

    public final void handleResult(OneShot oneShot) {
        int kind = this.kind;
        HotAndNewFragment hotAndNewFragment = this.fragment;
        // Kind 1 shows error dialog 0; kind 2 falls into the default branch and shows dialog 1.
        // For example, kind 2 with a OneShot whose take() returns non-null hides the shimmers and
        // then calls showErrorDialog(1).
        switch (kind) {
            case 1:
                HotAndNewFragment.hideShimmers(hotAndNewFragment);
                // A null from take() leaves only the shimmers hidden, with no dialog.
                if (oneShot.take() != null) {
                    hotAndNewFragment.showErrorDialog(0);
                    break;
                }
                break;
            default:
                HotAndNewFragment.hideShimmers(hotAndNewFragment);
                if (oneShot.take() != null) {
                    hotAndNewFragment.showErrorDialog(1);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HotAndNewFragment hotAndNewFragment = this.fragment;
        switch (kind) {
            case 0:
                HotAndNewFragment.hideShimmers(hotAndNewFragment);
                break;
            case 1:
                handleResult((OneShot) obj);
                break;
            case 2:
                handleResult((OneShot) obj);
                break;
            default:
                // A null argument makes booleanValue throw NullPointerException.
                Boolean bool = (Boolean) obj;
                // Show the loader while loading, hide it otherwise.
                if (bool.booleanValue()) {
                    DeleteAccountOtpBinding deleteAccountOtpBinding = hotAndNewFragment.binding;
                    // 0 is View.VISIBLE and 8 below is View.GONE, so the hidden loader also gives
                    // up its layout space.
                    deleteAccountOtpBinding.loader.setVisibility(0);
                    break;
                } else {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = hotAndNewFragment.binding;
                    deleteAccountOtpBinding2.loader.setVisibility(8);
                    break;
                }
        }
        return unit;
    }
}
