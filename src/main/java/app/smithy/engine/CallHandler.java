/*
 * One-method callback taking an execution context and an HTTP call, shaped as a Kotlin suspend
 * function by its trailing Continuation.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

import aws.smithy.kotlin.runtime.http.HttpCall;

import aws.smithy.kotlin.runtime.operation.ExecutionContext;

public interface CallHandler {
    Object handle(ExecutionContext executionContext, HttpCall httpCall, Continuation continuation);
}
