/*
 * Coroutine continuation for SessionManager.collectSubscribers that, besides result and label,
 * holds maps, an iterator, a SubscriberKey, a Mutex and an element as fields, so these values
 * survive between suspensions of that method.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;
import kotlinx.coroutines.sync.Mutex;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map map;
    public Iterator iterator;
    public SubscriberKey subscriberKey;
    public Mutex mutex;
    public Map targetMap;
    public Object element;
    public Object result;
    public int label;
    public final SessionManager outer;

    public SessionContinuation(SessionManager sessionManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption before collectSubscribers is re-entered with
        // this frame.
        this.label |= 0x80000000;
        return this.outer.collectSubscribers(this);
    }
}
