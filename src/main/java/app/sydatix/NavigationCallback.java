/*
 * Zero-argument callback bound to a HotAndNewFragment, with kind choosing what invoking it does.
 * Kind 0 asks the fragment's shared view model to select the home menu item under the value 7. Any
 * other kind starts TvNewHomeActivity from the fragment's context as a fresh task. invoke runs the
 * chosen action and always returns Unit.
 */
package app.sydatix;

import android.content.Context;
import android.content.Intent;

import app.ui.menu.AppMenuHelper;
import app.viewmodel.ContentViewModel;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationCallback extends Lambda implements Function0 {
    /**
     * Only 0 is singled out; every other value, for example 1, takes the restart path.
     */
    public final int kind;
    public final HotAndNewFragment fragment;

    public NavigationCallback(HotAndNewFragment hotAndNewFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = hotAndNewFragment;
    }

    public final void handleAction() {
        int kind = this.kind;
        HotAndNewFragment hotAndNewFragment = this.fragment;
        switch (kind) {
            case 0:
                ContentViewModel contentViewModel = hotAndNewFragment.sharedViewModel;
                // With no shared view model, kind 0 does nothing at all.
                if (contentViewModel != null) {
                    contentViewModel.selectMenuItem(7, new AppMenuHelper().getHomeMenuItem());
                    break;
                }
                break;
            default:
                // requireContext is used rather than getContext, so this path expects the fragment
                // to be attached when the callback fires.
                Context requireContext = hotAndNewFragment.requireContext();
                Intent intent = new Intent(requireContext, TvNewHomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                requireContext.startActivity(intent);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call handleAction, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                handleAction();
                break;
            default:
                handleAction();
                break;
        }
        return unit;
    }
}
