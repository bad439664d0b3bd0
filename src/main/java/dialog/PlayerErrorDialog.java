package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.PlaybackErrorDialog;
import kotlin.jvm.functions.Function0;

/**
 * The player's playback error dialog as the player listener builds it: its four actions, in the
 * dialog's button order (retry, reload, back, report the issue).
 */
public final class PlayerErrorDialog extends PlaybackErrorDialog {
    public Function0 firstAction;
    public Function0 secondAction;
    public Function0 thirdAction;
    public Function0 fourthAction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onRetry = firstAction;
        onReload = secondAction;
        onBack = thirdAction;
        onReportIssue = fourthAction;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
