package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SafeApiCaller
import app.viewmodel.jobs.plansFilterCoroutine
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The plans screens' state: the plans, the plans' texts and the upgrade offers. Its jobs
 * (app/viewmodel/jobs/Plans*, UpgradePlansLoader) post each answer to one of these.
 */
class PlansViewModel(@JvmField val repository: SafeApiCaller) : ViewModel() {
    /** True while the plans load. */
    @JvmField val selectedPlanState = MutableLiveData<Any?>()
    /** The plans shown on the interface, each with its visible providers. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    /** A network failure of the plans. */
    @JvmField val plansState = MutableLiveData<Any?>()
    /** Any other failure of the plans. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** The plans' texts. */
    @JvmField val couponState = MutableLiveData<Any?>()
    /** A failure of the plans' texts. */
    @JvmField val paymentState = MutableLiveData<Any?>()
    /** True while the upgrade offers load. */
    @JvmField val progressState = MutableLiveData<Any?>()
    /** The upgrade offers. */
    @JvmField val statusState = MutableLiveData<Any?>()
    /** A failure of the upgrade offers. */
    @JvmField val resultState = MutableLiveData<Any?>()

    /*
     * The same states under the names the purchase screen observes them by: the plans, the upgrade
     * offers, the loader flag of whichever of the two loads runs, the plans' failures, and a failure
     * of the upgrade offers.
     */
    @JvmField val upgradeStatus: LiveData<Any?> = loadingState
    @JvmField val upgradePlans: LiveData<Any?> = statusState
    @JvmField val planConfig = MediatorLiveData<Any?>().apply {
        addSource(selectedPlanState) { value = it }
        addSource(progressState) { value = it }
    }
    @JvmField val planSelection: LiveData<Any?> = errorState
    @JvmField val paymentInit: LiveData<Any?> = plansState
    @JvmField val switchLabel: LiveData<Any?> = resultState

    /** Loads the plans. */
    fun loadPlans() {
        viewModelScope.launch(Dispatchers.Main) { plansFilterCoroutine(this@PlansViewModel) }
    }
}
