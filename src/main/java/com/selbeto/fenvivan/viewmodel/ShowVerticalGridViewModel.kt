package com.selbeto.fenvivan.viewmodel

import app.base2.BaseViewModel
import app.network.NetworkRequestHandler
import lifecycle.EventChannel

/**
 * The shows grid, page by page. ShowVerticalGridLoadJob posts into the channels below; the grid
 * observes them under their short names.
 */
class ShowVerticalGridViewModel(@JvmField val showsTabRepository: NetworkRequestHandler) : BaseViewModel() {

    /** A page of shows. */
    @JvmField val viewStateLiveData = EventChannel<Any?>()
    @JvmField val c = viewStateLiveData
    /** The first page is loading; a further page is loading. */
    @JvmField val filterState = EventChannel<Any?>()
    @JvmField val d = filterState
    @JvmField val selectedDateState = EventChannel<Any?>()
    @JvmField val e = selectedDateState
    /** A page failed: no network, other. */
    @JvmField val networkErrorState = EventChannel<Any?>()
    @JvmField val f = networkErrorState
    @JvmField val errorState = EventChannel<Any?>()
    @JvmField val g = errorState
}
