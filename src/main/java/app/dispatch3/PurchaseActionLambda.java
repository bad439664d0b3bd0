/*
 * Builds a no-argument callback whose behaviour is fixed by an action code given at construction.
 * Code 0 finishes the hosting activity. Code 1 and any other code record a restore event, named
 * "restore_start_watching" and "restore_my_subscription" respectively, through two calls:
 * AnalyticsTracker.trackEventWithDefaults with a path made from the fragment's current plan, and
 * AnalyticsRepository.logEvent$default with the plan name, the stored client id and plan details.
 * invoke runs perform and returns Unit for every code.
 */
package app.dispatch3;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.model.SubscriptionPlan;

import com.google.android.gms.internal.play_billing.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseActionLambda extends Lambda implements Function0 {
    /**
     * Branch selector read by perform: 0 finishes the activity, 1 logs the start-watching restore
     * event, and every other value logs the my-subscription restore event.
     */
    public final int action;
    public final PaymentViaFragment fragment;

    public PurchaseActionLambda(PaymentViaFragment paymentViaFragment, int i) {
        // An arity of 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        this.action = i;
        this.fragment = paymentViaFragment;
    }

    public final void perform() {
        int i = this.action;
        // Null fallback used as the plan name when the fragment has no subscription plan.
        String noName = null;
        PaymentViaFragment paymentViaFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so this branch must run while the fragment is attached.
                paymentViaFragment.requireActivity().finish();
                return;
            case 1: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                // The path has the form "/name/code". For example, a plan named "Gold" with code
                // "G1" gives "/Gold/G1". With no plan, StringBuilder.append of a null String
                // writes "null", so the path becomes "/null/null".
                StringBuilder builder = new StringBuilder("/");
                SubscriptionPlan plan = paymentViaFragment.subscriptionPlan;
                StringBuilder pathBuilder = builder.append(plan != null ? plan.getName() : null).append('/');
                SubscriptionPlan codePlan = paymentViaFragment.subscriptionPlan;
                String path = pathBuilder.append(codePlan != null ? codePlan.getPlanCode() : null).toString();
                AnalyticsTracker.trackEventWithDefaults(paymentViaFragment.getAnalyticsHelper(), "restore_start_watching", path, null, 12);
                AnalyticsRepository repository = paymentViaFragment.getMongodbRepository();
                SubscriptionPlan namePlan = paymentViaFragment.subscriptionPlan;
                String planName = namePlan != null ? namePlan.getName() : noName;
                paymentViaFragment.getAnalyticsHelper();
                String planDetails = AnalyticsTracker.planName(paymentViaFragment.subscriptionPlan);
                String clientId;
                // Throws NullPointerException if getPref returns null, so a null client id is
                // never passed to the repository.
                Intrinsics.checkNotNullExpressionValue(clientId = PrefsHelper.getPref("client_id", ""), "getPref(...)");
                // Sends the same event name with the screen label "Plans detail Page", the plan
                // name or null, the client id and the plan details.
                AnalyticsRepository.logEvent$default(repository, "restore_start_watching", "Plans detail Page", null, null, null, null, null, null,
                        null, null, planName, null, null, null, false, null, null, false, clientId, planDetails, null, 10483708);
                return;
            }
            // Same steps as case 1. Only the event name passed to both analytics calls differs.
            default: {
                int flags = PaymentViaFragment.INITIAL_STATE;
                StringBuilder builder = new StringBuilder("/");
                SubscriptionPlan plan = paymentViaFragment.subscriptionPlan;
                StringBuilder pathBuilder = builder.append(plan != null ? plan.getName() : null).append('/');
                SubscriptionPlan codePlan = paymentViaFragment.subscriptionPlan;
                String path = pathBuilder.append(codePlan != null ? codePlan.getPlanCode() : null).toString();
                AnalyticsTracker.trackEventWithDefaults(paymentViaFragment.getAnalyticsHelper(), "restore_my_subscription", path, null, 12);
                AnalyticsRepository repository = paymentViaFragment.getMongodbRepository();
                SubscriptionPlan namePlan = paymentViaFragment.subscriptionPlan;
                String planName = namePlan != null ? namePlan.getName() : noName;
                paymentViaFragment.getAnalyticsHelper();
                String planDetails = AnalyticsTracker.planName(paymentViaFragment.subscriptionPlan);
                String clientId;
                Intrinsics.checkNotNullExpressionValue(clientId = PrefsHelper.getPref("client_id", ""), "getPref(...)");
                AnalyticsRepository.logEvent$default(repository, "restore_my_subscription", "Plans detail Page", null, null, null, null, null, null,
                        null, null, planName, null, null, null, false, null, null, false, clientId, planDetails, null, 10483708);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Function0 needs an Object result, so Unit is returned after perform runs. Every case
        // does the same thing.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
