package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.ApiRepository
import app.metadata.OneShot
import app.model.AppUpgradeDetailResponse
import app.model.AuthUserResponse
import app.model.ConfigResponseModel
import app.model.GetUserSubscriptionDetailsResponse
import app.viewmodel.jobs.SplashRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The splash's state. Its jobs (app/viewmodel/jobs) post each answer to one of these, and
 * SplashActivity observes each with its own SplashResponseHandler kind.
 */
class SplashViewModel(@JvmField val splashRepository: ApiRepository) : ViewModel() {
    /** The config (the answer to login). */
    @JvmField val tokenState = MutableLiveData<ConfigResponseModel?>()
    /** The user's subscription. */
    @JvmField val loadingState = MutableLiveData<GetUserSubscriptionDetailsResponse?>()
    /** The app version details. */
    @JvmField val errorState = MutableLiveData<AppUpgradeDetailResponse?>()
    /** The partner sign-in of a deep link. */
    @JvmField val statusState = MutableLiveData<AuthUserResponse?>()
    /** A failed call, other than a network failure. */
    @JvmField val configState = MutableLiveData<OneShot<*>>()
    /** A failed app version call, other than a network failure. */
    @JvmField val resultState = MutableLiveData<OneShot<*>>()
    /** A network failure: the no-internet dialog. */
    @JvmField val versionState = MutableLiveData<OneShot<*>>()
    /** True while a call runs. */
    @JvmField val updateState = MutableLiveData<Boolean>()

    /** Fetches the app's config; the activity goes on from its answer. */
    fun launchSplash() {
        updateState.value = true
        viewModelScope.launch(Dispatchers.IO) { SplashRequest(this@SplashViewModel, "tv", "androidtv").load() }
    }
}
