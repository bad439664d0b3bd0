/*
 * Handles a looper message by passing each active, non-cancelled registration's gathered flags to
 * the owner's ResultListener.
 */
package app.util4;

import android.os.Handler;
import android.os.Message;

import flags.Flags;
import flags.FlagsBuilder;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.ListenerRegistry;

public final class PendingQueueHandler implements Handler.Callback {
    public final ListenerRegistry owner;

    public PendingQueueHandler(ListenerRegistry owner) {
        super();
        this.owner = owner;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        ListenerRegistry owner = this.owner;
        Iterator iterator = ((CopyOnWriteArraySet)owner.registrations).iterator();
        while(iterator.hasNext()) {
            Registration registration = (Registration)iterator.next();
            ResultListener resultListener = (ResultListener)owner.resultListener;
            if(!registration.cancelled && registration.active) {
                // state and active are reset before onResult runs, so flags recorded from inside
                // the callback start the next batch instead of being discarded.
                Flags flags = registration.state.build();
                registration.state = new FlagsBuilder(0);
                registration.active = false;
                resultListener.onResult(registration.key, flags);
            }
            // stop early when another message is already queued
            if(((LooperHandler)owner.handler).handler.hasMessages(0)) {
                break;
            }
        }

        // Returning true marks the message handled. Registrations skipped by the early stop are
        // delivered when the queued message runs.
        return true;
    }
}
