/*
 * A no-argument callback that either finishes the fragment's activity or starts the TV home
 * activity, depending on a fixed mode; invoke delegates to run and returns Unit. Both paths need
 * the fragment attached, because requireActivity and requireContext throw IllegalStateException
 * otherwise.
 */
package app.tv.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeAction extends Lambda implements Function0 {
    public final int mode;
    public final TvDetailFragment fragment;

    public NavigateHomeAction(TvDetailFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 closes the hosting activity; any other mode restarts the home screen in a fresh task.
    public final void run() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.requireActivity().finish();
                return;
            default:
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent = new Intent(context, TvNewHomeActivity.class);
                // setFlags replaces any flags already on the intent with this value rather than
                // adding to them.
                intent.setFlags(268468224);
                context.startActivity(intent);
                return;
        }
    }

    /**
     * Both cases call run and return Unit.INSTANCE, so the mode only matters inside run.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
