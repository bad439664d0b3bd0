/*
 * Runs one of a few small main-thread actions, chosen by an int kind, against a stored target.
 * Kind 0 moves focus to the manage-devices grid. Kind 1 calls checkFirstRun on an InstanceHandler.
 * Any other kind only null-checks its DeviceIdHandler.
 */
package app.settings;

import androidx.leanback.widget.HorizontalGridView;

import app.core.DeviceIdHandler;
import app.core.InstanceHandler;
import app.binding.MultiLayoutBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object obj, int kindCode) {
        this.kind = kindCode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target is cast to the type its kind expects, so a kind paired with the wrong
                // target throws ClassCastException when run.
                ManageDevicesFragment this$0 = (ManageDevicesFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // If the fragment's binding was never set, this throws
                // UninitializedPropertyAccessException instead of moving focus.
                MultiLayoutBinding2 mBinding = this$0.mBinding;
                if (mBinding != null) {
                    ((HorizontalGridView) mBinding.gridView).requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 1:
                InstanceHandler handler = (InstanceHandler) this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.checkFirstRun();
                return;
            default:
                Intrinsics.checkNotNullParameter((DeviceIdHandler) this.target, "this$0");
                return;
        }
    }
}
