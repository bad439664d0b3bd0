package com.selbeto.fenvivan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.metadata.OneShot;
import app.model.MoviesTabResponse;
import app.model.MovieShowInfo;
import app.network.SafeRequestCall;
import app.viewmodel.jobs.MoviesVerticalGridFetchKt;

public final class MoviesVerticalGridViewModel extends ViewModel {

    public final SafeRequestCall repository;

    /**
     * Field initializers run before this body, so data1 to data5 are set by the time the
     * repository is stored.
     */
    public MoviesVerticalGridViewModel(SafeRequestCall repository) {
        this.repository = repository;
        // live data holder that is created but not kept
        new MutableLiveData();
    }

    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();

    /** The first page is loading; a further page is loading. */
    public final MutableLiveData<Boolean> firstPageLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = firstPageLoading;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /** A page of movies. */
    public final MutableLiveData<MoviesTabResponse> moviesLiveData = new MutableLiveData<>();
    public final MutableLiveData<MoviesTabResponse> response = moviesLiveData;
    /** A page failed: no network, other. */
    public final MutableLiveData<OneShot> networkErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<OneShot> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<OneShot> error = errorLiveData;
    /** The grid has nothing to show; the movies of a filter. */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<List<MovieShowInfo>> filterResults = new MutableLiveData<>();

    /** Loads a page of movies (limit of them) of a partner or filter (name); the job takes the limit first, the page last. */
    public final void fetchMovies(int page, int limit, String name) {
        MoviesVerticalGridFetchKt.MoviesVerticalGridFetch(this, limit, name == null ? "" : name, page);
    }
}
