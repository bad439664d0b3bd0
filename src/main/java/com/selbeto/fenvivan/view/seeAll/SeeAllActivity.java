package com.selbeto.fenvivan.view.seeAll;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SeeAllViewModel;

import app.account.ActivityInjector;
import app.analytics2.AnalyticsTracker;
import app.contenttype.LiveDataObserver;
import app.seeall.GridItemSelectListener;
import app.seeall.SeeAllGridFragment;
import app.seeall.SeeAllStateHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import v4.ActivitySeeAllBinding;

/**
 * See all of a rail: its titles in a grid (SeeAllGridFragment), page after page as the last rows
 * are reached. The rail comes in the extras templateName, title and widget_type.
 */
public final class SeeAllActivity extends ActivityInjector implements GridItemSelectListener {
    public AnalyticsTracker analyticsHelper;
    public ActivitySeeAllBinding activitySeeAllBinding;
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(SeeAllViewModel.class));

    /** The next page of the rail to load; -1 once the last page has come. */
    public int pageIndex = 1;
    /** The rail's template and its widget type. */
    public String sectionId;
    public String sectionType;
    public String title;

    public SeeAllActivity() {
        super(11);
    }

    /** The page that the grid asks for next, -1 when there is none. */
    public final int getSectionIndex() {
        return this.pageIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_see_all, null, false);
        this.activitySeeAllBinding = new ActivitySeeAllBinding(root, root.findViewById(R.id.browse_frame_layout),
                root.findViewById(R.id.constraint_layout), root.findViewById(R.id.linear_layout),
                root.findViewById(R.id.shimmer_see_all), null, null, null, null, 0);
        setContentView(root);
        Intent intent = getIntent();
        this.sectionId = intent.getStringExtra("templateName");
        this.title = intent.getStringExtra("title");
        this.sectionType = intent.getStringExtra("widget_type");
        ((TextView) root.findViewById(R.id.tv_see_all_title)).setText(this.title);

        Bundle args = new Bundle();
        args.putString("widget_type", this.sectionType);
        SeeAllGridFragment grid = new SeeAllGridFragment();
        grid.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.see_all_grid, grid).commit();

        SeeAllViewModel viewModel = (SeeAllViewModel) this.viewModelLazy.getValue();
        viewModel.loadingState.observe(this, new LiveDataObserver(14, new SeeAllStateHandler(this, 0)));
        viewModel.errorState.observe(this, new LiveDataObserver(14, new SeeAllStateHandler(this, 1)));
        if (this.sectionId != null && this.title != null) {
            viewModel.loadWidget(this.sectionId, this.title);
        }
        this.analyticsHelper.trackScreenView("See All", "SeeAllActivity");
    }
}
