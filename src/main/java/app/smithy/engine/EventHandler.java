/*
 * One-method handler taking an event and an EventDispatcher, returning an Object.
 */
package app.smithy.engine;

import events.EventDispatcher;

public interface EventHandler {
    Object handle(Object event, EventDispatcher dispatcher);
}
