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
    }

    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();
}
