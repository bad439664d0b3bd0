package com.selbeto.fenvivan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.RemoteDataSource;

/**
 * Field initializers run before the constructor body, so data1 to data6 exist as soon as the
 * repository is set.
 */
public final class ChannelsAndCategoriesViewModel extends ViewModel {

    public final RemoteDataSource repository;

    public ChannelsAndCategoriesViewModel(RemoteDataSource repository) {
        this.repository = repository;
        this.remoteDataSource = repository;
    }

    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();

    /** The repository, under the name the languages ranking is read by. */
    public final RemoteDataSource remoteDataSource;

    /** The partners' channels widget, the languages ranking and the genres of the screen. */
    public final MutableLiveData<Object> providerWidget = new MutableLiveData<>();
    public final MutableLiveData<Object> channelsData = providerWidget;
    public final MutableLiveData<Object> rankState = new MutableLiveData<>();
    public final MutableLiveData<Object> languagesData = rankState;
    public final MutableLiveData<Object> genreLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> genresData = genreLiveData;
    /** Whether the partners' channels are loading. */
    public final MutableLiveData<Object> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Object> contentTypeData = isLoading;
    /** Failures of the partners (no network, other), the languages and the genres. */
    public final MutableLiveData<Object> networkError = new MutableLiveData<>();
    public final MutableLiveData<Object> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Object> errorData = errorMessage;
    public final MutableLiveData<Object> networkErrorState = networkError;
    public final MutableLiveData<Object> errorState = errorMessage;
    public final MutableLiveData<Object> providerLiveData = networkError;
    public final MutableLiveData<Object> topTenLiveData = errorMessage;
}
