package com.selbeto.fenvivan.view.subscriptionPlans;

import app.adapters.AdapterHost;

import app.base2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * This class keeps no fields, so each instance carries only BaseViewModel state.
 */
public final class SubscriptionViewModel extends BaseViewModel {

    public SubscriptionViewModel(AdapterHost adapterHost) {
        // live data holders that are created but not kept
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
