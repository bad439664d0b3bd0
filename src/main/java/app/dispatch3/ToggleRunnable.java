/*
 * Runs one of four edits to the purchase toggle of an UpgradePlanDetailFragment, chosen by index,
 * as a Runnable that can be posted to a view or handler. Index 0 unchecks the switch and makes its
 * row focusable, 1 checks it, 2 checks it and makes the row not focusable, and any other index
 * flips it and copies the new checked state into the view model's switchChecked. Only that last
 * branch also needs the fragment's viewModel field to be set.
 */
package app.dispatch3;

import android.widget.CompoundButton;

import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;

import app.binding.FragmentPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleRunnable implements Runnable {

    /**
     * 0, 1 and 2 select fixed states; every other value selects the flip.
     */
    public final int index;
    public final UpgradePlanDetailFragment owner;

    public ToggleRunnable(UpgradePlanDetailFragment upgradePlanDetailFragment, int index) {
        this.index = index;
        this.owner = upgradePlanDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment's binding is read again before each use. A null binding leads to Intrinsics.throwUninitializedPropertyAccessException and
        // then throw null, so that path never returns normally.
        int index = this.index;
        UpgradePlanDetailFragment upgradePlanDetailFragment = this.owner;
        switch (index) {
            case 0:
                int uncheckFlag = UpgradePlanDetailFragment.DEFAULT_FLAG;
                // Throws a null-parameter exception naming this$0 if the runnable was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(upgradePlanDetailFragment, "this$0");
                FragmentPurchaseBinding fragmentPurchaseBinding = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // If the second binding read finds null, the switch stays unchecked while the
                // row's focusability is left unchanged.
                fragmentPurchaseBinding.toggleSwitch.setChecked(false);
                FragmentPurchaseBinding fragmentPurchaseBinding2 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding2 != null) {
                    fragmentPurchaseBinding2.toggleRow.setFocusable(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 1:
                int checkFlag = UpgradePlanDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(upgradePlanDetailFragment, "this$0");
                FragmentPurchaseBinding fragmentPurchaseBinding3 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding3 != null) {
                    // Only the checked state changes; the row's focusability stays as it was.
                    fragmentPurchaseBinding3.toggleSwitch.setChecked(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 2:
                int lockFlag = UpgradePlanDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(upgradePlanDetailFragment, "this$0");
                FragmentPurchaseBinding fragmentPurchaseBinding4 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                fragmentPurchaseBinding4.toggleSwitch.setChecked(true);
                FragmentPurchaseBinding fragmentPurchaseBinding5 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding5 != null) {
                    // Leaves the switch checked and its row unable to take focus.
                    fragmentPurchaseBinding5.toggleRow.setFocusable(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                int toggleFlag = UpgradePlanDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(upgradePlanDetailFragment, "this$0");
                FragmentPurchaseBinding fragmentPurchaseBinding6 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CompoundButton toggleButton = fragmentPurchaseBinding6.toggleSwitch;
                // Flips from the current state, so a checked switch becomes unchecked and the
                // reverse.
                toggleButton.setChecked(!toggleButton.isChecked());
                PurchaseJourneyViewModel purchaseJourneyViewModel = upgradePlanDetailFragment.viewModel;
                // The view model is checked only after the switch was flipped, so an unset view
                // model leaves the switch flipped but switchChecked unchanged.
                if (purchaseJourneyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                FragmentPurchaseBinding fragmentPurchaseBinding7 = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The value is read back from the switch after the flip, so switchChecked gets the
                // new state, for example false when the switch was on before.
                Boolean valueOf = Boolean.valueOf(fragmentPurchaseBinding7.toggleSwitch.isChecked());
                purchaseJourneyViewModel.switchChecked.setValue(valueOf);
                return;
        }
    }
}
