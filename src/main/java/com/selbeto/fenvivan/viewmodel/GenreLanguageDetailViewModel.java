package com.selbeto.fenvivan.viewmodel;

import eb.w_2;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

import app.viewmodel.jobs.GenreLanguageDetailLoader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.SafeLoginCall;

public final class GenreLanguageDetailViewModel extends ViewModel {

    public final SafeLoginCall repository;

    public GenreLanguageDetailViewModel(SafeLoginCall repository) {
        this.repository = repository;
    }

    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();
    public final MutableLiveData data7 = new MutableLiveData();

    /**
     * Each call starts a new loader without cancelling earlier ones. The page is passed as given,
     * with a fixed 20 and an empty string for every call.
     */
    public final void loadGenreLanguageDetail(boolean flag, String first, String second, String third, String fourth, String subscriptionType, int page) {
        w_2.w(
                c0_2.D(this),
                k0_2.b, new GenreLanguageDetailLoader(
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
                ),
                2
        );
    }
}
