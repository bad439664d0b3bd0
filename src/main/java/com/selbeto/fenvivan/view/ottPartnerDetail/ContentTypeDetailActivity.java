package com.selbeto.fenvivan.view.ottPartnerDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel;

import java.util.ArrayList;

import app.account.ActivityInjector;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.binding.SubtitlePresetBinding;
import app.contenttype.ContentTypeClickListener;
import app.contenttype.ContentTypeFocusListener;
import app.contenttype.ContentTypeHandler;
import app.contenttype.ContentTypeKeyListener;
import app.contenttype.OttPartnerDetailVerticalGridFragment;
import app.filter.ContentTypeCallbacks;
import app.tv.cards.ContentAdapter;
import app.viewmodel.jobs.OttPartnerDetailFilterLoaderKt;

/**
 * The whole catalogue of one kind (format_type) of a partner's titles as a grid, with filters
 * (language, genre, year, sports category, rating) and a preview of the focused title above it.
 * The search button sends the user back to home's search for this partner.
 */
public final class ContentTypeDetailActivity extends ActivityInjector implements ContentTypeCallbacks {

    public static final int DEFAULT_STATE = 0;

    public AnalyticsTracker analyticsHelper;
    public AnalyticsRepository analyticsRepository;
    public SubtitlePresetBinding mBinding;
    public OttPartnerDetailVerticalGridViewModel viewModel;
    public ContentAdapter mPreviewTagsAdapter;
    public final ArrayList previewTags = new ArrayList();

    public String contentType;
    public String formatType;
    public String providerId;
    public String partnerId;
    public String partnerName;
    public String screenName = "ott_partner_content_list";
    public boolean isSearchClicked;

    // The filters chosen in FilterDialogFragment; empty when none.
    public String language = "";
    public String genre = "";
    public String year = "";
    public String sportsCategory = "";
    public String ratingFilter = "";

    public ContentTypeDetailActivity() {
        super(9);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = SubtitlePresetBinding.inflate(getLayoutInflater());
        setContentView(this.mBinding.getRoot());
        Intent intent = getIntent();
        this.formatType = intent.getStringExtra("format_type");
        this.contentType = this.formatType;
        this.providerId = intent.getStringExtra("partner_id");
        this.partnerId = this.providerId;
        this.partnerName = intent.getStringExtra("partner_name");
        // The partner's page that opened this grid from its more-from row reads the row back when the grid closes.
        setResult(RESULT_OK, new Intent().putExtra("template_name", "more_from_provider"));

        this.mPreviewTagsAdapter = new ContentAdapter(4);
        RecyclerView tags = (RecyclerView) this.mBinding.tagsRecycler;
        tags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tags.setAdapter(this.mPreviewTagsAdapter);

        this.mBinding.searchButton.setOnClickListener(new ContentTypeClickListener(this, 0));
        this.mBinding.filterButton.setOnClickListener(new ContentTypeClickListener(this, 1));
        this.mBinding.searchButton.setOnFocusChangeListener(new ContentTypeFocusListener(this, 0));
        this.mBinding.filterButton.setOnFocusChangeListener(new ContentTypeFocusListener(this, 1));
        this.mBinding.searchLayout.setOnKeyListener(new ContentTypeKeyListener(this, 0));
        this.mBinding.layoutFilters.setOnKeyListener(new ContentTypeKeyListener(this, 1));

        this.viewModel = new ViewModelProvider(this).get(OttPartnerDetailVerticalGridViewModel.class);
        this.viewModel.contentLiveData.observe(this, new ContentTypeHandler(this, 0)::invoke);
        this.viewModel.emptyLiveData.observe(this, new ContentTypeHandler(this, 1)::invoke);
        this.viewModel.errorLiveData.observe(this, new ContentTypeHandler(this, 2)::invoke);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new OttPartnerDetailVerticalGridFragment()).commit();
        loadContent();
        // The filter dialog's choices: the languages, years and sports categories of these titles.
        OttPartnerDetailFilterLoaderKt.OttPartnerDetailFilterLoader(this.viewModel, 1L, this.formatType, this.providerId,
                "", "", "", "", "", "", this.viewModel.pageSize, true);
    }

    public final OttPartnerDetailVerticalGridViewModel getViewModel() {
        return this.viewModel;
    }

    /** Loads the first page with the chosen filters; the grid asks for the next ones. */
    public final void loadContent() {
        ((View) this.mBinding.loader).setVisibility(View.VISIBLE);
        String rating = "";
        String ratingType = "";
        if (!this.ratingFilter.isEmpty()) {
            String[] parts = this.ratingFilter.split("&");
            rating = parts[0].trim();
            ratingType = parts.length > 1 ? parts[1].trim() : "";
        }
        this.viewModel.currentPage = 1;
        this.viewModel.loadContent(this.formatType, this.providerId, this.language, this.year,
                this.sportsCategory, this.genre, rating, ratingType, this.viewModel.pageSize);
    }

    /** The filter dialog's choice: the grid starts again from its first page. */
    public final void onFiltersSelected(String languages, String genres, String years, String sportsCategories, String ratings) {
        this.language = languages;
        this.genre = genres;
        this.year = years;
        this.sportsCategory = sportsCategories;
        this.ratingFilter = ratings;
        loadContent();
    }

    /** Up from the grid's first line goes to the search and filter buttons. */
    @Override
    public View getFocusView() {
        return (View) this.mBinding.searchLayout;
    }

    public static void stopLoading(ContentTypeDetailActivity activity) {
        ((View) activity.mBinding.loader).setVisibility(View.GONE);
    }
}
