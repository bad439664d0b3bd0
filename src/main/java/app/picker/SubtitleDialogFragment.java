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
import app.model.Subtitle;
import com.google.android.gms.internal.play_billing.k0_2;
import app.tvplayer.PlayerEventListener;
import player.ui.TrackOptionsAdapter;

/**
 * The player's subtitle picker, as the quality picker: a side dialog listing the "subtitle"
 * argument (the stored subtitle checked); the track list's click handler (kind 18) stores the
 * chosen subtitle here, saves it and tells the listener.
 */
public final class SubtitleDialogFragment extends DialogFragment implements SubtitlePicker {
    public Subtitle subtitle;
    public PlayerEventListener listener;
    private FragmentPinSetupBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
            getDialog().getWindow().setGravity(Gravity.END);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        @SuppressWarnings("unchecked")
        ArrayList<Subtitle> subtitles = arguments != null ? (ArrayList<Subtitle>) arguments.getSerializable("subtitle") : null;
        this.subtitle = (Subtitle) k0_2.l(Subtitle.class, "subtitle");
        if (subtitles == null || subtitles.isEmpty()) {
            return;
        }
        TrackOptionsAdapter adapter = new TrackOptionsAdapter(5);
        adapter.setOptions(subtitles);
        adapter.owner = this;
        adapter.selection = this.subtitle;
        this.binding.recycler.setAdapter(adapter);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.listener != null) {
            this.listener.onSkipIntro();
        }
        super.onDismiss(dialog);
    }
}
