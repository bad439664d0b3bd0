// Stands in for kotlinx.coroutines' CompletableDeferred() factory under the name the app's
// inlined billing queries call (s: a deferred with an optional parent job).
@file:JvmName("BillingDeferred")
package go

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

fun s(parent: Job?): CompletableDeferred<Any?> = CompletableDeferred(parent)
