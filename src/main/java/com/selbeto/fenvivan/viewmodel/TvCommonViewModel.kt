package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import app.network.RemoteCallHandler
import androidx.lifecycle.MutableLiveData

/**
 * The ISP subscriber's renewal and auto-renewal requests. Its jobs
 * (app/viewmodel/jobs/TvCommon*) post each answer to one of these.
 */
class TvCommonViewModel(@JvmField val tvCommonRepository: RemoteCallHandler) : ViewModel() {
    /** The renewal request raised. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    /** A renewal already raised (HTTP 429, read as the renewal answer). */
    @JvmField val dataState = MutableLiveData<Any?>()
    /** Any other failure of a renewal. */
    @JvmField val progressState = MutableLiveData<Any?>()
    /** A network failure. */
    @JvmField val contentState = MutableLiveData<Any?>()
    /** The auto-renewal request raised. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** An auto-renewal already raised (HTTP 429). */
    @JvmField val refreshState = MutableLiveData<Any?>()
    /** Any other failure of an auto-renewal. */
    @JvmField val resultState = MutableLiveData<Any?>()
}
