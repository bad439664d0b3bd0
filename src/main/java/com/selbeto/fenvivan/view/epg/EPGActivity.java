package com.selbeto.fenvivan.view.epg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.account.ActivityInjector;
import app.analytics2.AnalyticsTracker;
import app.binding.PaymentBinding;
import app.epg.ui.EpgFocusListener;
import app.epg.ui.EpgKeyListener;
import app.epg.ui.LiveTvProgramFragment;
import app.epg.ui.LiveTvSearchFragment;
import app.model.SimpleProgram;
import guide.EpgChannelItem;
import unnamed.ClickActionListener;

/**
 * The programme guide: today's and tomorrow's guide under two tabs, a filter button (languages and
 * genres, EpgFilterDialog) and a panel describing the programme in focus.
 */
public final class EPGActivity extends ActivityInjector {
    /** Markers that the guide's listeners read; they carry no state. */
    public static final int INIT_MARKER = 0;
    public static final int initMarker = 0;

    public AnalyticsTracker analyticsHelper;
    public PaymentBinding binding;
    public LiveTvViewModel viewModel;
    public LiveTvProgramFragment epgFragmentToday;
    public LiveTvSearchFragment epgFragmentTomorrow;

    public EPGActivity() {
        super(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_epg, null, false);
        this.binding = new PaymentBinding((ConstraintLayout) root,
                root.findViewById(R.id.body_container), root.findViewById(R.id.tab_today),
                root.findViewById(R.id.tab_tomorrow), root.findViewById(R.id.channel_logo),
                root.findViewById(R.id.program_title), root.findViewById(R.id.preview_panel),
                root.findViewById(R.id.program_time), root.findViewById(R.id.program_channel),
                root.findViewById(R.id.program_metadata), root.findViewById(R.id.program_description),
                root.findViewById(R.id.program_language), root.findViewById(R.id.container_today),
                root.findViewById(R.id.container_tomorrow), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.tabs_divider), root.findViewById(R.id.preview_gradient),
                root.findViewById(R.id.focus_layout), root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.program_backdrop), root.findViewById(R.id.shimmer_epg),
                root.findViewById(R.id.btn_filter), root.findViewById(R.id.tv_today),
                root.findViewById(R.id.tv_tomorrow));
        setContentView(root);
        this.viewModel = new ViewModelProvider(this).get(LiveTvViewModel.class);

        this.epgFragmentToday = new LiveTvProgramFragment();
        this.epgFragmentTomorrow = new LiveTvSearchFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_today, this.epgFragmentToday)
                .replace(R.id.container_tomorrow, this.epgFragmentTomorrow)
                .commit();

        // Today's tab is 0, tomorrow's 1, the filter button 2.
        ((View) this.binding.cardLayout).setOnFocusChangeListener(new EpgFocusListener(this, 0));
        ((View) this.binding.buttonOne).setOnFocusChangeListener(new EpgFocusListener(this, 1));
        this.binding.footerText.setOnFocusChangeListener(new EpgFocusListener(this, 2));
        ((View) this.binding.cardLayout).setOnKeyListener(new EpgKeyListener(this, 0));
        ((View) this.binding.buttonOne).setOnKeyListener(new EpgKeyListener(this, 1));
        this.binding.footerText.setOnClickListener(new ClickActionListener(this, 20));
        ((View) this.binding.cardLayout).requestFocus();
        this.analyticsHelper.trackScreenView("EPG", "EPGActivity");
    }

    public final LiveTvViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Describes the programme in focus: its title, hours, channel, description and backdrop. A
     * guide that is not shown (visible false) leaves the panel as it is.
     */
    public final void showChannel(EpgChannelItem channel, Boolean visible) {
        if (Boolean.FALSE.equals(visible) || !(channel.program instanceof SimpleProgram)) {
            return;
        }
        SimpleProgram program = (SimpleProgram) channel.program;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.binding.titleText.setText(program.getName());
        this.binding.subtitleText.setText(format.format(new Date(channel.startsAtMillis)) + " - "
                + format.format(new Date(channel.endsAtMillis)));
        this.binding.priceText.setText(program.getChannelName());
        this.binding.offerText.setText(program.getMetadata());
        this.binding.noteText.setText(program.getDescription());
        this.binding.labelText.setText(program.getPrimaryLanguage());
        AppCompatImageView backdrop = (AppCompatImageView) this.binding.fieldTwo;
        if (program.getBackDropUrl() != null) {
            Glide.with(backdrop).load(program.getBackDropUrl()).into(backdrop);
        }
    }
}
