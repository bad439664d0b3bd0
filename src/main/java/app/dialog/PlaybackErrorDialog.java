package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;
import kotlin.jvm.functions.Function0;

/**
 * The player's error when a stream can't be played: retry, reload, go back or report the issue;
 * each closes the dialog and runs its action.
 */
public class PlaybackErrorDialog extends InjectedDialogFragment {
    public Function0 onRetry;
    public Function0 onReload;
    public Function0 onBack;
    public Function0 onReportIssue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_playback_error_dialog, container, false);
        View retry = view.findViewById(R.id.btn_retry);
        retry.setOnClickListener(v -> close(onRetry));
        view.findViewById(R.id.btn_reload).setOnClickListener(v -> close(onReload));
        view.findViewById(R.id.btn_go_back).setOnClickListener(v -> close(onBack));
        view.findViewById(R.id.btn_report_issue).setOnClickListener(v -> close(onReportIssue));
        retry.requestFocus();
        return view;
    }

    private void close(Function0 action) {
        dismiss();
        if (action != null) {
            action.invoke();
        }
    }
}
