/*
 * Keeps the plans screen in step with keyboard or remote focus across its tab buttons. Each
 * handler reads and writes state on the PlansFragment: its binding, the full plansList,
 * plansAdapter and actionButton, the last tab handled. The three plan-tab handlers show the plans
 * list, hide the details scroll view and mirror focus into the button's selected state. On gaining
 * focus they also post a filtered copy of plansList to the adapter, unless that tab is already
 * actionButton. The details handler acts only on focus gain and swaps the two views the other way.
 */
package app.plans;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.widget.AppCustomButton;

import app.binding.PlanDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.model.SubscriptionPlan;

import app.plans2.PlanAdapter;

/**
 * One listener class serves several views, as PlansFragment registers it: id 0 is the monthly tab, 1
 * the my-subscription details view, 2 the quarterly tab, and any other value the other (yearly) plans.
 */
public final class PlanTabFocusListener implements View.OnFocusChangeListener {

    public final int id;
    /**
     * Every handler also takes the fragment explicitly, so the public static methods can be called
     * without a listener instance.
     */
    public final PlansFragment fragment;

    public PlanTabFocusListener(PlansFragment plansFragment, int i) {
        this.id = i;
        this.fragment = plansFragment;
    }

    // The id selects which plan tab (or the details view) this listener serves.
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.id) {
            case 0:
                onMonthlyPlansFocusChanged(this.fragment, view, z);
                return;
            case 1:
                onDetailsFocusChanged(this.fragment, view, z);
                return;
            case 2:
                onQuarterlyPlansFocusChanged(this.fragment, view, z);
                return;
            default:
                onOtherPlansFocusChanged(this.fragment, view, z);
                return;
        }
    }

    /**
     * Shows plans whose isMonthlyPlan and isQuarterlyPlan are both false; a plan reporting either
     * flag lands only in the other tabs.
     */
    public static final void onOtherPlansFocusChanged(PlansFragment fragment, View view, boolean z) {
        int i = PlansFragment.DEFAULT_INDEX;
        // A null fragment throws here before any view is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PlanDetailBinding planDetailBinding = fragment.binding;
        if (planDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ScrollView) planDetailBinding.detailsScrollView).setVisibility(8);
        PlanDetailBinding planDetailBinding2 = fragment.binding;
        if (planDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((RecyclerView) planDetailBinding2.plansRecyclerView).setVisibility(0);
        PlanDetailBinding planDetailBinding3 = fragment.binding;
        if (planDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((AppCustomButton) planDetailBinding3.otherPlansButton).setSelected(z);
        // Filtering runs only on focus gain with a non-empty plansList; a null or empty list skips
        // straight to recording actionButton, while the selected state above already follows
        // focus.
        if (z) {
            List<SubscriptionPlan> list = fragment.plansList;
            if (!(list == null || list.isEmpty())) {
                PlanDetailBinding planDetailBinding4 = fragment.binding;
                if (planDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (Intrinsics.areEqual((AppCustomButton) planDetailBinding4.otherPlansButton, fragment.actionButton)) {
                    return;
                } else {
                    PlanAdapter planAdapter2 = fragment.plansAdapter;
                    // With no adapter nothing is posted, but actionButton is still set below, so a
                    // later focus gain on this tab takes the early return.
                    if (planAdapter2 != null) {
                        List<SubscriptionPlan> list2 = fragment.plansList;
                        Intrinsics.checkNotNull(list2);
                        ArrayList<SubscriptionPlan> arrayList = new ArrayList();
                        // Example: plans monthly A, quarterly B and yearly C post the new list
                        // [C]; plansList itself is only read.
                        for (SubscriptionPlan subscriptionPlan : list2) {
                            if (!subscriptionPlan.isMonthlyPlan() && !subscriptionPlan.isQuarterlyPlan()) {
                                arrayList.add(subscriptionPlan);
                            }
                        }
                        planAdapter2.postPlansChanged(arrayList);
                    }
                }
            }
        }
        // Runs on focus loss too, so actionButton records the last plan tab whose handler ran,
        // whether it gained or lost focus.
        PlanDetailBinding planDetailBinding5 = fragment.binding;
        if (planDetailBinding5 != null) {
            fragment.actionButton = (AppCustomButton) planDetailBinding5.otherPlansButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Only focus gain does anything: the details scroll view is shown and the plans list hidden.
     * On loss nothing changes, so the details stay visible until a plan tab's handler hides them;
     * actionButton and selected states are left untouched.
     */
    public static final void onDetailsFocusChanged(PlansFragment fragment, View view, boolean z) {
        int i = PlansFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z) {
            PlanDetailBinding planDetailBinding = fragment.binding;
            if (planDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((ScrollView) planDetailBinding.detailsScrollView).setVisibility(0);
            PlanDetailBinding planDetailBinding2 = fragment.binding;
            if (planDetailBinding2 != null) {
                ((RecyclerView) planDetailBinding2.plansRecyclerView).setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Same flow as onOtherPlansFocusChanged, keyed to monthlyButton and keeping only plans whose
     * isMonthlyPlan is true.
     */
    public static final void onMonthlyPlansFocusChanged(PlansFragment fragment, View view, boolean z) {
        int i = PlansFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PlanDetailBinding planDetailBinding = fragment.binding;
        if (planDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ScrollView) planDetailBinding.detailsScrollView).setVisibility(8);
        PlanDetailBinding planDetailBinding2 = fragment.binding;
        if (planDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((RecyclerView) planDetailBinding2.plansRecyclerView).setVisibility(0);
        PlanDetailBinding planDetailBinding3 = fragment.binding;
        if (planDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        planDetailBinding3.monthlyButton.setSelected(z);
        if (z) {
            List<SubscriptionPlan> list = fragment.plansList;
            if (!(list == null || list.isEmpty())) {
                PlanDetailBinding planDetailBinding4 = fragment.binding;
                if (planDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (Intrinsics.areEqual(planDetailBinding4.monthlyButton, fragment.actionButton)) {
                    return;
                } else {
                    PlanAdapter planAdapter2 = fragment.plansAdapter;
                    if (planAdapter2 != null) {
                        List<SubscriptionPlan> list2 = fragment.plansList;
                        Intrinsics.checkNotNull(list2);
                        ArrayList<SubscriptionPlan> arrayList = new ArrayList();
                        for (SubscriptionPlan subscriptionPlan : list2) {
                            // Example: monthly A, quarterly B and monthly D post [A, D], keeping
                            // the order of plansList.
                            if (subscriptionPlan.isMonthlyPlan()) {
                                arrayList.add(subscriptionPlan);
                            }
                        }
                        planAdapter2.postPlansChanged(arrayList);
                    }
                }
            }
        }
        // Recorded even when the list was empty or the adapter null; refocusing this tab
        // afterwards hits the early return above and posts nothing.
        PlanDetailBinding planDetailBinding5 = fragment.binding;
        if (planDetailBinding5 != null) {
            fragment.actionButton = planDetailBinding5.monthlyButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Same flow as the monthly handler, keyed to quarterlyButton and keeping plans whose
     * isQuarterlyPlan is true.
     */
    public static final void onQuarterlyPlansFocusChanged(PlansFragment fragment, View view, boolean z) {
        int i = PlansFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PlanDetailBinding planDetailBinding = fragment.binding;
        if (planDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ScrollView) planDetailBinding.detailsScrollView).setVisibility(8);
        PlanDetailBinding planDetailBinding2 = fragment.binding;
        if (planDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((RecyclerView) planDetailBinding2.plansRecyclerView).setVisibility(0);
        PlanDetailBinding planDetailBinding3 = fragment.binding;
        if (planDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        planDetailBinding3.quarterlyButton.setSelected(z);
        if (z) {
            List<SubscriptionPlan> list = fragment.plansList;
            if (!(list == null || list.isEmpty())) {
                PlanDetailBinding planDetailBinding4 = fragment.binding;
                if (planDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (Intrinsics.areEqual(planDetailBinding4.quarterlyButton, fragment.actionButton)) {
                    return;
                } else {
                    PlanAdapter planAdapter2 = fragment.plansAdapter;
                    if (planAdapter2 != null) {
                        List<SubscriptionPlan> list2 = fragment.plansList;
                        Intrinsics.checkNotNull(list2);
                        ArrayList<SubscriptionPlan> arrayList = new ArrayList();
                        for (SubscriptionPlan subscriptionPlan : list2) {
                            // A plan reporting both isMonthlyPlan and isQuarterlyPlan would appear
                            // under the monthly and quarterly tabs and never under other plans.
                            if (subscriptionPlan.isQuarterlyPlan()) {
                                arrayList.add(subscriptionPlan);
                            }
                        }
                        planAdapter2.postPlansChanged(arrayList);
                    }
                }
            }
        }
        // As in the other tabs, this assignment also runs on focus loss, so it does not by itself
        // mean the quarterly tab holds focus.
        PlanDetailBinding planDetailBinding5 = fragment.binding;
        if (planDetailBinding5 != null) {
            fragment.actionButton = planDetailBinding5.quarterlyButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
