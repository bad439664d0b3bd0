/*
 * Packs several unrelated one-argument callbacks into one Function1: the constructor stores a
 * captured object and a kind number, and each call switches on the kind to decide how to cast the
 * captured object and the argument and what to do with them. Kinds 8 and 9 take a Throwable and
 * route through the typed invoke overload, while the other kinds are handled inline in the generic
 * invoke. Each kind must be paired with a captured object of the type its case casts to, or the
 * call fails with ClassCastException.
 */
package app.dispatch3;

import app.tv.cards.CallbackRunnable;

import app.binding.FragmentPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.HashSet;

import unnamed.ThrowHelper;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object arg;

    public final void invoke(Throwable throwable) {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 8:
                ((kotlinx.coroutines.CancellableContinuation) arg).resumeWith(kotlin.Unit.INSTANCE);
                return;
            case 9:
                ((no.i_2) arg).c();
                return;
            default:
                // throw null ends the branch even if the helper returns, raising a
                // NullPointerException in that case.
                ThrowHelper.fail(arg);
                throw null;
        }
    }

    public DispatchLambda(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                UpgradePlanDetailFragment upgradePlanDetailFragment = (UpgradePlanDetailFragment) arg;
                FragmentPurchaseBinding fragmentPurchaseBinding = upgradePlanDetailFragment.binding;
                if (fragmentPurchaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The switch value and the fragment go to a CallbackRunnable of kind 13 posted on
                // the toggle view, so that work runs later on the UI thread rather than inside
                // this callback.
                fragmentPurchaseBinding.toggleSwitch.post(new CallbackRunnable(13, upgradePlanDetailFragment, bool));
                return unit;
            case 1:
                yi.f_2 youTubePlayer = (yi.f_2) obj;
                Intrinsics.checkNotNullParameter(youTubePlayer, "it");
                ((cj.h_2) youTubePlayer).a((zi.a_2) arg);
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                jj.c_2 authorizationHandler = (jj.c_2) arg;
                yj.f_2.b(authorizationHandler.a.d, 4, new jj.b_2(authorizationHandler, 2), 2);
                authorizationHandler.getClass();
                // Only when this static flag is set are e and d updated; otherwise the call ends
                // right after scheduling.
                if (u7.g0_2.c) {
                    authorizationHandler.e.f(Boolean.TRUE);
                    authorizationHandler.d.f(0);
                    return unit;
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((rj.c_2) obj, "job");
                rj.c_2 syncTask = (rj.c_2) obj;
                d2.o_2 dataMigration = (d2.o_2) arg;
                yj.f_2.b((yj.f_2) dataMigration.T, 0, new rj.d_2(dataMigration, syncTask, 2), 3);
                ((HashSet) dataMigration.V).remove(syncTask.a);
                return unit;
            case 4:
                bm.e_2 iDevice = (bm.e_2) obj;
                Intrinsics.checkNotNullParameter(iDevice, "iDevice");
                bm.f_2 existingSyncContext = (bm.f_2) arg;
                // Reuses the captured context when it is non-null; only a null capture builds a
                // new one for this device, each time with a fresh coroutine scope on the IO
                // dispatcher.
                return existingSyncContext == null ? new bm.r_2(iDevice, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())) : existingSyncContext;
            case 5:
                // The identity check prints a self-reference as a marker, so a collection that
                // contains itself does not recurse into its own toString; a null element becomes
                // "null".
                if (obj == (kotlin.collections.AbstractCollection) arg) {
                    return "(this Collection)";
                } else {
                    return String.valueOf(obj);
                }
            case 6:
                int intValue = ((Number) obj).intValue();
                return ((eo.e_2) arg).E(intValue);
            case 7:
                bo.f_2 intRange = (bo.f_2) obj;
                Intrinsics.checkNotNullParameter(intRange, "it");
                // Returns the characters covered by the inclusive range, so text "abcdef" with
                // range 1..3 gives "bcd".
                return StringsKt.substring((CharSequence) arg, intRange);
            case 8:
                invoke((Throwable) obj);
                return unit;
            case 9:
                invoke((Throwable) obj);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                okhttp3.Headers unusedValue = qo.h_2.a;
                ((ro.j_2) arg).e0 = true;
                return unit;
        }
    }
}
