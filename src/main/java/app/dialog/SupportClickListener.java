/*
 * Opens one of two follow-up screens from a NeedHelpDialog, with one class serving both buttons
 * through the index chosen at construction. Index 0 shows a ReportProblemDialogFragment filled
 * with the dialog's content type, id and backdrop URL; any other index shows a SupportFaqFragment
 * asked to open its trouble page. Each new fragment is shown on the hosting activity's support
 * fragment manager under a fixed tag.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base2.TimeoutActivity;
import app.help.SupportFaqFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupportClickListener implements View.OnClickListener {
    public final int index;
    public final NeedHelpDialog dialog;

    public SupportClickListener(NeedHelpDialog obj, int i) {
        this.index = i;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        NeedHelpDialog needHelpDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = NeedHelpDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(needHelpDialog, "this$0");
                // A null contentType, fenvivanId or backdropUrl is still put into the bundle, as a
                // null value under its key.
                Bundle bundle = new Bundle();
                bundle.putString("contentType", needHelpDialog.contentType);
                bundle.putString("fenvivan_id", needHelpDialog.fenvivanId);
                bundle.putString("backdrop", needHelpDialog.backdropUrl);
                // requireActivity throws IllegalStateException if the dialog is no longer
                // attached, so a click after detaching ends in that exception rather than doing
                // nothing.
                FragmentActivity requireActivity = needHelpDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                TimeoutActivity timeoutActivity2 = null;
                ReportProblemDialogFragment reportProblemDialogFragment = new ReportProblemDialogFragment();
                // Arguments are attached before show, so they are in place when the new fragment
                // is created.
                reportProblemDialogFragment.setArguments(bundle);
                // A TimeoutActivity and any other FragmentActivity both get the same call,
                // getSupportFragmentManager on that same activity, so the two paths differ only in
                // the cast.
                if (requireActivity instanceof TimeoutActivity) {
                    if (requireActivity instanceof TimeoutActivity) {
                        timeoutActivity2 = (TimeoutActivity) requireActivity;
                    }
                    if (timeoutActivity2 != null) {
                        FragmentManager supportFragmentManager = timeoutActivity2.getSupportFragmentManager();
                        // If no manager comes back, nothing is shown and the click has no effect.
                        if (supportFragmentManager != null) {
                            reportProblemDialogFragment.show(supportFragmentManager, "SupportDialog");
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentManager supportFragmentManager2 = requireActivity.getSupportFragmentManager();
                if (supportFragmentManager2 != null) {
                    reportProblemDialogFragment.show(supportFragmentManager2, "SupportDialog");
                    return;
                }
                return;
            default:
                int i3 = NeedHelpDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(needHelpDialog, "this$0");
                Bundle bundle2 = new Bundle();
                // open_page set to "trouble" is the only argument given to the FAQ fragment.
                bundle2.putString("open_page", "trouble");
                FragmentActivity requireActivity2 = needHelpDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                TimeoutActivity timeoutActivity3 = null;
                SupportFaqFragment supportFaqFragment = new SupportFaqFragment();
                supportFaqFragment.setArguments(bundle2);
                if (requireActivity2 instanceof TimeoutActivity) {
                    if (requireActivity2 instanceof TimeoutActivity) {
                        timeoutActivity3 = (TimeoutActivity) requireActivity2;
                    }
                    if (timeoutActivity3 != null) {
                        FragmentManager supportFragmentManager3 = timeoutActivity3.getSupportFragmentManager();
                        if (supportFragmentManager3 != null) {
                            // The tag "TroubleShooting" is what findFragmentByTag would use to
                            // locate this instance later.
                            supportFaqFragment.show(supportFragmentManager3, "TroubleShooting");
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentManager supportFragmentManager4 = requireActivity2.getSupportFragmentManager();
                if (supportFragmentManager4 != null) {
                    supportFaqFragment.show(supportFragmentManager4, "TroubleShooting");
                    return;
                }
                return;
        }
    }
}
