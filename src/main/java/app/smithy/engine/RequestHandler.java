/*
 * One-method handler taking a Request and a Continuation, returning an Object.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object handle(Request request, Continuation continuation);
}
