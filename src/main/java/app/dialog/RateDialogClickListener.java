/*
 * Handles the yes and no buttons of RateUsDialogFragment. Mode 0 (yes) opens a
 * RateUsAlreadyDoneDialog under the tag "getRateYesNo" and records a "YES" experience click; any
 * other mode (no) opens a TellUsWhatDialog under "SupportDialog rate" and records "NO". In both
 * cases the follow-up dialog is shown on the host activity's support fragment manager first, then
 * the analytics event is sent and the rating dialog is made cancelable and dismissed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics2.AnalyticsTracker;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final RateUsDialogFragment host;

    public RateDialogClickListener(RateUsDialogFragment rateUsDialogFragment, int mode) {
        this.mode = mode;
        this.host = rateUsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int stable = RateUsDialogFragment.DEFAULT_FLAGS;
                RateUsDialogFragment rateUsDialogFragment = this.host;
                Intrinsics.checkNotNullParameter(rateUsDialogFragment, "this$0");
                // An empty Bundle is set as the arguments, so the follow-up dialog receives no
                // values and any key it looks up is absent.
                Bundle bundle = new Bundle();
                FragmentActivity activity = rateUsDialogFragment.getActivity();
                // With no activity, for example after the host is detached, no follow-up dialog is
                // shown, but the analytics and dismissal below still run.
                if (activity != null) {
                    RateUsAlreadyDoneDialog rateUsAlreadyDoneDialog = new RateUsAlreadyDoneDialog();
                    rateUsAlreadyDoneDialog.setArguments(bundle);
                    TvNewHomeActivity tvNewHomeActivity = null;
                    // Both branches call getSupportFragmentManager on the same activity, so the
                    // TvNewHomeActivity path and the generic path show the dialog the same way.
                    if (activity instanceof TvNewHomeActivity) {
                        if (activity instanceof TvNewHomeActivity) {
                            tvNewHomeActivity = (TvNewHomeActivity) activity;
                        }
                        if (tvNewHomeActivity != null) {
                            FragmentManager supportFragmentManager = tvNewHomeActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // show commits a fragment transaction, and the tag lets other code
                                // find this dialog through findFragmentByTag.
                                rateUsAlreadyDoneDialog.show(supportFragmentManager, "getRateYesNo");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            rateUsAlreadyDoneDialog.show(supportFragmentManager, "getRateYesNo");
                        }
                    }
                }
                // analyticsHelper must be set before the click; if it is null, the follow-up
                // dialog has already been shown, an UninitializedPropertyAccessException is
                // thrown, and this dialog is neither made cancelable nor dismissed.
                AnalyticsTracker analyticsTracker = rateUsDialogFragment.analyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.trackExperienceClick("YES");
                    // Both calls act on this RateUsDialogFragment, not on the follow-up dialog
                    // just shown.
                    rateUsDialogFragment.setCancelable(true);
                    rateUsDialogFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            default: {
                int stable = RateUsDialogFragment.DEFAULT_FLAGS;
                RateUsDialogFragment rateUsDialogFragment = this.host;
                Intrinsics.checkNotNullParameter(rateUsDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                FragmentActivity activity = rateUsDialogFragment.getActivity();
                if (activity != null) {
                    // Same flow as the yes branch, differing only in the dialog class, the tag and
                    // the analytics label.
                    TellUsWhatDialog tellUsWhatDialog = new TellUsWhatDialog();
                    tellUsWhatDialog.setArguments(bundle);
                    TvNewHomeActivity tvNewHomeActivity = null;
                    if (activity instanceof TvNewHomeActivity) {
                        if (activity instanceof TvNewHomeActivity) {
                            tvNewHomeActivity = (TvNewHomeActivity) activity;
                        }
                        if (tvNewHomeActivity != null) {
                            FragmentManager supportFragmentManager = tvNewHomeActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                tellUsWhatDialog.show(supportFragmentManager, "SupportDialog rate");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            tellUsWhatDialog.show(supportFragmentManager, "SupportDialog rate");
                        }
                    }
                }
                AnalyticsTracker analyticsTracker = rateUsDialogFragment.analyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.trackExperienceClick("NO");
                    rateUsDialogFragment.setCancelable(true);
                    rateUsDialogFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
        }
    }
}
