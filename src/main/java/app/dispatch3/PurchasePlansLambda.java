/*
 * Handles results that PurchaseActivity observes, with one instance per kind. Kind 0 takes a plans
 * response, looks for the plan whose code matches the UserSubscriptionDetails plan code, and opens
 * the payment fragment. If nothing matches, it sends the user to the home subscribe menu. Kind 1
 * takes an upgrade response, picks an upgrade plan, stores it and the unused amount in the
 * activity's intent, and switches the header to an upgrade title before showing the plans list.
 * Kind 2 toggles the loader. Kind 3 and above show error toasts through showError().
 */
package app.dispatch3;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import app.binding.MultiLayoutBinding;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.metadata.Navigator;
import app.metadata.OneShot;
import app.model.PlansResponse;
import app.model.SubscriptionPlan;
import app.model.UpgradePlan;
import app.model.UpgradePlanData;
import app.model.UpgradePlanResponse;
import app.model.UserSubscriptionDetails;
import app.coroutines.job.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/** Observer callbacks of {@link PurchaseActivity}; {@code kind} selects which one this instance handles. */
public final class PurchasePlansLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 is the plans response, 1 the upgrade response, 2 the loader flag, 3 and 4 specific errors,
     * and anything else the no-plans error. The argument passed to invoke() must have the matching
     * type, or the cast fails.
     */
    public final int kind;
    public final PurchaseActivity activity;

    public PurchasePlansLambda(PurchaseActivity activity, int kind) {
        // super(1) declares one argument, which matches invoke(Object).
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 3 and 4 only show a toast and leave the activity open. Every other kind shows the
     * no-plans message and also finishes the activity. invoke() never sends kinds 0, 1 or 2 here.
     */
    public final void showError(OneShot oneShot) {
        int i = this.kind;
        PurchaseActivity purchaseActivity = this.activity;
        switch (i) {
            case 3:
                CommonUtils.showToast(purchaseActivity, purchaseActivity.getString(R.string.something_went_wrong));
                return;
            case 4:
                CommonUtils.showToast(purchaseActivity, purchaseActivity.getString(R.string.something_went_wrong_network_connection));
                return;
            default:
                CommonUtils.showToast(purchaseActivity, purchaseActivity.getString(R.string.sorry_we_could_not_find_any_plans));
                purchaseActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        // The activity is captured when the lambda is built, so every branch writes into that one
        // instance.
        PurchaseActivity purchaseActivity = this.activity;
        switch (i) {
            case 0:
                {
                    PlansResponse plansResponse = (PlansResponse) obj;
                    Collection plans = plansResponse.getPlans();
                    // A null or empty plan list falls straight through to return Unit, with no
                    // navigation and no message.
                    if (!(plans == null || plans.isEmpty())) {
                        // userSubscriptionDetails may be null. The filter then compares each plan
                        // code with null, and areEqual treats two nulls as equal, so only plans
                        // with a null code would match.
                        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class,
                                "user_subscription_details");
                        Iterable plans2 = plansResponse.getPlans();
                        ArrayList list;
                        if (plans2 != null) {
                            list = new ArrayList<>();
                            for (Object obj2 : plans2) {
                                // Collects every plan whose code equals the user's plan code. Only
                                // the first match is used below, so any later duplicates in the
                                // response are ignored.
                                if (Intrinsics.areEqual(((SubscriptionPlan) obj2).getPlanCode(), userSubscriptionDetails != null ? userSubscriptionDetails.getPlan_code() : null)) {
                                    list.add(obj2);
                                }
                            }
                        } else {
                            list = null;
                        }
                        if (!(list == null || list.isEmpty())) {
                            // The chosen plan is kept on the activity's field and also put into
                            // its intent under "subscription_plan".
                            purchaseActivity.subscriptionPlan = (SubscriptionPlan) list.get(0);
                            purchaseActivity.getIntent().putExtra("subscription_plan", purchaseActivity.subscriptionPlan);
                            PaymentViaFragment paymentViaFragment = new PaymentViaFragment();
                            // Throws if getSupportFragmentManager() returns null.
                            FragmentManager supportFragmentManager = purchaseActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            // The new PaymentViaFragment goes into R.id.fragment_container. The
                            // remaining arguments are passed to Navigator.addFragment exactly as
                            // written.
                            Navigator.addFragment(paymentViaFragment, supportFragmentManager, R.id.fragment_container, Boolean.FALSE, true, false);
                        } else {
                            // No plan matches the user's code. The activity is not finished here;
                            // it starts home on the subscribe menu, using the same extra and flags
                            // as the other subscribe-menu routes.
                            Intrinsics.checkNotNullParameter(purchaseActivity, "context");
                            Intent intent = new Intent(purchaseActivity, TvNewHomeActivity.class);
                            intent.putExtra("initial_menu", "category-subscribe");
                            intent.setFlags(268468224);
                            purchaseActivity.startActivity(intent);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // A null upgradePlanData ends the handler without a message, just as an empty
                    // plan list does in kind 0.
                    UpgradePlanData upgradePlanData = ((UpgradePlanResponse) obj).getUpgradePlanData();
                    if (upgradePlanData != null) {
                        // Journeys whose source contains "banner_nudge" search upsell plans before
                        // cross-sell plans. The match is case-sensitive because ignoreCase is
                        // false. All other journeys try cross-sell first.
                        if (StringsKt.contains(purchaseActivity.journeySource, "banner_nudge", false)) {
                            // Both lists are filtered for the plan code the activity was opened
                            // with. A null planCodeUpgradePlan matches nothing, which pushes
                            // selection to the fallbacks below.
                            Iterable upsellPlans2 = upgradePlanData.getUpsellPlans();
                            ArrayList list2;
                            if (upsellPlans2 != null) {
                                list2 = new ArrayList<>();
                                for (Object obj3 : upsellPlans2) {
                                    if (purchaseActivity.planCodeUpgradePlan != null && Intrinsics.areEqual(((UpgradePlan) obj3).getPlanCode(), purchaseActivity.planCodeUpgradePlan)) {
                                        list2.add(obj3);
                                    }
                                }
                            } else {
                                list2 = null;
                            }
                            Iterable crossSellPlans = upgradePlanData.getCrossSellPlans();
                            ArrayList list3;
                            if (crossSellPlans != null) {
                                list3 = new ArrayList<>();
                                for (Object obj4 : crossSellPlans) {
                                    if (purchaseActivity.planCodeUpgradePlan != null && Intrinsics.areEqual(((UpgradePlan) obj4).getPlanCode(), purchaseActivity.planCodeUpgradePlan)) {
                                        list3.add(obj4);
                                    }
                                }
                            } else {
                                list3 = null;
                            }
                            UpgradePlan upgradePlan;
                            // Selection order: the first upsell match, then the first cross-sell
                            // match, then the first upsell plan, then the first cross-sell plan.
                            // Example: with upsell [A,B] and cross-sell [C], code C gives C, and
                            // code D gives A.
                            if (!(list2 == null || list2.isEmpty())) {
                                upgradePlan = (UpgradePlan) list2.get(0);
                            } else if (!(list3 == null || list3.isEmpty())) {
                                upgradePlan = (UpgradePlan) list3.get(0);
                            } else {
                                Collection upsellPlans3 = upgradePlanData.getUpsellPlans();
                                if (!(upsellPlans3 == null || upsellPlans3.isEmpty())) {
                                    // The earlier null-or-empty check on the same list is what
                                    // makes get(0) valid here.
                                    upgradePlan = (UpgradePlan) upgradePlanData.getUpsellPlans().get(0);
                                } else {
                                    Collection crossSellPlans2 = upgradePlanData.getCrossSellPlans();
                                    if (!(crossSellPlans2 == null || crossSellPlans2.isEmpty())) {
                                        upgradePlan = (UpgradePlan) upgradePlanData.getCrossSellPlans().get(0);
                                    } else {
                                        upgradePlan = null;
                                    }
                                }
                            }
                            // Null only when both lists are null or empty.
                            if (upgradePlan == null) {
                                CommonUtils.showToast(purchaseActivity, purchaseActivity.getString(R.string.sorry_we_could_not_find_any_plans));
                                purchaseActivity.finish();
                            } else {
                                // The plan and the unused amount go into the activity's intent
                                // before showPlansListFragment() runs, so they are already set
                                // when the list is shown.
                                purchaseActivity.getIntent().putExtra("upgrade_plan", upgradePlan);
                                purchaseActivity.getIntent().putExtra("unused_amount_for_upgrade", upgradePlanData.getUnusedAmount());
                                // The header text becomes "Upgrade to " plus the plan name. The
                                // pushConfig image and rttConfig text are set to 8, View.GONE,
                                // which removes them from the layout.
                                MultiLayoutBinding multiLayoutBinding = purchaseActivity.mBinding;
                                if (multiLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) multiLayoutBinding.trackingOptOut).setText("Upgrade to " + upgradePlan.getName());
                                multiLayoutBinding = purchaseActivity.mBinding;
                                if (multiLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((AppCompatImageView) multiLayoutBinding.pushConfig).setVisibility(8);
                                multiLayoutBinding = purchaseActivity.mBinding;
                                if (multiLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) multiLayoutBinding.rttConfig).setVisibility(8);
                                purchaseActivity.showPlansListFragment();
                            }
                        } else {
                            // Non-banner journeys use cross-sell whenever it is non-empty, even if
                            // only the upsell list has the requested code. Example: with
                            // cross-sell [C], upsell [U] and code U, the result is C.
                            Collection crossSellPlans3 = upgradePlanData.getCrossSellPlans();
                            if (!(crossSellPlans3 == null || crossSellPlans3.isEmpty())) {
                                // The filter skips a null check because this branch has already
                                // shown that cross-sell is non-null.
                                Iterable crossSellPlans4 = upgradePlanData.getCrossSellPlans();
                                ArrayList list4 = new ArrayList<>();
                                for (Object obj6 : crossSellPlans4) {
                                    if (purchaseActivity.planCodeUpgradePlan != null && Intrinsics.areEqual(((UpgradePlan) obj6).getPlanCode(), purchaseActivity.planCodeUpgradePlan)) {
                                        list4.add(obj6);
                                    }
                                }
                                Object selected;
                                // Without a code match, the first cross-sell plan is used. It
                                // exists because the list was just checked to be non-empty.
                                if (!list4.isEmpty()) {
                                    selected = list4.get(0);
                                } else {
                                    selected = upgradePlanData.getCrossSellPlans().get(0);
                                    // Throws if the list's first element is null, so a null plan
                                    // is never stored.
                                    Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                                }
                                UpgradePlan upgradePlan5 = (UpgradePlan) selected;
                                purchaseActivity.getIntent().putExtra("upgrade_plan", upgradePlan5);
                                purchaseActivity.getIntent().putExtra("unused_amount_for_upgrade", upgradePlanData.getUnusedAmount());
                                // Same header update as on the banner path: the upgrade title is
                                // set, pushConfig and rttConfig are hidden, and then the plans
                                // list is shown.
                                MultiLayoutBinding multiLayoutBinding3 = purchaseActivity.mBinding;
                                if (multiLayoutBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) multiLayoutBinding3.trackingOptOut).setText("Upgrade to " + upgradePlan5.getName());
                                multiLayoutBinding3 = purchaseActivity.mBinding;
                                if (multiLayoutBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((AppCompatImageView) multiLayoutBinding3.pushConfig).setVisibility(8);
                                multiLayoutBinding3 = purchaseActivity.mBinding;
                                if (multiLayoutBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((TvCustomTextView) multiLayoutBinding3.rttConfig).setVisibility(8);
                                purchaseActivity.showPlansListFragment();
                            } else {
                                // Cross-sell was null or empty, so upsell is tried with the same
                                // rule: a code match first, otherwise the first element.
                                Collection upsellPlans = upgradePlanData.getUpsellPlans();
                                if (!(upsellPlans == null || upsellPlans.isEmpty())) {
                                    Iterable upsellPlans4 = upgradePlanData.getUpsellPlans();
                                    ArrayList list5 = new ArrayList<>();
                                    for (Object obj5 : upsellPlans4) {
                                        if (purchaseActivity.planCodeUpgradePlan != null && Intrinsics.areEqual(((UpgradePlan) obj5).getPlanCode(), purchaseActivity.planCodeUpgradePlan)) {
                                            list5.add(obj5);
                                        }
                                    }
                                    Object selected;
                                    if (!list5.isEmpty()) {
                                        selected = list5.get(0);
                                    } else {
                                        selected = upgradePlanData.getUpsellPlans().get(0);
                                        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                                    }
                                    UpgradePlan upgradePlan3 = (UpgradePlan) selected;
                                    purchaseActivity.getIntent().putExtra("upgrade_plan", upgradePlan3);
                                    purchaseActivity.getIntent().putExtra("unused_amount_for_upgrade", upgradePlanData.getUnusedAmount());
                                    MultiLayoutBinding multiLayoutBinding2 = purchaseActivity.mBinding;
                                    if (multiLayoutBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((TvCustomTextView) multiLayoutBinding2.trackingOptOut).setText("Upgrade to " + upgradePlan3.getName());
                                    multiLayoutBinding2 = purchaseActivity.mBinding;
                                    if (multiLayoutBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((AppCompatImageView) multiLayoutBinding2.pushConfig).setVisibility(8);
                                    multiLayoutBinding2 = purchaseActivity.mBinding;
                                    if (multiLayoutBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ((TvCustomTextView) multiLayoutBinding2.rttConfig).setVisibility(8);
                                    purchaseActivity.showPlansListFragment();
                                } else {
                                    // Neither list has plans, so the no-plans toast is shown and
                                    // the activity finishes, as on the banner path's failure.
                                    CommonUtils.showToast(purchaseActivity, purchaseActivity.getString(R.string.sorry_we_could_not_find_any_plans));
                                    purchaseActivity.finish();
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Boolean show = (Boolean) obj;
                    // A null Boolean throws here instead of being treated as false.
                    Intrinsics.checkNotNull(show);
                    MultiLayoutBinding multiLayoutBinding4;
                    // true makes the loader visible (0). false sets it to 8, View.GONE, so it
                    // takes no space.
                    if (show) {
                        multiLayoutBinding4 = purchaseActivity.mBinding;
                        if (multiLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((Loader) multiLayoutBinding4.logConfig).setVisibility(0);
                    } else {
                        multiLayoutBinding4 = purchaseActivity.mBinding;
                        if (multiLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((Loader) multiLayoutBinding4.logConfig).setVisibility(8);
                    }
                    return unit;
                }
            case 3:
                // Kinds 3, 4 and any higher kind all call showError(), which switches on kind
                // again to choose the message.
                showError((OneShot) obj);
                return unit;
            case 4:
                showError((OneShot) obj);
                return unit;
            default:
                showError((OneShot) obj);
                return unit;
        }
    }
}
