/*
 * Passes a value to the next handler, either after mapping it with one EventHandler or after
 * running it through a queue of registered interceptors. The constructor fixes the mode: exactly
 * one of transform and interceptors is non-null.
 */
package app.pipeline

import app.handler.NextHandler
import app.smithy.engine.EventHandler

internal class InterceptorChain : Interceptor {
    private val transform: EventHandler?
    private val interceptors: ArrayDeque<Interceptor>?

    constructor(transform: EventHandler) {
        this.transform = transform
        this.interceptors = null
    }

    constructor() {
        this.transform = null
        this.interceptors = ArrayDeque()
    }

    override suspend fun intercept(
        value: Any?,
        next: NextHandler
    ): Any? {
        // A transforming chain maps the value before handing it on
        transform?.let {
            val transformed = it.handle(value)
            return next.proceed(transformed)
        }

        // Otherwise the registered interceptors run in front of next
        val list = interceptors!!
        return if (list.isEmpty()) {
            next.proceed(value)
        } else {
            // The interceptors go to e_2.i in queue order, front first, along with next.
            com.bumptech.glide.e_2.i(next, *list.toTypedArray()).proceed(value)
        }
    }

    /**
     * Only a chain built with the no-argument constructor has a queue; on a transforming chain the
     * !! throws NullPointerException.
     */
    fun addInterceptor(interceptor: Interceptor, order: InsertOrder) {
        when (order) {
            InsertOrder.FIRST -> interceptors!!.addFirst(interceptor)
            InsertOrder.LAST -> interceptors!!.addLast(interceptor)
        }
    }
}
