/*
 * Wraps one ActionHandler call as a Runnable so it can be handed to a thread or executor; run
 * passes the stored argument to the stored handler, whatever the index is.
 */
package app.dispatch4;

import app.handler.ActionHandler;

import app.payload.ActionArgument;

public final class ActionRunnable implements Runnable {

    public final ActionHandler target;

    public final ActionArgument argument;

    public final int index;

    public ActionRunnable(ActionHandler action, ActionArgument argument, int index) {
        this.index = index;
        this.target = action;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every index makes the same call.
        switch (index) {
            case 0:
                target.handle(argument);
                break;
            default:
                target.handle(argument);
                break;
        }
    }
}
