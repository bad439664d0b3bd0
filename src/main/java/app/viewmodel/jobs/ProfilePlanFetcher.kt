/*
 * Sends the TV device request through loginUser and, on success, passes fields of the
 * DeviceRegistrationResponse to k0_2 under fixed keys. It then posts the user data to
 * loadingState. plan_code and is_parental_control are always passed on success, with default
 * values when data or config is missing. The contact fields and the post happen only when data is
 * present. ProfilePlanFetcher binds a view model and a request for SplashJob.load.
 */
package app.viewmodel.jobs

import app.model.DeviceRegistrationResponse
import app.model2.TvDeviceRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.ProfileViewModal
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun loadProfilePlan(modal: ProfileViewModal, request: TvDeviceRequest) {
    when (val result: ApiResult<Any> = modal.mainRepository.loginUser(request)) {
        is SuccessResult<*> -> {
            result.value?.let {
                var planAndUserData = result.value as DeviceRegistrationResponse
                k0_2.A(
                    "plan_code",
                    planAndUserData.data?.plan_code ?: ""
                )

                k0_2.B("is_parental_control", planAndUserData.config?.parentalControlEnabled ?:false)

                planAndUserData.data?.let {
                    k0_2.A(
                        "cell_number",
                        it.cellNumber
                    )
                    k0_2.A(
                        "email",
                        it.email
                    )
                    k0_2.A(
                        "name",
                        it.name?: ""
                    )
                    // loadingState receives the user data object here, not a flag. When data is
                    // null, nothing is posted.
                    modal.loadingState.postValue(it)
                }
            }
        }
        is ErrorResult -> {
            // errors are ignored
        }
    }
}

/** The launch block of ProfileRegisterLaunchBlock: loads the profile plan with the request. */
class ProfilePlanFetcher(
    private val modal: ProfileViewModal,
    private val request: TvDeviceRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = loadProfilePlan(modal, request)
}
