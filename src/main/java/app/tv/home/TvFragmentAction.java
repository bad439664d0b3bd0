/*
 * Holds a no-argument action bound to a TvHomeFragment, with the index picking what runs on
 * invoke. Index 0 posts the home menu item to the fragment's sharedViewModel as event 7. Any other
 * index starts TvNewHomeActivity from the fragment's context with a fixed flag value. invoke
 * always returns Unit.
 */
package app.tv.home;

import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.functions.NullaryFunction;
import app.ui.menu.AppMenuHelper;
import app.viewmodel.ContentViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TvFragmentAction extends Lambda implements NullaryFunction {
    public final int index;
    public final TvHomeFragment fragment;

    public TvFragmentAction(TvHomeFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final void dispatch() {
        switch (this.index) {
            case 0: {
                TvHomeFragment tvHomeFragment = this.fragment;
                ContentViewModel fragmentViewModel1 = tvHomeFragment.sharedViewModel;
                // A null sharedViewModel makes this branch a silent no-op.
                if (fragmentViewModel1 != null) {
                    fragmentViewModel1.dispatchEvent(7, new AppMenuHelper().getHomeMenuItem());
                }
                return;
            }

            default: {
                // Throws IllegalStateException when the fragment is not attached, so this branch
                // cannot run after detach.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, TvNewHomeActivity.class);
                intent.setFlags(268468224);
                requireContext.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                dispatch();
                return result;
            }

            default: {
                dispatch();
                return result;
            }
        }
    }
}
