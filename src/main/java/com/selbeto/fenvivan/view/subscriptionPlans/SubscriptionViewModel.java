package com.selbeto.fenvivan.view.subscriptionPlans;

import app.adapters.AdapterHost;

import app.base2.BaseViewModel;

import k1.d0_2;

/**
 * This class keeps no fields, so each instance carries only BaseViewModel state.
 */
public final class SubscriptionViewModel extends BaseViewModel {

    public SubscriptionViewModel(AdapterHost adapterHost) {
        // live data holders that are created but not kept
        new d0_2();
        new d0_2();
        new d0_2();
        new d0_2();
    }
}
