/*
 * Coroutine body bound to one TvPlayerViewModel whose only work is to launch a
 * LoadDetailsCoroutine on the IO dispatcher inside the view model's scope, so that child is
 * cancelled along with the view model. create wraps the same view model around a new continuation,
 * and invoke runs that copy with Unit.
 */
package app.tvplayer;

import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvPlayerViewModel viewModel;

    public LaunchPlayerCoroutine(TvPlayerViewModel tvPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tvPlayerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchPlayerCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so repeated runs share no coroutine
        // state.
        return ((LaunchPlayerCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; a normal incoming value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        TvPlayerViewModel model = this.viewModel;
        // LoadDetailsCoroutine is handed to BuildersKt.launch rather than called, so this body returns Unit
        // without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDetailsCoroutine(model, null));
        return Unit.INSTANCE;
    }
}
