package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import app.network.SupportRepository
import androidx.lifecycle.MutableLiveData

/** The help screen's FAQ and troubleshooting; its jobs (app/viewmodel/jobs/SupportLoadJob) post them. */
class SupportViewModel(@JvmField val supportRepository: SupportRepository) : ViewModel() {
    /** The FAQ. */
    @JvmField val contentState = MutableLiveData<Any?>()
    /** The troubleshooting topics. */
    @JvmField val sendState = MutableLiveData<Any?>()
    /** A failed call, other than a network failure. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** A network failure. */
    @JvmField val loadingState = MutableLiveData<Any?>()
}
