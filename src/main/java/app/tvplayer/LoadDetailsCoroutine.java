/*
 * Runs the playback fetch for the view model's current video as a Kotlin suspend block. create
 * makes a copy bound to a scope, invoke creates one and starts it, and invokeSuspend is the
 * resumable state machine whose label records how far it got. The fetch task is built with false
 * and given the same scope and this block as its continuation, so a fetch that suspends later
 * resumes this block at label 1, which ends with Unit.
 */
package app.tvplayer;

import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The details load that LaunchPlayerCoroutine hands off: the stream of the model's current video
 * (tvplayer.FetchPlaybackTask, not as a deep link), posted to the model.
 */
public final class LoadDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvPlayerViewModel viewModel;
    public Object scope;
    /**
     * Resume point: 0 before the first step, 1 after the fetch was started; any other value
     * reaching invokeSuspend throws.
     */
    public int label;

    public LoadDetailsCoroutine(TvPlayerViewModel tvPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tvPlayerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LoadDetailsCoroutine coroutine = new LoadDetailsCoroutine(this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDetailsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a fetch which suspends comes back to case 1, where a
                // failed result is rethrown and a successful one ends the block.
                this.label = 1;
                Function2 fetch = tvplayer.PlayerTasksKt.FetchPlaybackTask(this.viewModel, false);
                if (fetch.invoke(this.scope, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
