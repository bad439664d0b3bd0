/*
 * Exposes a data Flow and a suspending updateData taking a two-argument transform.
 */
package app.fenvivan.callbacks;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStoreScope {
    Flow getData();

    Object updateData(Function2 function, Continuation continuation);
}
