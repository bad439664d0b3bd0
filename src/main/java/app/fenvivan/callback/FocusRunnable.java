/*
 * Runnable that puts focus on the subscription screen's defaultFocusView. Both modes run the same
 * code, so the mode value does not change the result. Running it requires the fragment's binding
 * to be set; otherwise it throws.
 */
package app.fenvivan.callback;

import app.binding.SubscriptionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {
    public final int mode;
    public final MySubscriptionFragment owner;

    public FocusRunnable(MySubscriptionFragment subscriptionFragment, int i) {
        this.mode = i;
        this.owner = subscriptionFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MySubscriptionFragment subscriptionFragment = this.owner;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                if (subscriptionBinding != null) {
                    // The binding is read when run executes, not when the runnable is built, so it
                    // uses whatever binding the fragment holds at that moment.
                    subscriptionBinding.defaultFocusView.requestFocus();
                    return;
                } else {
                    // Throws UninitializedPropertyAccessException naming mBinding; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                MySubscriptionFragment subscriptionFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(subscriptionFragment2, "this$0");
                SubscriptionBinding subscriptionBinding2 = subscriptionFragment2.binding;
                if (subscriptionBinding2 != null) {
                    subscriptionBinding2.defaultFocusView.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
