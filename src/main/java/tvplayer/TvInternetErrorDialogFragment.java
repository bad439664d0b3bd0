package tvplayer;

import android.content.Context;

import app.tvplayer.NetworkErrorDialog;
import kotlin.jvm.functions.Function0;

/**
 * The player's no-internet dialog as the player listener builds it: the network error dialog with
 * its retry (firstAction) and leave (secondAction) actions.
 */
public final class TvInternetErrorDialogFragment extends NetworkErrorDialog {
    public Function0 firstAction;
    public Function0 secondAction;

    @Override
    public void onAttach(Context context) {
        primaryAction = firstAction;
        secondaryAction = secondAction;
        super.onAttach(context);
    }
}
