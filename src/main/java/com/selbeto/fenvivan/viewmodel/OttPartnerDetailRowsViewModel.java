/*
 * State and live data for an OTT partner's detail rows, with entry points that each launch a job
 * through ViewModelLaunchKt.launch and hand it this view model. The jobs share state through the
 * public fields and their accessors: the widget list templateList, the window
 * [currentTemplateIndex, nextTemplateIndex) into it, the pagination flag and the partner
 * identifier. They report through the live data fields, several of which are published under extra
 * names that point to the very same objects. resolvePageSize picks a rail's page size by widget
 * type.
 */
package com.selbeto.fenvivan.viewmodel;

import java.util.List;

import app.viewmodel.jobs.OttPartnerDetailRowsLoader;
import app.viewmodel.jobs.OttPartnerRailPaginationLoaderKt;
import app.viewmodel.jobs.OttPartnerTrendingRailLoaderKt;
import app.viewmodel.jobs.PartnerDetailRowUpdater;
import app.viewmodel.jobs.PartnerRowsJobKt;
import app.viewmodel.jobs.PartnerRowsLoadContinuationKt;
import app.viewmodel.jobs.ViewModelLaunchKt;

import androidx.lifecycle.ViewModel;

import app.metadata.OneShot;
import app.model.ActiveWidget;
import app.model.Rank;
import app.model.WidgetDataResponse;

import app.network.ContentRepository;

import androidx.lifecycle.MutableLiveData;
import network.ErrorResult;

public final class OttPartnerDetailRowsViewModel extends ViewModel {

    /** The partner's widgets, and the window [currentTemplateIndex, nextTemplateIndex) of them loaded next. */
    public List<ActiveWidget> templateList;
    /**
     * The window starts as [0, 5), so it first covers the first five widgets.
     */
    public int currentTemplateIndex;
    public int nextTemplateIndex = 5;
    public boolean isNothingToWatchAdded;
    /** Numbering of the Top10 rail's items, continued across pages. */
    public int top10Count = 1;
    /**
     * Partner identifier; getSource, getUserId, userToken, currentProfileId and getWatchPartnerId
     * all return this same field.
     */
    public String watchPartnerIdentifier;
    /**
     * Also exposed as isFetching and setFetching.
     */
    public boolean isPaginationLoading;
    public final ContentRepository repository;
    public int pageSize = 5;
    /**
     * Starts at 1 and is read through getPageIndex.
     */
    public int pageNumber = 1;

    public OttPartnerDetailRowsViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * Each field here is created once. The later fields alias these, so a post through any name
     * reaches the same observers.
     */
    public final MutableLiveData<WidgetDataResponse> carouselLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> carouselErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ActiveWidget>> ottPartnerRailObjects = new MutableLiveData<>();
    public final MutableLiveData<List<Rank>> ottPartnerSeeAll = new MutableLiveData<>();
    public final MutableLiveData<Integer> notifyRow = new MutableLiveData<>();
    public final MutableLiveData<List<ActiveWidget>> headerInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> footerViewObject = new MutableLiveData<>();
    public final MutableLiveData<ErrorResult<?>> errorObject = new MutableLiveData<>();
    public final MutableLiveData<ActiveWidget> trendingLiveRails = new MutableLiveData<>();
    public final MutableLiveData<ActiveWidget> upcomingLiveRails = new MutableLiveData<>();
    public final MutableLiveData<ActiveWidget> scheduledItems = new MutableLiveData<>();
    public final MutableLiveData<Object> partnerRenewalWidget = new MutableLiveData<>();
    public final MutableLiveData<ActiveWidget> refreshWidgetObserver = new MutableLiveData<>();
    public final MutableLiveData<Boolean> rowError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<OneShot<String>> errorState = new MutableLiveData<>();
    public final MutableLiveData<OneShot<String>> networkErrorState = new MutableLiveData<>();

    /** The names the jobs read the fields above by. */
    public final MutableLiveData<WidgetDataResponse> rowsLiveData = carouselLiveData, rowsState = carouselLiveData;
    public final MutableLiveData<List<ActiveWidget>> rowsChannel = ottPartnerRailObjects;
    public final MutableLiveData<List<Rank>> _rankLiveData = ottPartnerSeeAll;
    /**
     * Two different targets on one line: _widgetLiveData is trendingLiveRails, while rowState is
     * refreshWidgetObserver.
     */
    public final MutableLiveData<ActiveWidget> _widgetLiveData = trendingLiveRails, rowState = refreshWidgetObserver;
    public final MutableLiveData<Boolean> loadingLiveData = loadingState;
    public final MutableLiveData<OneShot<String>> errorLiveData = errorState, errorMessage = errorState;
    public final MutableLiveData<OneShot<String>> networkErrorLiveData = networkErrorState, networkError = networkErrorState;
    public ContentRepository getContentRepository() { return repository; }
    /**
     * getActiveWidgets and getAllRows return the list reference itself, not a copy.
     */
    public List<ActiveWidget> getActiveWidgets() { return templateList; }
    public void setActiveWidgets(List<ActiveWidget> widgets) { templateList = widgets; }
    public List<ActiveWidget> getAllRows() { return templateList; }
    /**
     * Start and end each have two getter and setter pairs over one field, so a write through
     * either name moves the same bound; for example, setPageEnd(10) makes getEndIndex return 10.
     */
    public int getStartIndex() { return currentTemplateIndex; }
    public void setStartIndex(int index) { currentTemplateIndex = index; }
    public int getPageStart() { return currentTemplateIndex; }
    public void setPageStart(int index) { currentTemplateIndex = index; }
    public int getEndIndex() { return nextTemplateIndex; }
    public void setEndIndex(int index) { nextTemplateIndex = index; }
    public int getPageEnd() { return nextTemplateIndex; }
    public void setPageEnd(int index) { nextTemplateIndex = index; }
    public boolean isFetching() { return isPaginationLoading; }
    public void setFetching(boolean loading) { isPaginationLoading = loading; }
    public int getPageIndex() { return pageNumber; }
    public String getSource() { return watchPartnerIdentifier; }
    public String getUserId() { return watchPartnerIdentifier; }
    public String userToken() { return watchPartnerIdentifier; }
    public String currentProfileId() { return watchPartnerIdentifier; }

    /**
     * Five widget types get 50 items a page and all others get 10. For example, widget_top_10
     * gives 50, while a null or unlisted type such as widget_carousel gives 10, because the
     * literal-first equals never throws on null. this$0 is not read, but a null widget throws.
     */
    public static final int resolvePageSize(OttPartnerDetailRowsViewModel this$0, ActiveWidget widget) {
        return ("widget_top_10".equals(widget.getWidgetType()) || "widget_language".equals(widget.getWidgetType()) || "widget_genre".equals(widget.getWidgetType()) || "widget_provider".equals(widget.getWidgetType()) || "widget_with_bg_preview".equals(widget.getWidgetType())) ? 50 : 10;
    }

    /**
     * Three names for resolvePageSize, so every caller gets the same size rule.
     */
    public final int pageSize(ActiveWidget widget) { return resolvePageSize(this, widget); }
    public final int computePageSize(ActiveWidget widget) { return resolvePageSize(this, widget); }
    public final int getItemLimit(ActiveWidget widget) { return resolvePageSize(this, widget); }

    /** The carousel: the partner's mix_search widget and its titles. */
    public final void loadCarousel(String partnerIdentifier, String providerSubChannelSeoUrl, boolean flag) {
        // The continuation takes flag before the sub-channel URL, the reverse of this method's
        // parameter order.
        ViewModelLaunchKt.launch(this, (scope, cont) ->
                PartnerRowsLoadContinuationKt.partnerRowsLoadContinuation(this, partnerIdentifier, flag, providerSubChannelSeoUrl, cont));
    }

    /** The partner's widgets, and the rows of their first page. */
    public final void fetchPartnerDetailRows(String seoUrl, String subCategory, boolean fromSportTab, boolean fromProviderChannel, String subChannelSeoUrl) {
        // Each call builds a fresh loader bound to the launch scope and this view model.
        ViewModelLaunchKt.launch(this, (scope, cont) -> new OttPartnerDetailRowsLoader(scope, this, seoUrl, subCategory,
                fromSportTab, fromProviderChannel, subChannelSeoUrl).load(cont));
    }

    /** The rows of the next page of widgets. */
    public final void fetchNextTemplates(String subCategory, boolean fromSportTab, boolean fromProviderChannel, String subChannelSeoUrl) {
        ViewModelLaunchKt.launch(this, (scope, cont) ->
                PartnerRowsJobKt.partnerRowsJob(scope, this, subCategory, fromSportTab, fromProviderChannel, subChannelSeoUrl, cont));
    }

    /** The next page of one rail's titles. */
    public final void fetchTemplatePage(ActiveWidget widget, int page, String subCategory, boolean fromSportTab, boolean fromProviderChannel, String subChannelSeoUrl) {
        // The page number is passed to the pagination loader as given.
        ViewModelLaunchKt.launch(this, (scope, cont) -> OttPartnerRailPaginationLoaderKt.OttPartnerRailPaginationLoader(this, widget,
                page, subCategory, fromSportTab, fromProviderChannel, subChannelSeoUrl, cont));
    }

    /** Reloads the trending rail. */
    public final void refreshTrendingRail(ActiveWidget widget) {
        ViewModelLaunchKt.launch(this, (scope, cont) -> OttPartnerTrendingRailLoaderKt.OttPartnerTrendingRailLoader(this, widget, cont));
    }

    /** Reloads the row at that position of the widgets. */
    public final void notifyRowChanged(int position) {
        // A null list or a position outside [0, size) does nothing; with three widgets, position 3
        // launches no reload.
        if (templateList != null && position >= 0 && position < templateList.size()) {
            // The widget is read before launching, so the job reloads this widget even if
            // templateList changes meanwhile.
            ActiveWidget row = templateList.get(position);
            ViewModelLaunchKt.launch(this, (scope, cont) -> new PartnerDetailRowUpdater(this, row).load(cont));
        }
    }

    public final String getWatchPartnerId() {
        return watchPartnerIdentifier;
    }
}
