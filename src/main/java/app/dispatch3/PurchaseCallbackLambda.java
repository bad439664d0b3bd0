/*
 * Packages the purchase screen's exit to home as a Kotlin function with no arguments. invoke()
 * calls openHome(), which first runs the caller's callback if one was given. It then starts the
 * home activity from the purchase activity, and adds the subscribe-menu extra only for non-zero
 * kinds.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

/** Runs the optional callback, then opens the home screen; kind 0 plainly, any other kind on the subscribe menu. */
public final class PurchaseCallbackLambda extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    public final int kind;
    /**
     * May be null. When it is present, it runs synchronously before the home activity is started.
     */
    public final kotlin.jvm.functions.Function0 callback;
    public final PurchaseActivity activity;

    /**
     * The arguments come in the order callback, activity, kind. super(0) marks the lambda as
     * taking no arguments.
     */
    public PurchaseCallbackLambda(kotlin.jvm.functions.Function0 callback, PurchaseActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.activity = activity;
    }

    public final void openHome() {
        int i = this.kind;
        Context context = this.activity;
        kotlin.jvm.functions.Function0 callback = this.callback;
        Intent intent;
        switch (i) {
            case 0:
                {
                    // An exception thrown by the callback propagates out of invoke(), and the home
                    // screen is then not started.
                    if (callback != null) {
                        callback.invoke();
                    }
                    Intrinsics.checkNotNullParameter(context, "context");
                    intent = new Intent(context, TvNewHomeActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    if (callback != null) {
                        callback.invoke();
                    }
                    Intrinsics.checkNotNullParameter(context, "context");
                    intent = new Intent(context, TvNewHomeActivity.class);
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
