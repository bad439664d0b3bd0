package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.ContentDao
import app.metadata.OneShot
import app.model.LogoutResponse
import app.model.ProfileData
import app.model.UpdateProfileNameResponse
import app.model2.DeviceTokenRequest
import app.network.ApiRepository2
import app.network.AuthRepository
import app.viewmodel.jobs.ClearCacheLaunchBlock
import app.viewmodel.jobs.ProfileRegisterLaunchBlock
import com.google.android.gms.internal.play_billing.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

/**
 * The signed-in account: registers this device (auth/login, which answers the user's plan and
 * contact details), renames the account, signs the TV out and clears the search history.
 */
class ProfileViewModal(
    @JvmField val searchResultDao: ContentDao,
    @JvmField val profileRepository: AuthRepository,
    @JvmField val mainRepository: ApiRepository2,
) : ViewModel() {

    /** The account's data from the device registration. */
    @JvmField val loadingState = MutableLiveData<ProfileData>()
    @JvmField val profileData = loadingState

    /** A failed sign-out or registration, as a message to show once. */
    @JvmField val errorState = MutableLiveData<OneShot<*>>()
    @JvmField val profileError = errorState

    /** Renaming: the answer, a refusal (profileState), no connection (updateState). */
    @JvmField val resultState = MutableLiveData<UpdateProfileNameResponse>()
    @JvmField val updateNameResponse = resultState
    @JvmField val profileState = MutableLiveData<OneShot<*>>()
    @JvmField val errorEvent = profileState
    @JvmField val updateState = MutableLiveData<OneShot<*>>()
    @JvmField val saveState = MutableLiveData<Boolean>()

    /** The answer of a sign-out. */
    @JvmField val logoutState = MutableLiveData<LogoutResponse>()

    /** Registers this device and loads the account's plan and contact details. */
    fun fetchProfile() {
        viewModelScope.launch(Dispatchers.IO, block = ProfileRegisterLaunchBlock(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Registers the device again, after the signed-in devices changed. */
    fun updateProfile() = fetchProfile()

    /** Signs this TV out of the account. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = k0_2.o("token", "")
            val clientId = k0_2.o("client_id", "")
            val request = DeviceTokenRequest(k0_2.o("device_id", ""), token, clientId, false)
            when (val result = profileRepository.loginWithCredentials(token, clientId, token, request)) {
                is SuccessResult -> result.data?.let { logoutState.postValue(it) }
                is ErrorResult -> errorState.postValue(OneShot(result.message))
            }
        }
    }

    /** Forgets the searches made on this TV. */
    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO, block = ClearCacheLaunchBlock(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
