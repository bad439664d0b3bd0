/*
 * Wraps one of two zero-argument actions on the search fragment as a Kotlin function object, so it
 * can be passed around as a callback. Kind 0 asks the trending view model to act on a live menu
 * item. Any other kind starts the home activity from the fragment's context. invoke only runs
 * performAction and returns Unit.
 */
package app.search;

import android.content.Context;
import android.content.Intent;

import app.ui.menu.AppMenuHelper;
import app.viewmodel.ContentViewModel;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import kotlin.jvm.internal.Intrinsics;

// 0: reloads the trending content, otherwise: restarts the home screen
public final class SearchActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SearchFragment2 owner;

    public SearchActionCallback(SearchFragment2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void performAction() {
        switch (kind) {
            case 0:
                // A null view model skips the call without error, so invoking kind 0 before the
                // view model exists does nothing.
                ContentViewModel contentViewModel = owner.trendingViewModel;
                if (contentViewModel != null) {
                    contentViewModel.onAction(7, new AppMenuHelper().getLiveMenuItem());
                    break;
                }
                break;
            default:
                // requireContext throws when the fragment is not attached, so this branch must run
                // while the fragment is still attached.
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, TvNewHomeActivity.class);
                intent.setFlags(268468224);
                requireContext.startActivity(intent);
                break;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: performAction();
                return unit;
            default:performAction();
                return unit;
        }
    }
}
