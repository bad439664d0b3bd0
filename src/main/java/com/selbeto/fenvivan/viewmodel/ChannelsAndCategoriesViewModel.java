package com.selbeto.fenvivan.viewmodel;

import k1.d0_2;
import k1.t0_2;

import app.network.RemoteDataSource;

/**
 * Field initializers run before the constructor body, so data1 to data6 exist as soon as the
 * repository is set.
 */
public final class ChannelsAndCategoriesViewModel extends t0_2 {

    public final RemoteDataSource repository;

    public ChannelsAndCategoriesViewModel(RemoteDataSource repository) {
        this.repository = repository;
    }

    public final d0_2 data1 = new d0_2();
    public final d0_2 data2 = new d0_2();
    public final d0_2 data3 = new d0_2();
    public final d0_2 data4 = new d0_2();
    public final d0_2 data5 = new d0_2();
    public final d0_2 data6 = new d0_2();
}
