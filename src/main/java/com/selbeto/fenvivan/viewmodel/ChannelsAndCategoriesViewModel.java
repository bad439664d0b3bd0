package com.selbeto.fenvivan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.RemoteDataSource;
import lifecycle.EventChannel;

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
    public final EventChannel<Object> providerWidget = new EventChannel<>();
    public final EventChannel<Object> channelsData = providerWidget;
    public final EventChannel<Object> rankState = new EventChannel<>();
    public final EventChannel<Object> languagesData = rankState;
    public final EventChannel<Object> genreLiveData = new EventChannel<>();
    public final EventChannel<Object> genresData = genreLiveData;
    /** Whether the partners' channels are loading. */
    public final EventChannel<Object> isLoading = new EventChannel<>();
    public final EventChannel<Object> contentTypeData = isLoading;
    /** Failures of the partners (no network, other), the languages and the genres. */
    public final EventChannel<Object> networkError = new EventChannel<>();
    public final EventChannel<Object> errorMessage = new EventChannel<>();
    public final EventChannel<Object> errorData = errorMessage;
    public final EventChannel<Object> networkErrorState = networkError;
    public final EventChannel<Object> errorState = errorMessage;
    public final EventChannel<Object> providerLiveData = networkError;
    public final EventChannel<Object> topTenLiveData = errorMessage;
}
