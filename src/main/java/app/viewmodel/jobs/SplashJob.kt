package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A splash job as the Java callers launch it: a suspend block of a CoroutineScope (what launch
 * takes), running load().
 */
abstract class SplashJob : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun load()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)
}
