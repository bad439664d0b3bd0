package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base2.InjectedDialogFragment;
import app.metadata.ImageLoader;
import com.htlabs.fenvivan.R;
import kotlin.jvm.functions.Function0;

/**
 * Asks before an adult title plays, over its backdrop ("preview_image" argument): Cancel runs
 * onCancel, Continue runs onContinue; either closes the dialog first.
 */
public final class AdultContentDialog extends InjectedDialogFragment {
    public Function0 onCancel;
    public Function0 onContinue;
    /** The same two actions under the names the player's recommendations set them by. */
    public Function0 onCancelAction;
    public Function0 onConfirmAction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_adult_popup_dialog, container, false);
        Bundle arguments = getArguments();
        String image = arguments != null ? arguments.getString("preview_image") : null;
        if (image != null) {
            ImageLoader.loadImage(image, (ImageView) view.findViewById(R.id.iv_preview));
        }
        View cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> close(onCancel != null ? onCancel : onCancelAction));
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> close(onContinue != null ? onContinue : onConfirmAction));
        cancel.requestFocus();
        return view;
    }

    private void close(Function0 action) {
        dismiss();
        if (action != null) {
            action.invoke();
        }
    }
}
