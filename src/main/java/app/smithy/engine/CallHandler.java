package app.smithy.engine;

import kotlin.coroutines.Continuation;

import http.HttpCall;

import operation.ExecutionContext;

public interface CallHandler {
    /**
     * Target of TernaryAdapter selector 1; the result may arrive through continuation.
     */
    Object handle(ExecutionContext executionContext, HttpCall httpCall, Continuation continuation);
}
