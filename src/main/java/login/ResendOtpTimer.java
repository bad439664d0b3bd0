/*
 * A countdown timer for the activate-TV screen that does its work only on finish, with the
 * behaviour fixed by which constructor built it. The two-argument form launches LoginCoroutine
 * once on the login view model's scope using the IO dispatcher. The three-argument form launches
 * LoginRequestJob, then starts a fresh timer of totalDurationMillis and stores it in the
 * fragment's loginCodeTimer. This creates a chain that repeats for as long as it runs.
 */
package login;

import android.os.CountDownTimer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.Dispatchers;
import app.model2.DeviceInfoRequest;
import app.viewmodel.jobs.LoginCoroutine;
import app.viewmodel.jobs.LoginRequestJob;

import com.selbeto.fenvivan.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpTimer extends CountDownTimer {
    public final ActivateTvFragment owner;
    public final int branch;  // 0: runs once, 1: restarts itself after every finish

    public ResendOtpTimer(ActivateTvFragment owner, long millisInFuture) {
        // Ticks every second, but onTick does nothing, so only the finish matters.
        super(millisInFuture, 1000L);
        this.branch = 0;
        this.owner = owner;
    }

    public ResendOtpTimer(ActivateTvFragment owner, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.branch = 1;
        this.owner = owner;
    }

    @Override
    public void onTick(long time) {
    }

    @Override
    public void onFinish() {
        switch (this.branch) {
            case 0: {
                int ignored = ActivateTvFragment.initialValue;
                LoginViewModel vm = this.owner.getLoginViewModel();
                // Device info is built fresh from the fragment each time the timer finishes.
                DeviceInfoRequest request = this.owner.buildDeviceInfo();
                BuildersKt.launch(CommonUtils.getViewModelScope(vm), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new LoginCoroutine(vm, request, null));
                break;
            }
            default: {
                int ignored = ActivateTvFragment.initialValue;
                LoginViewModel vm = this.owner.getLoginViewModel();
                DeviceInfoRequest request = this.owner.buildDeviceInfo();
                BuildersKt.launch(CommonUtils.getViewModelScope(vm), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new LoginRequestJob(vm, request, null));
                long totalDurationMillis = this.owner.totalDurationMillis;
                ActivateTvFragment fragment = this.owner;
                // Passing totalDurationMillis as both the duration and the interval means no
                // intermediate ticks. The new timer takes this same branch, so a request is sent
                // every totalDurationMillis and loginCodeTimer always holds the latest timer.
                CountDownTimer timer = new ResendOtpTimer(this.owner, totalDurationMillis, totalDurationMillis).start();
                Intrinsics.checkNotNullExpressionValue(timer, "start(...)");
                fragment.loginCodeTimer = timer;
                break;
            }
        }
    }
}
