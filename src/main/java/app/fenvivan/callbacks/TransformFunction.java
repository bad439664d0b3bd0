/*
 * Several one-argument callbacks share one Lambda subclass, chosen by classId. Each reads up to
 * three captured objects whose meaning depends on that id. The Object-taking invoke handles path
 * building (1) and config filling (2) directly and sends every other id to the Throwable-taking
 * invoke. That overload closes and drains an actor's queue (0), checks a channel marker (3), or
 * reports an undelivered element (any other id).
 */
package app.fenvivan.callbacks;

import java.util.List;
import java.util.ListIterator;

import actors.MessageActor;
import channels.BufferedQueue;
import channels.ChannelMarkers;
import channels.FailedResult;
import channels.MessageChannel;
import delivery.DeliveryCallbacks;
import errors.ExceptionHandlers;
import app.metadata.ContentMetadataFormatter;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.UndeliveredElementException;
import options.Options;
import segments.PathSegment;
import support.Checks;
import types.Type;
import urls.Config;
import urls.PathBuilder;

// Several one-argument functions sharing one class; classId selects the behaviour.
public final class TransformFunction extends Lambda implements Function1 {
    /**
     * The types of the captured values are fixed per classId by the casts in the two invoke
     * methods, so mismatched objects fail with ClassCastException only when the function runs.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransformFunction(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.classId) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // first is a list appended to allSegments, second a builder whose absolute flag is
            // copied, and third the options that decide whether to normalize.
            case 1:
                PathBuilder pathBuilder = (PathBuilder) obj;
                Intrinsics.checkNotNullParameter(pathBuilder, "$this$invoke");
                pathBuilder.allSegments.addAll((List) obj4);
                pathBuilder.absolute = ((PathBuilder) obj3).absolute;
                if (((Options) obj2).normalize) {
                    // Normalization walks segments, not allSegments: empty and "." segments are
                    // dropped, and ".." removes itself together with its predecessor. Example: a,
                    // b, .., c becomes a, c, while a leading ".." throws IllegalStateException.
                    List<PathSegment> list = pathBuilder.segments;
                    ListIterator<PathSegment> listIterator = list.listIterator();
                    while (listIterator.hasNext()) {
                        String value = listIterator.next().value;
                        // 0, 46 and 1472 are the hash codes of "", "." and "..", and they only
                        // pick which equals check runs; a segment with a matching hash but
                        // different text is kept.
                        int hashCode = value.hashCode();
                        if (hashCode != 0) {
                            if (hashCode != 46) {
                                if (hashCode != 1472 || !value.equals("..")) {
                                    continue;
                                } else {
                                    // ".." drops itself and the segment before it
                                    listIterator.remove();
                                    if (listIterator.hasPrevious()) {
                                        // After the remove, previous() steps back onto the segment
                                        // before "..", so the second remove deletes it and
                                        // iteration resumes at the segment that followed.
                                        listIterator.previous();
                                        listIterator.remove();
                                    } else {
                                        throw new IllegalStateException("Cannot normalize because \"..\" has no parent".toString());
                                    }
                                    continue;
                                }
                            } else if (!value.equals(".")) {
                                continue;
                            }
                        } else if (!value.equals("")) {
                            continue;
                        }
                        // Reached only for "" and ".", which are dropped without touching their
                        // neighbours.
                        listIterator.remove();
                    }
                    // A path emptied by normalization is marked absolute.
                    if (list.isEmpty()) {
                        pathBuilder.absolute = true;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // first is the Type, second the text passed through resolveHost for the name, and
                // third an optional size string. A null size leaves config.size unchanged, and a
                // non-numeric one throws NumberFormatException.
                Config config = (Config) obj;
                Intrinsics.checkNotNullParameter(config, "$this$invoke");
                Type type = (Type) obj4;
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                config.type = type;
                config.name = ContentMetadataFormatter.resolveHost((String) obj3);
                String str = (String) obj2;
                if (str != null) {
                    config.size = Integer.parseInt(str);
                    break;
                }
                break;
            case 3:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.classId) {
            // first is a Function1 called with the cause, second the actor whose queue is then
            // closed with that cause, and third a Function2 that receives each leftover element
            // along with the cause.
            case 0: {
                ((Function1) first).invoke(th);
                MessageActor actor = (MessageActor) second;
                ((MessageChannel) actor.queue).close(th);
                // hand every element still queued to the undelivered-element callback
                Unit delivered;
                do {
                    Object element = ((MessageChannel) actor.queue).poll();
                    // A FailedResult from poll counts as an empty queue, so draining stops at the
                    // first empty or failed poll.
                    if (element instanceof FailedResult) {
                        element = null;
                    }
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((Function2) third).invoke(element, th);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                return;
            }
            case 3:
                // Nothing happens when first is the CLOSED marker; any other value sends third to
                // Checks.fail, and the method then ends by throwing.
                if (first != ChannelMarkers.CLOSED) {
                    Function1 handler = ((BufferedQueue) second).undeliveredHandler;
                    Checks.fail(third);
                    throw null;
                }
                return;
            // first is the undelivered-element handler, second the element and third the context.
            // When invokeSafely returns an exception, it goes to the context's exception handling
            // rather than being thrown here.
            default: {
                Function1 handler = (Function1) first;
                CoroutineContext context = (CoroutineContext) third;
                UndeliveredElementException exception = DeliveryCallbacks.invokeSafely(handler, second, null);
                if (exception != null) {
                    ExceptionHandlers.handle(context, exception);
                }
                return;
            }
        }
    }
}
