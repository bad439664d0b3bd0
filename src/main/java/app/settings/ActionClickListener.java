/*
 * Handles clicks on buttons of a DeleteAccountFragment2. The index fixed at construction chooses
 * the action, and every index ends by dismissing the fragment.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.functions.NullaryFunction;
import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. onClick switches on it.
     */
    public final int index;
    public final DeleteAccountFragment2 owner;

    public ActionClickListener(DeleteAccountFragment2 componentActivity, int i) {
        this.index = i;
        this.owner = componentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DeleteAccountFragment2 fragment = this.owner;
        // Index 0 first runs the fragment's onDismissCallback when one is set, ignores its Unit
        // result, and then dismisses. Any other index, such as 1, only dismisses.
        switch (i) {
            case 0:
                {
                    int defaultState = DeleteAccountFragment2.STABLE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NullaryFunction  nullaryFunction = fragment.onDismissCallback;
                    if (nullaryFunction != null) {
                        Unit result = (Unit) nullaryFunction.invoke();
                    }
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    int defaultState = DeleteAccountFragment2.STABLE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    return;
                }
        }
    }
}
