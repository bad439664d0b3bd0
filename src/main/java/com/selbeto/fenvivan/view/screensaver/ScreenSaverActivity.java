/*
 * onCreate puts the picture pager and the tags list on horizontal layouts with ContentAdapter
 * kinds 6 and 4. It observes three TvHomeViewModel states through ScreenSaverCallback kinds 0 to
 * 2. It then starts TvHomeLoader2 on the main dispatcher in the view model's scope, so the load is
 * cancelled when that view model is cleared. The slide show is nextSlide, a Runnable on a
 * main-looper Handler that advances currentIndex, calls showRankItem and posts itself again
 * through scheduleNextSlide. onDestroy removes it.
 */
package com.selbeto.fenvivan.view.screensaver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;

import java.util.ArrayList;

import app.base2.InjectedActivity;
import app.model.Rank;
import app.tv.cards.ContentAdapter;
import app.viewmodel.jobs.TvHomeLoader2Kt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.screensaver.ScreenSaverCallback;

/**
 * Started after four minutes without a key press (TimeoutActivity): the just-released titles as a
 * slide show, one every slideDelay ms. Any key closes it, and so does a failed load.
 */
public final class ScreenSaverActivity extends InjectedActivity {

    public ArrayList<Rank> rankItems = new ArrayList<>();
    public final ArrayList spotlightTags = new ArrayList();
    public int currentIndex = 0;
    public final long slideDelay = 5000;

    public ContentAdapter mRecyclerViewPagerAdapter;
    public ContentAdapter mPreviewTagsAdapter;
    public RecyclerView pager;
    public TextView titleView;
    public TextView detailView;
    public TvHomeViewModel viewModel;

    /**
     * Bound to the main looper, so nextSlide runs on the UI thread and can touch the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable nextSlide = () -> {
        if (!rankItems.isEmpty()) {
            // Wraps around: with three titles and currentIndex 2, (2 + 1) % 3 gives 0, back to the
            // first. On an empty list nothing is shown or posted, so the show stops until
            // scheduleNextSlide is called again.
            currentIndex = (currentIndex + 1) % rankItems.size();
            showRankItem(rankItems.get(currentIndex));
            scheduleNextSlide(slideDelay);
        }
    };

    public ScreenSaverActivity() {
        super(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensaver);
        this.pager = findViewById(R.id.home_screen_preview_background_view_pager);
        this.titleView = findViewById(R.id.home_screen_preview_title_text_view);
        this.detailView = findViewById(R.id.home_screen_preview_detail_text_view);
        RecyclerView tags = findViewById(R.id.home_screen_preview_tags_recycler_view);

        this.mRecyclerViewPagerAdapter = new ContentAdapter(6);
        this.pager.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.pager.setAdapter(this.mRecyclerViewPagerAdapter);
        this.mPreviewTagsAdapter = new ContentAdapter(4);
        tags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tags.setAdapter(this.mPreviewTagsAdapter);

        this.viewModel = new ViewModelProvider(this).get(TvHomeViewModel.class);
        this.viewModel.searchLiveData.observe(this, new ScreenSaverCallback(this, 0)::invoke);
        this.viewModel.detailLiveData.observe(this, new ScreenSaverCallback(this, 1)::invoke);
        this.viewModel.playerLiveData.observe(this, new ScreenSaverCallback(this, 2)::invoke);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> TvHomeLoader2Kt.TvHomeLoader2(this.viewModel, continuation));
    }

    /** Shows one title: its picture in the pager, its name and synopsis below. */
    public final void showRankItem(Rank rank) {
        // The pager is scrolled to the adapter position with the same index as the title's place
        // in rankItems.
        this.pager.scrollToPosition(this.currentIndex);
        // The name falls back from the movie or show info to the sport, then to an empty string;
        // the synopsis comes only from the movie or show info.
        String name = rank.getMovieShowInfo() != null ? rank.getMovieShowInfo().getName()
                : rank.getSport() != null ? rank.getSport().getName() : null;
        this.titleView.setText(name != null ? name : "");
        String synopsis = rank.getMovieShowInfo() != null ? rank.getMovieShowInfo().getShort_synopsis() : null;
        this.detailView.setText(synopsis != null ? synopsis : "");
    }

    public final void scheduleNextSlide(long delay) {
        // Removing first keeps at most one slide pending, however often this is called.
        this.handler.removeCallbacks(this.nextSlide);
        this.handler.postDelayed(this.nextSlide, delay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down matters: the activity finishes and the event is consumed rather than
        // passed to super; other actions get the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Without this, the main-looper Handler would still run nextSlide against the views of a
        // destroyed activity.
        this.handler.removeCallbacks(this.nextSlide);
        super.onDestroy();
    }
}
