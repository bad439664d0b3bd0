/*
 * Turns a click into a menu item event with code 7; type 0 sends the search menu item and any
 * other type the popular one. The route depends on where the dialog's host fragment lives. Inside
 * OttPartnerDetailActivity the event goes to EventHub and that activity finishes; elsewhere it
 * goes to the dialog's ContentViewModel.
 */
package app.tv.cards;

import android.app.Activity;
import android.view.View;

import app.events.ContentEvent;
import app.viewmodel.ContentViewModel;
import app.di2.EventHub;
import app.ui.menu.AppMenuHelper;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Read at click time, so its hostFragment and viewModel reflect the dialog's state then, not
     * at construction.
     */
    public final BaseDialogFragment fragment;

    public PartnerClickListener(BaseDialogFragment baseDialogFragment, int i) {
        this.type = i;
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseDialogFragment baseDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
                androidx.fragment.app.Fragment hostFragment = baseDialogFragment.hostFragment;
                // Inside the partner detail screen the event goes through the hub and the screen closes
                if ((hostFragment != null ? hostFragment.getActivity() : null) instanceof OttPartnerDetailActivity) {
                    EventHub.post(new ContentEvent(7, new AppMenuHelper().getSearchMenuItem()));
                    if (hostFragment != null) {
                        Activity activity = hostFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    // Outside the partner detail screen, nothing is sent when the dialog has no
                    // view model.
                    ContentViewModel contentViewModel = baseDialogFragment.viewModel;
                    if (contentViewModel != null) {
                        contentViewModel.sendEvent(7, new AppMenuHelper().getSearchMenuItem());
                    }
                }
                return;
            // Same routing as type 0, with the popular menu item instead of the search one.
            default:
                BaseDialogFragment baseDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(baseDialogFragment2, "this$0");
                androidx.fragment.app.Fragment hostFragment2 = baseDialogFragment2.hostFragment;
                if ((hostFragment2 != null ? hostFragment2.getActivity() : null) instanceof OttPartnerDetailActivity) {
                    EventHub.post(new ContentEvent(7, new AppMenuHelper().getPopularMenuItem()));
                    if (hostFragment2 != null) {
                        Activity activity2 = hostFragment2.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                        }
                    }
                } else {
                    ContentViewModel viewModel = baseDialogFragment2.viewModel;
                    if (viewModel != null) {
                        viewModel.sendEvent(7, new AppMenuHelper().getPopularMenuItem());
                    }
                }
                return;
        }
    }
}
