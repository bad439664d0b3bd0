package com.selbeto.fenvivan.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.viewmodel.jobs.GenreLanguageDetailLoader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.metadata.OneShot;
import app.model.MovieShowInfo;
import app.model.MovieShowListResponse;
import app.model.OptionItem;
import app.network.SafeLoginCall;
import androidx.lifecycle.ViewModelKt;

public final class GenreLanguageDetailViewModel extends ViewModel {

    public final SafeLoginCall repository;

    public GenreLanguageDetailViewModel(SafeLoginCall repository) {
        this.repository = repository;
    }

    /** The title in focus. */
    public final MutableLiveData<MovieShowInfo> selectedMovieLiveData = new MutableLiveData<>();
    public final MutableLiveData<MovieShowInfo> selectedMovie = selectedMovieLiveData;
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();
    public final MutableLiveData data7 = new MutableLiveData();
    /** The content type chosen in the filter row (GenreFilterFragment); the grid loads it. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<OptionItem> filterLiveData = data7;

    /** A page of titles, under the names the two genre and language grids read it by. */
    public final MutableLiveData<MovieShowListResponse> movieShowList = new MutableLiveData<>();
    public final MutableLiveData<MovieShowListResponse> movieListLiveData = movieShowList;
    public final MutableLiveData<MovieShowListResponse> movieShowListResponse = movieShowList;
    /** The first page is loading; a further page is loading. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = isLoading;
    public final MutableLiveData<Boolean> loadingShimmer = isLoading;
    public final MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stateLiveData = isLoadingMore;
    public final MutableLiveData<Boolean> loadingOverlay = isLoadingMore;
    /** A page failed: no network; no titles or another failure. */
    public final MutableLiveData<OneShot> networkError = new MutableLiveData<>();
    public final MutableLiveData<OneShot> noInternetEvent = networkError;
    public final MutableLiveData<OneShot> errorResult = networkError;
    public final MutableLiveData<OneShot> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<OneShot> errorEvent = errorMessage;
    public final MutableLiveData<OneShot> emptyResult = errorMessage;

    /**
     * A page of a genre's or a language's titles (premium only or all), of a content type, with a
     * subscription filter.
     */
    public final void fetchGenreLanguageContent(boolean more, String language, String genre, String id, String contentType, String orderBy, int page) {
        loadGenreLanguageDetail(more, language, genre, id, contentType, orderBy, page);
    }

    public final void loadContent(boolean more, String language, String genre, String id, String contentType, String orderBy, int page) {
        loadGenreLanguageDetail(more, language, genre, id, contentType, orderBy, page);
    }

    /**
     * Each call starts a new loader without cancelling earlier ones: language (first), genre
     * (second) and content type (fourth) of the titles, 20 of them on the given page, any release
     * status (empty) and the subscription type. third names the genre or language and is not sent.
     */
    public final void loadGenreLanguageDetail(boolean flag, String first, String second, String third, String fourth, String subscriptionType, int page) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new GenreLanguageDetailLoader(
                        page,
                        this,
                        flag,
                        first,
                        second,
                        third,
                        fourth,
                        20,
                        "",
                        subscriptionType,
                        null
                )
        );
    }
}
