/*
 * Assembles a TvDeviceRequest from the values returned for the keys device_id and token and from
 * the device model. It then hands the request to a ProfilePlanFetcher launched on the IO
 * dispatcher in the view model's scope. The block finishes as soon as that job is launched and
 * never waits for it.
 */
package app.viewmodel.jobs;

import android.os.Build;

import com.selbeto.fenvivan.viewmodel.ProfileViewModal;

import app.model2.TvDeviceRequest;

import app.account.ContentHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coroutines.job.CommonUtils;

import com.google.android.gms.internal.play_billing.k0_2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ProfileRegisterLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModal viewModel;

    public ProfileRegisterLaunchBlock(ProfileViewModal profileViewModal, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModal;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileRegisterLaunchBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileRegisterLaunchBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TvDeviceRequest tvDeviceRequest = new TvDeviceRequest();
        String pref = k0_2.o("device_id", "");
        // An empty device_id value falls back to ContentHelper.getAndroidId, turned into text with
        // String.valueOf.
        if (pref.length() == 0) {
            pref = String.valueOf(ContentHelper.getAndroidId());
        }
        tvDeviceRequest.setDeviceId(pref);
        String pref2 = k0_2.o("token", "");
        // Throws if the token value is null; an empty token passes and is sent as it is.
        Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
        tvDeviceRequest.setToken(pref2);
        // Build.MODEL is the model name the device reports.
        tvDeviceRequest.setDeviceName(Build.MODEL);
        ProfileViewModal profileViewModal = this.viewModel;
        // The fetcher runs in the scope from CommonUtils.getViewModelScope, not in this coroutine,
        // so cancelling this block does not cancel it; CoroutineStart.DEFAULT schedules it at
        // once.
        BuildersKt.launch(CommonUtils.getViewModelScope(profileViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfilePlanFetcher(profileViewModal, tvDeviceRequest, null));
        return Unit.INSTANCE;
    }
}
