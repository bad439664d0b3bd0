package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.UserDao
import app.metadata.OneShot
import app.model.LogoutDeviceRequest
import app.model2.PinValueRequest
import app.network.UserApiClient
import app.viewmodel.jobs.loadDevices
import app.viewmodel.jobs.settingsUpdateContinuation
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

/**
 * The settings screens' state: devices, logout and stop-streaming, the parental PIN and the
 * account deletion. Its jobs (app/viewmodel/jobs/Setting*) post each answer to one of these; the
 * screens read several under their own names (the aliases below are the same objects).
 */
class SettingViewModal(
    @JvmField val settingRepository: UserApiClient,
    @JvmField val userDao: UserDao,
) : ViewModel() {
    val repository: UserApiClient get() = settingRepository

    /** A network failure. */
    @JvmField val errorState = MutableLiveData<Any?>()
    /** A failed call, other than a network failure. */
    @JvmField val notifyState = MutableLiveData<Any?>()
    /** The answer to a stop-streaming or a one-device logout. */
    @JvmField val updateState = MutableLiveData<Any?>()
    /** The answer to logging out every device. */
    @JvmField val saveState = MutableLiveData<Any?>()
    /** The signed-in devices. */
    @JvmField val sessionState = MutableLiveData<Any?>()
    /** The products shown before an account is deleted. */
    @JvmField val statusState = MutableLiveData<Any?>()
    /** The feedback reasons of the account deletion. */
    @JvmField val resultState = MutableLiveData<Any?>()
    /** The OTP sent to confirm the deletion. */
    @JvmField val infoState = MutableLiveData<Any?>()
    /** The deletion's OTP, verified. */
    @JvmField val verifyOtpResponse = MutableLiveData<Any?>()
    /** A server error (500) of the OTP check, as text. */
    @JvmField val serverError = MutableLiveData<Any?>()
    /** The parental control details. */
    @JvmField val subtitleState = MutableLiveData<Any?>()
    /** The answer to turning parental control on or off. */
    @JvmField val qualityState = MutableLiveData<Any?>()
    /** The answer to setting or resetting the content PIN. */
    @JvmField val parentalState = MutableLiveData<Any?>()
    /** A failed parental call, other than a network failure. */
    @JvmField val languageState = MutableLiveData<Any?>()
    /** The answer to the profile OTP check. */
    @JvmField val accountState = MutableLiveData<Any?>()
    /** A failed profile OTP check, other than a network failure. */
    @JvmField val deviceState = MutableLiveData<Any?>()
    /** The language list, the set-language answer and their failures (settings screen). */
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val privacyState = MutableLiveData<Any?>()
    @JvmField val themeState = MutableLiveData<Any?>()
    @JvmField val playbackState = MutableLiveData<Any?>()

    @JvmField val deviceList = updateState
    @JvmField val logoutDevice = sessionState
    @JvmField val errorMessage = notifyState
    @JvmField val loading = errorState
    @JvmField val networkError = errorState
    @JvmField val productsEvent = statusState
    @JvmField val errorEvent = notifyState
    @JvmField val loadingEvent = errorState
    @JvmField val helpState = verifyOtpResponse
    @JvmField val aboutState = serverError

    /** Loads the signed-in devices. */
    fun loadSettings() {
        viewModelScope.launch(Dispatchers.IO) { loadDevices() }
    }

    /** Logs out one device: this one (otherDevice false) or another. */
    fun saveToggle(token: String?, deviceId: String?, otherDevice: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsUpdateContinuation(this@SettingViewModal, LogoutDeviceRequest(token, deviceId, otherDevice))
        }
    }

    /** Sets the content PIN (reset true when it replaces a forgotten one). */
    fun saveSetting(pin: String?, reset: Boolean) {
        val request = PinValueRequest()
        if (pin != null) request.setPinValue(pin)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = settingRepository.setContentPin(reset, request)) {
                is SuccessResult -> result.value?.let { parentalState.postValue(it) }
                is ErrorResult ->
                    if (result.isNetworkError) errorState.postValue(OneShot(result.message))
                    else languageState.postValue(OneShot(result.message))
            }
        }
    }
}
