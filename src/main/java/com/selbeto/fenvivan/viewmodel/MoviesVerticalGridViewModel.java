package com.selbeto.fenvivan.viewmodel;

import k1.d0_2;
import k1.t0_2;

import app.network.SafeRequestCall;

public final class MoviesVerticalGridViewModel extends t0_2 {

    public final SafeRequestCall repository;

    /**
     * Field initializers run before this body, so data1 to data5 are set by the time the
     * repository is stored.
     */
    public MoviesVerticalGridViewModel(SafeRequestCall repository) {
        this.repository = repository;
        // live data holder that is created but not kept
        new d0_2();
    }

    public final d0_2 data1 = new d0_2();
    public final d0_2 data2 = new d0_2();
    public final d0_2 data3 = new d0_2();
    public final d0_2 data4 = new d0_2();
    public final d0_2 data5 = new d0_2();
}
