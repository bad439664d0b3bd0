// Copies of library internals that came with app/util4/DeferredTask.java: media3's analytics and
// playback event forwarding (a period event to its collector, a pending event or message to its
// receiver). Nothing in the app posts these kinds (the app's DeferredTask kinds are 0 and 5 to 8),
// and the classes they name are internal to those libraries or not served, so this file stays on
// pending.txt.
package app.util4;

import android.util.Pair;
import analytics.EventCollector;
import analytics.EventSink;
import com.google.android.gms.internal.measurement.w4_2;
import guide.GuideFragment;
import media.BackdropsCreator;
import messages.MessageForwarder;
import messages.MessageReceiver;
import playback.EventReceiver;
import playback.PendingEvent;

final class LibraryCopies implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    LibraryCopies(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Kind 1: the payload pair gives the period code and the creator; index is passed
            // through unchanged.
            case 1: {
                w4_2 holder = (w4_2)this.target;
                Pair pair = (Pair)this.payload;
                EventSink eventSink = ((GuideFragment)holder.T).eventSink;
                int first = (Integer)pair.first;
                BackdropsCreator second = (BackdropsCreator)pair.second;
                ((EventCollector)eventSink).onPeriodEvent(first, second, this.index);
                return;
            }
            case 2: {
                PendingEvent event = (PendingEvent)this.target;
                EventReceiver receiver = (EventReceiver)this.payload;
                int code = event.code;
                // begin() runs before receive, so the receiver is started before it gets the code,
                // data and index.
                receiver.begin();
                receiver.receive(code, event.data, this.index);
                return;
            }
            // Kinds 3 and 4 pass index and payload straight through to a receiver.
            case 3: {
                ((MessageForwarder)this.target).receiver.deliver(this.index, this.payload);
                return;
            }
            case 4: {
                ((MessageReceiver)this.target).deliver(this.index, this.payload);
                return;
            }
        }
    }
}
