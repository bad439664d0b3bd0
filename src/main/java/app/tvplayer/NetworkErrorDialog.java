package app.tvplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;
import kotlin.jvm.functions.Function0;

/**
 * The player's dialog when the network is lost: retry (primaryAction) or leave (secondaryAction);
 * each closes the dialog and runs its action. The player dismisses it once a network is back.
 */
public class NetworkErrorDialog extends InjectedDialogFragment {
    public Function0 primaryAction;
    public Function0 secondaryAction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_network_error_dialog, container, false);
        View retry = view.findViewById(R.id.btn_network_retry);
        retry.setOnClickListener(v -> close(primaryAction));
        view.findViewById(R.id.btn_network_exit).setOnClickListener(v -> close(secondaryAction));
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
