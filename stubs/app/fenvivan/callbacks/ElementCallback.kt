// kotlinx.coroutines' cancellation handler for an undelivered channel element (a lambda of the
// library) under the name MiscUtils gives it: hands the element to onUndeliveredElement and reports
// its failure to the context's exception handler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.fenvivan.callbacks

import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

class ElementCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onUndeliveredElement: Function1<*, Unit>,
    private val element: Any?,
    private val context: CoroutineContext,
) : (Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable) {
        try {
            (onUndeliveredElement as (Any?) -> Unit)(element)
        } catch (e: Throwable) {
            handleCoroutineException(context, UndeliveredElementException("Exception in undelivered element handler for $element", e))
        }
    }
}
