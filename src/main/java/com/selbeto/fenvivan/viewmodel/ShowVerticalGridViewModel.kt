package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.network.NetworkRequestHandler
import androidx.lifecycle.MutableLiveData

/**
 * The shows grid, page by page. ShowVerticalGridLoadJob posts into the channels below; the grid
 * observes them under their short names.
 */
class ShowVerticalGridViewModel(@JvmField val showsTabRepository: NetworkRequestHandler) : BaseViewModel() {

    /** A page of shows. */
    @JvmField val viewStateLiveData = MutableLiveData<Any?>()
    @JvmField val c = viewStateLiveData
    /** The first page is loading; a further page is loading. */
    @JvmField val filterState = MutableLiveData<Any?>()
    @JvmField val d = filterState
    @JvmField val selectedDateState = MutableLiveData<Any?>()
    @JvmField val e = selectedDateState
    /** A page failed: no network, other. */
    @JvmField val networkErrorState = MutableLiveData<Any?>()
    @JvmField val f = networkErrorState
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val g = errorState
}
