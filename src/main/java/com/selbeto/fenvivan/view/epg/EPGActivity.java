/*
 * Lays out the guide screen and binds its views into a PaymentBinding by id. It places a
 * LiveTvProgramFragment and a LiveTvSearchFragment in the today and tomorrow containers in one
 * transaction. LiveTvViewModel is fetched and asked to load the filters before the fragments are
 * added. Focus and key listeners of kinds 0 and 1 serve the two tabs, while a focus listener of
 * kind 2 and ClickActionListener kind 20 serve the filter button. Today's tab takes the first
 * focus. showChannel fills the preview panel from the focused guide entry.
 */
package com.selbeto.fenvivan.view.epg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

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
    /**
     * Holds the same value as INIT_MARKER.
     */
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
        // Inflated without a parent, then passed to setContentView once the binding holds its
        // views.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_epg, null, false);
        // Each view is looked up by id and cast to the type PaymentBinding's constructor expects;
        // if the layout changes a view's type, this throws ClassCastException when the screen
        // opens.
        this.binding = new PaymentBinding((ConstraintLayout) root,
                (ConstraintLayout) root.findViewById(R.id.body_container), (ConstraintLayout) root.findViewById(R.id.tab_today),
                (ConstraintLayout) root.findViewById(R.id.tab_tomorrow), (AppCompatImageView) root.findViewById(R.id.channel_logo),
                (TvCustomTextView) root.findViewById(R.id.program_title), (ConstraintLayout) root.findViewById(R.id.preview_panel),
                (TvCustomTextView) root.findViewById(R.id.program_time), (TvCustomTextView) root.findViewById(R.id.program_channel),
                (TvCustomTextView) root.findViewById(R.id.program_metadata), (TvCustomTextView) root.findViewById(R.id.program_description),
                (TvCustomTextView) root.findViewById(R.id.program_language), (FrameLayout) root.findViewById(R.id.container_today),
                (FrameLayout) root.findViewById(R.id.container_tomorrow), (ConstraintLayout) root.findViewById(R.id.content_layout),
                root.findViewById(R.id.tabs_divider), root.findViewById(R.id.preview_gradient),
                (BrowseFrameLayout) root.findViewById(R.id.focus_layout), (FrameLayout) root.findViewById(R.id.frame_layout),
                (AppCompatImageView) root.findViewById(R.id.program_backdrop), (ShimmerFrameLayout) root.findViewById(R.id.shimmer_epg),
                (TvCustomTextView) root.findViewById(R.id.btn_filter), (AppCompatTextView) root.findViewById(R.id.tv_today),
                (AppCompatTextView) root.findViewById(R.id.tv_tomorrow));
        setContentView(root);
        // ViewModelProvider(this) keeps the same LiveTvViewModel across configuration changes, and
        // getViewModel() hands out that instance.
        this.viewModel = new ViewModelProvider(this).get(LiveTvViewModel.class);
        this.viewModel.loadEpgFilters();

        this.epgFragmentToday = new LiveTvProgramFragment();
        this.epgFragmentTomorrow = new LiveTvSearchFragment();
        // Both replace calls are committed together, so the two guides are attached in the same
        // step.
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
        // Only the filter button takes clicks; the tabs respond to keys instead, through
        // EpgKeyListener.
        this.binding.footerText.setOnClickListener(new ClickActionListener(this, 20));
        ((View) this.binding.cardLayout).requestFocus();
        // Reported as screen "EPG" from "EPGActivity" once the views and listeners are set.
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
        // Only an explicit FALSE stops the update; a null visible counts as shown. A channel whose
        // program is not a SimpleProgram, including a null program, also leaves the panel
        // unchanged.
        if (Boolean.FALSE.equals(visible) || !(channel.program instanceof SimpleProgram)) {
            return;
        }
        SimpleProgram program = (SimpleProgram) channel.program;
        // A new format is made on each call, in the device's locale and time zone, so a programme
        // running from 20:00 to 21:30 local time shows "20:00 - 21:30".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.binding.titleText.setText(program.getName());
        this.binding.subtitleText.setText(format.format(new Date(channel.startsAtMillis)) + " - "
                + format.format(new Date(channel.endsAtMillis)));
        this.binding.priceText.setText(program.getChannelName());
        this.binding.offerText.setText(program.getMetadata());
        this.binding.noteText.setText(program.getDescription());
        this.binding.labelText.setText(program.getPrimaryLanguage());
        // Without a backdrop URL, any pending Glide load is cleared and the image emptied, so the
        // previous programme's backdrop does not stay on screen.
        AppCompatImageView backdrop = (AppCompatImageView) this.binding.fieldTwo;
        if (program.getBackDropUrl() != null) {
            Glide.with(backdrop).load(program.getBackDropUrl()).into(backdrop);
        } else {
            Glide.with(backdrop).clear(backdrop);
            backdrop.setImageDrawable(null);
        }
    }
}
