package com.selbeto.fenvivan.viewmodel;

import eb.w_2;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

import app.viewmodel.jobs.GenreLanguageDetailLoader;

import k1.d0_2;
import k1.t0_2;

import app.network.SafeLoginCall;

public final class GenreLanguageDetailViewModel extends t0_2 {

    public final SafeLoginCall repository;

    public GenreLanguageDetailViewModel(SafeLoginCall repository) {
        this.repository = repository;
    }

    public final d0_2 data1 = new d0_2();
    public final d0_2 data2 = new d0_2();
    public final d0_2 data3 = new d0_2();
    public final d0_2 data4 = new d0_2();
    public final d0_2 data5 = new d0_2();
    public final d0_2 data6 = new d0_2();
    public final d0_2 data7 = new d0_2();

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
