/*
 * Turns a tap on the upgrade plan detail screen into one of four actions, chosen by the fixed
 * action code: open a more-info dialog, defer a switch update, report a completed payment, or open
 * the subscription screen. Every branch reads state from the fragment (plan, current subscription,
 * view binding, trackers), so that fragment must have its binding and data ready before a click
 * arrives. Both tracking branches log the same event name to the analytics helper and to the
 * repository.
 */
package app.dispatch3

import android.os.Bundle
import android.view.View
import app.metadata.Navigator
import app.fenvivan.callback.MySubscriptionFragment
import app.plans.UpgradePlanMoreInfoDialog
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity

/**
 * Each instance is bound to one action code, and onClick never inspects the view it is given.
 */
class UpgradeClickListener(
    val fragment: UpgradePlanDetailFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // action picks which control of the upgrade plan page was clicked
        when (action) {
            0 -> {
                // A null plan or field is concatenated as the text "null", so a missing plan gives
                // "/null/null".
                val plan_tag = "/" + fragment.plan?.name + "/" + fragment.plan?.planCode
                val current_plan_tag =
                    "/" + fragment.userSubscription?.name + "/" + fragment.userSubscription?.plan_code
                fragment.analyticsHelper.trackEventWithDefaults("upgrade_more_info", plan_tag, current_plan_tag)
                fragment.mongodbRepository.trackEvent(
                    "upgrade_more_info",
                    "Upgrade Plans detail Page", plan_name = fragment.plan?.name,
                    client_id = k0_2.o("client_id", "")
                )
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val moreInfoDialog = UpgradePlanMoreInfoDialog()
                moreInfoDialog.currentPlan = fragment.userSubscription
                moreInfoDialog.additionalPlan = fragment.plan
                supportFragmentManager?.let { moreInfoDialog.show(it, "") }
            }
            1 -> {
                // Deferred with post so the switch flips on the UI thread after this
                // click handler returns.
                fragment.mBinding.toggleSwitch.post(ToggleRunnable(fragment, 3))
            }
            2 -> {
                // The payment and its tracking happen only when the host is a PurchaseActivity; in
                // any other host the click does nothing.
                if (fragment.activity is PurchaseActivity) {
                    // The switch is read at click time: checked sends 1 and unchecked sends 0, and
                    // the same boolean is appended as "true" or "false" to the tag below.
                    val isNonRenewing: Int = if (fragment.mBinding.toggleSwitch.isChecked) 1 else 0
                    (fragment.activity as PurchaseActivity).showPaymentCompleted(
                        "JusPay",
                        fragment.plan?.couponCode ?: "",
                        fragment.plan?.finalPrice?.toString(),
                        isNonRenewing
                    )

                    val current_plan_tag =
                        "/" + fragment.plan?.name + "/" + fragment.plan?.planCode + "/" + fragment.mBinding.toggleSwitch.isChecked.toString()
                    val additional_plan_tag =
                        "/" + fragment.plan?.couponCode
                    fragment.analyticsHelper.trackEventWithDefaults("upgrade_cta_clicked", current_plan_tag, additional_plan_tag)
                    fragment.mongodbRepository.trackEvent(
                        "upgrade_cta_clicked",
                        "Upgrade Plans detail Page", plan_name = fragment.plan?.name,
                        client_id = k0_2.o("client_id", "")
                    )
                }
            }
            else -> {
                // The else branch covers action 3 and any other code, and it also needs a
                // PurchaseActivity host.
                if (fragment.activity is PurchaseActivity) {
                    val purchaseActivity = fragment.activity as PurchaseActivity
                    val subscriptionFragment = MySubscriptionFragment()
                    val bundle = Bundle().apply {
                        putBoolean("show_upgrade_plans", true)
                    }
                    subscriptionFragment.arguments = bundle
                    purchaseActivity.supportFragmentManager.let {
                        Navigator.addFragment(
                            subscriptionFragment, it, R.id.fragment_container_full_screen, true,
                            true, false
                        )
                    }
                }
            }
        }
    }
}
