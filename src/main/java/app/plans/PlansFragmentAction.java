/*
 * Wraps one of two no-argument actions on a PlansFragment as a Kotlin Function0, picked by the
 * branch number fixed at construction. Calling invoke runs perform and returns Unit. perform
 * either selects a menu entry through the fragment's filters view model or relaunches the home
 * activity.
 */
package app.plans;

import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.viewmodel.ContentViewModel;
import app.ui.menu.AppMenuHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlansFragmentAction extends Lambda implements Function0 {
	/**
	 * 0 selects the menu entry; every other value relaunches the home activity.
	 */
	public final int branch;
	public final PlansFragment fragment;

	public PlansFragmentAction(final PlansFragment fragment, final int branch) {
		super(0);
		this.branch = branch;
		this.fragment = fragment;
	}

	public final void perform() {
		final int branch = this.branch;
		final PlansFragment fragment = this.fragment;
		switch (branch) {
		case 0: {
			final ContentViewModel filtersViewModel = fragment.filtersViewModel;
			// Without a filters view model this action does nothing.
			if (filtersViewModel != null) {
				filtersViewModel.selectMenuItem(7, new AppMenuHelper().getSubscribeMenuItem());
			}
			return;
		}
		default: {
			final Context context = fragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
			final Intent intent = new Intent(context, TvNewHomeActivity.class);
			// CLEAR_TASK only works together with NEW_TASK; together they replace the current
			// task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(intent);
			return;
		}
		}
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		final Unit a = Unit.INSTANCE;
		switch (branch) {
		case 0:
			this.perform();
			return a;
		default:
			this.perform();
			return a;
		}
	}
}
