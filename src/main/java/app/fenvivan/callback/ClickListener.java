/*
 * Handles clicks on the subscription screen, and the constructor's mode chooses the action. Mode 0
 * moves focus into the upgrade plans, and any other mode opens the auto-renewal dialog. Both paths
 * read state held on the owning MySubscriptionFragment, so the listener only works while that
 * fragment's binding is set.
 */
package app.fenvivan.callback;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.SubscriptionBinding;

import app.dialog.ErrorDialogFragment2;

import app.fenvivan.callbacks.TaskFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the focus action, and every other value takes the dialog
     * path.
     */
    public final int mode;
    public final MySubscriptionFragment owner;

    public ClickListener(MySubscriptionFragment subscriptionFragment, int i) {
        this.mode = i;
        this.owner = subscriptionFragment;
    }

    @Override
    public final void onClick(View v) {
        int noFlags = 0;
        switch (this.mode) {
            case 0:
                noFlags = MySubscriptionFragment.NO_FLAGS;
                MySubscriptionFragment subscriptionFragment = this.owner;
                // Kotlin null check on the captured fragment; it throws at once if the owner is
                // null instead of failing later.
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // Focus moves only after plan data has arrived, and before that a click does
                // nothing. The tab request runs first and the list request last, so the list ends
                // up holding focus.
                if (subscriptionFragment.upgradePlanData != null) {
                    SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                    if (subscriptionBinding != null) {
                        subscriptionBinding.upgradePlanTab.requestFocus();
                        SubscriptionBinding subscriptionBinding2 = subscriptionFragment.binding;
                        if (subscriptionBinding2 != null) {
                            subscriptionBinding2.upgradePlanRecyclerView.requestFocus();
                        } else {
                            // Throws UninitializedPropertyAccessException naming mBinding when the
                            // view binding is not set; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            default:
                noFlags = MySubscriptionFragment.NO_FLAGS;
                MySubscriptionFragment subscriptionFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(subscriptionFragment2, "this$0");
                FragmentActivity requireActivity = subscriptionFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The dialog is given a TaskFunction bound to this fragment as its callback.
                TaskFunction taskFunction = new TaskFunction(subscriptionFragment2, 29);
                Bundle bundle = new Bundle();
                ErrorDialogFragment2 dialogFragment = new ErrorDialogFragment2();
                dialogFragment.callback = taskFunction;
                // The DialogType argument and the fragment tag both use isp_auto_renewal_dialog.
                // Arguments must be set before show adds the fragment, which is why the bundle is
                // attached first.
                bundle.putString("DialogType", "isp_auto_renewal_dialog");
                dialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                // With no fragment manager, the dialog is quietly not shown.
                if (supportFragmentManager != null) {
                    dialogFragment.show(supportFragmentManager, "isp_auto_renewal_dialog");
                }
                return;
        }
    }
}
