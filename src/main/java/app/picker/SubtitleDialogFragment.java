/*
 * Shows the subtitle choices in a dialog pinned to the screen's end edge. onAttach requires the
 * host to be a PlayerEventListener. onCreateView and onStart shape the window. onViewCreated fills
 * the list from the arguments, with this dialog as the list's owner. Every dismissal is reported
 * to the host.
 */
package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.FragmentPinSetupBinding;
import app.metadata.ImageLoader;
import app.model.Subtitle;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import app.tvplayer.PlayerEventListener;
import player.ui.TrackOptionsAdapter;
import unnamed.WindowUtils;

/**
 * The player's subtitle picker, as the quality picker: a side dialog listing the "subtitle"
 * argument (the stored subtitle checked); the track list's click handler (kind 18) stores the
 * chosen subtitle here, saves it and tells the listener.
 */
public final class SubtitleDialogFragment extends DialogFragment implements SubtitlePicker {
    /**
     * Set in onViewCreated and handed to the adapter as its selection, so this is the row shown as
     * checked.
     */
    public Subtitle subtitle;
    public PlayerEventListener listener;
    private FragmentPinSetupBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with ClassCastException unless the host context implements
        // PlayerEventListener, so listener is set from here on.
        if (!(context instanceof PlayerEventListener)) {
            throw new ClassCastException(context + " must implement DialogListener");
        }
        this.listener = (PlayerEventListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(true);
        this.binding = FragmentPinSetupBinding.inflate(inflater, container);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowUtils.configureWindow(0, getDialog().getWindow());
            // Gravity.END together with the onStart layout makes the dialog a full-height strip
            // along the end edge.
            getDialog().getWindow().setGravity(Gravity.END);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width comes from dimen_450dp and the height fills the screen.
            getDialog().getWindow().setLayout((int) getResources().getDimension(R.dimen.dimen_450dp), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        @SuppressWarnings("unchecked")
        ArrayList<Subtitle> subtitles = arguments != null ? (ArrayList<Subtitle>) arguments.getSerializable("subtitle") : null;
        this.subtitle = (Subtitle) k0_2.l(Subtitle.class, "subtitle");
        ImageLoader.loadScreenWidthImage(arguments != null ? arguments.getString("backdrop") : null, this.binding.backdrop);
        // With a null or empty list no adapter is attached, so the dialog shows no rows.
        if (subtitles == null || subtitles.isEmpty()) {
            return;
        }
        TrackOptionsAdapter adapter = new TrackOptionsAdapter(5);
        adapter.setOptions(subtitles);
        // owner lets the list's click handler reach this dialog; a null subtitle leaves no row
        // checked.
        adapter.owner = this;
        adapter.selection = this.subtitle;
        this.binding.recycler.setAdapter(adapter);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.listener != null) {
            // Runs on every dismissal, whether a subtitle was picked or the cancelable dialog was
            // closed.
            this.listener.onSkipIntro();
        }
        super.onDismiss(dialog);
    }
}
