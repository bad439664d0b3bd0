package app.fenvivan.callbacks;

import flow.DataFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * getData exposes stored data as a flow. updateData takes a two-argument transform and suspends
 * through the continuation.
 */
public interface DataStoreScope {
    DataFlow getData();

    Object updateData(Function2 function, Continuation continuation);
}
