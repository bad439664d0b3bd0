/*
 * Packages two actions on a ChannelsAndCategoriesFragment as a no-argument Kotlin function, chosen
 * by the int given to the constructor. Type 0 asks the fragment's content view model to select a
 * menu item. Any other type launches TvNewHomeActivity as the root of a fresh task.
 */
package app.tv.home2;

import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.viewmodel.ContentViewModel;

import app.ui.menu.AppMenuHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class HomeRestartAction extends Lambda<Unit> implements Function0<Unit> {
    public final int type;
    public final ChannelsAndCategoriesFragment fragment;

    public HomeRestartAction(ChannelsAndCategoriesFragment channelsAndCategoriesFragment, int i10) {
        super(0);
        this.type = i10;
        this.fragment = channelsAndCategoriesFragment;
    }

    private final void invoke$lambda$0(ChannelsAndCategoriesFragment channelsAndCategoriesFragment) {
        ContentViewModel contentViewModel = channelsAndCategoriesFragment.channelSelectionViewModel;
        // When the view model is null nothing happens, and invoke still returns Unit.
        if (contentViewModel != null) {
            contentViewModel.selectMenuItem(7, new AppMenuHelper().getChannelsMenuItem());
        }
    }

    private final void invoke$lambda$1(ChannelsAndCategoriesFragment channelsAndCategoriesFragment) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // branch must run while the fragment is attached.
        Context requireContext = channelsAndCategoriesFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intent intent = new Intent(requireContext, TvNewHomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        requireContext.startActivity(intent);
    }

    @Override
    public Unit invoke() {
        switch (this.type) {
            case 0:
                invoke$lambda$0(this.fragment);
                return Unit.INSTANCE;
            // Every type other than 0, such as 1 or -1, takes this branch.
            default:
                invoke$lambda$1(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
