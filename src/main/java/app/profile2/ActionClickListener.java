/*
 * Click handler for the two buttons of DeleteProfileFragment, picked by index: 0 only dismisses
 * the fragment, and any other value dismisses it and then runs the fragment's onConfirm callback.
 * The callback is read from the fragment when the click happens, so a callback assigned after the
 * listener was built still runs.
 */
package app.profile2;

import android.view.View;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int index;
    public final DeleteProfileFragment fragment;

    public ActionClickListener(DeleteProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DeleteProfileFragment fragment = this.fragment;

        switch (index) {
            // cancel: just close the dialog
            case 0: {
                int stable = DeleteProfileFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            // continue: close the dialog and run the confirm callback
            default: {
                int stable = DeleteProfileFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                // If onConfirm is null, the click only dismisses the fragment and nothing else
                // happens.
                NullaryFunction onConfirm = fragment.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return;
            }
        }
    }
}
