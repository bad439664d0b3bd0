package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import app.network.RemoteCallHandler
import k1.c0_2

/**
 * The ISP subscriber's renewal and auto-renewal requests. Its jobs
 * (app/viewmodel/jobs/TvCommon*) post each answer to one of these.
 */
class TvCommonViewModel(@JvmField val tvCommonRepository: RemoteCallHandler) : ViewModel() {
    /** The renewal request raised. */
    @JvmField val loadingState = c0_2<Any?>()
    /** A renewal already raised (HTTP 429, read as the renewal answer). */
    @JvmField val dataState = c0_2<Any?>()
    /** Any other failure of a renewal. */
    @JvmField val progressState = c0_2<Any?>()
    /** A network failure. */
    @JvmField val contentState = c0_2<Any?>()
    /** The auto-renewal request raised. */
    @JvmField val errorState = c0_2<Any?>()
    /** An auto-renewal already raised (HTTP 429). */
    @JvmField val refreshState = c0_2<Any?>()
    /** Any other failure of an auto-renewal. */
    @JvmField val resultState = c0_2<Any?>()
}
