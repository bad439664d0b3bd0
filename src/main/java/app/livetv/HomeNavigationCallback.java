/*
 * A no-argument Kotlin callback bound to a LiveTvFragment that leaves the live TV screen. Variant
 * 0 asks the fragment's shared view model to open the live menu item, and any other variant starts
 * the home activity on a fresh task. invoke runs navigate and returns Unit to satisfy Function0.
 */
package app.livetv;

import android.content.Context;
import android.content.Intent;

import app.ui.menu.AppMenuHelper;
import app.viewmodel.ContentViewModel;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LiveTvFragment fragment;

    public HomeNavigationCallback(LiveTvFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final void navigate() {
        switch (variant) {
            case 0: {
                ContentViewModel contentViewModel = this.fragment.sharedViewModel;
                // With no shared view model the request is skipped without any error.
                if (contentViewModel != null) {
                    contentViewModel.openMenuItem(7, new AppMenuHelper().getLiveMenuItem());
                }
                return;
            }
            default: {
                // requireContext throws if the fragment is detached when the callback fires.
                Context baseContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "requireContext(...)");
                Intent intent = new Intent(baseContext, TvNewHomeActivity.class);
                // Start the home screen on a fresh task.
                intent.setFlags(268468224);
                baseContext.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navigate();
        return unit;
    }
}
