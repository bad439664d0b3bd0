/*
 * Packages the coupon screen's return-to-home step as a Kotlin function with no arguments.
 * invoke() calls openHome() and then returns Unit. openHome() uses the activity as the launching
 * Context and checks the stored kind to decide whether the intent carries an "initial_menu" extra.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import kotlin.jvm.internal.Intrinsics;

/** Opens the home screen from {@link ApplyCouponActivity}; kind 0 plainly, any other kind on the subscribe menu. */
public final class ApplyCouponLambda extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    public final int kind;
    public final ApplyCouponActivity activity;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, which matches the argument-free
     * invoke().
     */
    public ApplyCouponLambda(ApplyCouponActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void openHome() {
        int i = this.kind;
        Context context = this.activity;
        switch (i) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, TvNewHomeActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, TvNewHomeActivity.class);
                    // Only non-zero kinds reach this branch. Kind 0 starts the same activity with
                    // the same flags but without this extra.
                    intent.putExtra("initial_menu", "category-subscribe");
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call openHome(). That method switches on kind itself, so the kind decision
        // is made there and not here.
        switch (this.kind) {
            case 0:
                openHome();
                return unit;
            default:
                openHome();
                return unit;
        }
    }
}
