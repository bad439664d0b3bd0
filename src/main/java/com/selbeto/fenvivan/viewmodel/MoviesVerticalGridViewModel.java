package com.selbeto.fenvivan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.SafeRequestCall;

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
}
