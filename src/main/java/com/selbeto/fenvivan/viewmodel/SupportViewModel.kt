package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import app.network.SupportRepository
import k1.c0_2

/** The help screen's FAQ and troubleshooting; its jobs (app/viewmodel/jobs/SupportLoadJob) post them. */
class SupportViewModel(@JvmField val supportRepository: SupportRepository) : ViewModel() {
    /** The FAQ. */
    @JvmField val contentState = c0_2<Any?>()
    /** The troubleshooting topics. */
    @JvmField val sendState = c0_2<Any?>()
    /** A failed call, other than a network failure. */
    @JvmField val errorState = c0_2<Any?>()
    /** A network failure. */
    @JvmField val loadingState = c0_2<Any?>()
}
