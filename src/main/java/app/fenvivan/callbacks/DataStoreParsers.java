/*
 * Seventeen two-argument callbacks share one Lambda subclass. Each is exposed as a shared constant
 * and chosen by classId in invoke. They fall into three groups: failing a pending update message
 * when its scope ends; fold steps over coroutine context elements that format, combine, count,
 * find and collect thread-bound elements; and a small date, time and UTC offset parser built from
 * parser combinators. The parsing constants chain through parseOffset: TIME_PARSER finishes with
 * ZONE_PARSER, ZONE_PARSER falls back to OFFSET_PARSER, and OFFSET_PARSER begins with SIGN_PARSER.
 * Each step starts at the position where the previous one stopped.
 */
package app.fenvivan.callbacks;

import java.util.concurrent.CancellationException;

import aws.smithy.kotlin.runtime.time.ParseException;

import combinators.Combinator;
import context.ContextChain;
import jobs.CompletableResult;
import jobs.FailedState;
import jobs.JobCore;
import jobs.ThreadBoundElement;
import keys.InterceptorKey;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import live.FetchLiveTvContinuation;
import mappers.Mappers;
import misc.Ignored;
import nodes.Marker;
import nodes.Node;
import parsing.CharParser;
import parsing.Date;
import parsing.FractionParser;
import parsing.NumberParser;
import parsing.ParseResult;
import parsing.ParserSupport;
import parsing.Parsers;
import parsing.SequenceParser;
import parsing.Time;
import player.PlaybackNode;
import app.util.StringUtils;
import threads.Accumulator;

// Several two-argument functions sharing one class; classId selects the behaviour.
public final class DataStoreParsers extends Lambda implements Function2 {
    public static final DataStoreParsers CANCEL_HANDLER = new DataStoreParsers(0);
    public static final DataStoreParsers INT_PARSER = new DataStoreParsers(1);
    public static final DataStoreParsers DATE_PARSER = new DataStoreParsers(2);
    public static final DataStoreParsers TIME_PARSER = new DataStoreParsers(3);
    public static final DataStoreParsers SIGN_PARSER = new DataStoreParsers(4);
    public static final DataStoreParsers OFFSET_PARSER = new DataStoreParsers(5);
    public static final DataStoreParsers ZONE_PARSER = new DataStoreParsers(6);
    public static final DataStoreParsers ITEM_SELECTOR = new DataStoreParsers(7);
    public static final DataStoreParsers CONTEXT_FORMATTER = new DataStoreParsers(8);
    public static final DataStoreParsers CONTEXT_COMBINER = new DataStoreParsers(9);
    public static final DataStoreParsers CONTEXT_ADDER = new DataStoreParsers(10);
    public static final DataStoreParsers FLAG_PASSTHROUGH = new DataStoreParsers(11);
    public static final DataStoreParsers EQUALITY_CHECK = new DataStoreParsers(12);
    public static final DataStoreParsers ELEMENT_COUNTER = new DataStoreParsers(13);
    public static final DataStoreParsers THREAD_ELEMENT_COUNTER = new DataStoreParsers(14);
    public static final DataStoreParsers THREAD_ELEMENT_FINDER = new DataStoreParsers(15);
    public static final DataStoreParsers THREAD_STATE_UPDATER = new DataStoreParsers(16);
    /**
     * Selects the branch in invoke, combineContext and parseOffset; each constant above uses a
     * distinct value, and any value not matched by an earlier case behaves like 16 in invoke.
     */
    public final int classId;

    public DataStoreParsers(int i) {
        // Declares arity two to Kotlin's Lambda base, matching the Function2 contract.
        super(2);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Only UpdateMessage instances are failed; any other message kind is ignored and Unit
            // is returned.
            case 0: {
                UpdateMessageBase updateMessageBase = (UpdateMessageBase) obj;
                Throwable th = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(updateMessageBase, "msg");
                if (updateMessageBase instanceof UpdateMessage) {
                    UpdateMessage updateMessage = (UpdateMessage) updateMessageBase;
                    // A null cause is replaced, so whoever awaits the message still receives a
                    // CancellationException rather than a failure without a cause.
                    if (th == null) {
                        th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    JobCore job = (CompletableResult) updateMessage.channel;
                    // Completing the message's deferred with a FailedState lets whoever awaits it
                    // resume with the exception instead of waiting indefinitely.
                    job.complete(new FailedState(false, th));
                }
                return Unit.INSTANCE;
            }
            // Parses the characters of str covered by the range as a decimal int; Integer.parseInt
            // throws NumberFormatException if that slice is empty or not a valid integer.
            case 1: {
                String str = (String) obj;
                IntRange intRange = (IntRange) obj2;
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(intRange, "range");
                return Integer.valueOf(Integer.parseInt(StringUtils.substring(str, intRange)));
            }
            // Cases 2 to 6 share one body: obj is the text, obj2 the start index, and parseOffset
            // returns a ParseResult holding the end position and the parsed value.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                String str2 = (String) obj;
                return parseOffset(((Number) obj2).intValue(), str2);
            }
            // Ignores its second argument and resolves the first as a PlaybackNode; the cast
            // throws ClassCastException for any other continuation type.
            case 7: {
                FetchLiveTvContinuation fetchLiveTvContinuation = (FetchLiveTvContinuation) obj;
                Ignored ignored = (Ignored) obj2;
                Intrinsics.checkNotNullParameter(fetchLiveTvContinuation, "it");
                Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 1>");
                return ((PlaybackNode) fetchLiveTvContinuation).resolve();
            }
            // Fold step that joins element texts with a comma and space: with an empty accumulator
            // the element's own text is returned, so elements A and B fold to "A, B" with no
            // leading separator.
            case 8: {
                String str3 = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str3, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return str3.length() == 0 ? element.toString() : str3 + ", " + element;
            }
            // Both ids fold a context element into an accumulating context; case 9 rebuilds the
            // chain so the interceptor stays outermost, case 10 uses the library's plus.
            case 9:
            case 10: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                return combineContext((CoroutineContext.Element) obj2, coroutineContext);
            }
            // Returns the flag unchanged and ignores the element, so a fold with this step yields
            // its initial value.
            case 11: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return booleanValue;
            }
            case 12:
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first argument.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            // Counts every element regardless of type: a fold from 0 over a context of three
            // elements yields 3.
            case 13: {
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(intValue + 1);
            }
            // The accumulator runs 0, then the single ThreadBoundElement itself, then an Integer
            // count. From 0, the first thread-bound element replaces the count. A second finds a
            // non-Integer, treats it as 1 and gives 2, and a third gives 3. Elements of other
            // types pass the accumulator through unchanged.
            case 14: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadBoundElement) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        obj = element;
                    } else {
                        obj = Integer.valueOf(intValue + 1);
                    }
                }
                return obj;
            }
            // Keeps the first ThreadBoundElement seen: once current is non-null, later elements
            // are ignored, and a fold over a context with no such element returns null.
            case 15: {
                ThreadBoundElement current = (ThreadBoundElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                ThreadBoundElement found = null;
                if (current != null) {
                    found = current;
                } else if (element instanceof ThreadBoundElement) {
                    found = (ThreadBoundElement) element;
                }
                return found;
            }
            // Collecting step for thread-bound elements: each one is handed the accumulator's
            // context through updateContext, then stored with a Marker in the same slot of
            // elements and values. Both arrays must have room for every thread-bound element in
            // the context, because Java throws ArrayIndexOutOfBoundsException past their end.
            default: {
                Accumulator accumulator = (Accumulator) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadBoundElement) {
                    ThreadBoundElement threadElement = (ThreadBoundElement) element;
                    CoroutineContext context = accumulator.context;
                    // The thread-bound element must also be a Node, or this cast throws
                    // ClassCastException.
                    Node node = (Node) threadElement;
                    node.updateContext(context);
                    Marker marker = Marker.INSTANCE;
                    int index = accumulator.index;
                    // The slot at index is written before index advances, so after k elements
                    // slots 0 to k-1 of both arrays are filled.
                    accumulator.values[index] = marker;
                    accumulator.index = index + 1;
                    accumulator.elements[index] = node;
                }
                return accumulator;
            }
        }
    }

    /**
     * Returns coroutineContext with element added; case 9 builds the ContextChain by hand, and any
     * other classId delegates to CoroutineContext.plus.
     */
    public final CoroutineContext combineContext(CoroutineContext.Element element, CoroutineContext coroutineContext) {
        switch (this.classId) {
            case 9:
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element with the same key replaces the
                // old one instead of appearing twice.
                CoroutineContext remaining = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // Identity comparison works because EmptyCoroutineContext.INSTANCE is the single
                // empty context object.
                if (remaining == emptyCoroutineContext) {
                    return element;
                }
                // keep the continuation interceptor at the outermost position
                InterceptorKey key = InterceptorKey.INSTANCE;
                // With no interceptor left, the new element simply wraps everything that remains.
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) remaining.get(key);
                if (continuationInterceptor == null) {
                    return new ContextChain(element, remaining);
                }
                CoroutineContext rest = remaining.minusKey(key);
                CoroutineContext combined;
                if (rest == emptyCoroutineContext) {
                    combined = new ContextChain(continuationInterceptor, element);
                } else {
                    combined = new ContextChain(continuationInterceptor, new ContextChain(element, rest));
                }
                return combined;
            default:
                return coroutineContext.plus(element);
        }
    }

    /**
     * Parses one field of str starting at index i and returns a ParseResult with the end position
     * and the value. Failures surface as exceptions from the combinators; only the zone branch
     * rewrites them.
     */
    public final ParseResult parseOffset(int i, String str) {
        // Boxed zero shared by two branches: the offset branch uses it when minutes are missing,
        // and the time branch passes it to the fraction's ValueLambda.
        Integer num = 0;
        switch (this.classId) {
            case 2: {
                Intrinsics.checkNotNullParameter(str, "str");
                int init = ParserSupport.INIT;
                DataStoreParsers intParser = INT_PARSER;
                // The year is handed INT_PARSER, while the month and day are handed the ranges
                // 1..12 and 1..31.
                ParseResult year = (ParseResult) new NumberParser(intParser, 4, 4, 1).invoke(str, i);
                int yearValue = ((Number) year.value).intValue();
                CharParser dash = new CharParser('-');
                // Only the separator step's end position is kept; its value is discarded, and the
                // month is read from there.
                int afterYear = ((ParseResult) new Combinator(dash, 7).invoke(str, year.position)).position;
                IntRange monthRange = new IntRange(1, 12);
                ParseResult month = (ParseResult) new NumberParser(monthRange, 2, 2, 0).invoke(str, afterYear);
                int monthValue = ((Number) month.value).intValue();
                CharParser dash2 = new CharParser('-');
                int afterMonth = ((ParseResult) new Combinator(dash2, 7).invoke(str, month.position)).position;
                IntRange dayRange = new IntRange(1, 31);
                ParseResult day = (ParseResult) new NumberParser(dayRange, 2, 2, 0).invoke(str, afterMonth);
                int dayValue = ((Number) day.value).intValue();
                // The result ends where the day field ended; nothing after it is consumed.
                Date date = new Date(yearValue, monthValue, dayValue);
                int end = day.position;
                return new ParseResult(end, date);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(str, "str");
                int init = ParserSupport.INIT;
                // Hour is given the range 0..24 and second 0..60, while minute is given 0..59.
                IntRange hourRange = new IntRange(0, 24);
                ParseResult hour = (ParseResult) new NumberParser(hourRange, 2, 2, 0).invoke(str, i);
                int hourValue = ((Number) hour.value).intValue();
                CharParser colon = new CharParser(':');
                int afterHour = ((ParseResult) new Combinator(colon, 7).invoke(str, hour.position)).position;
                IntRange minuteRange = new IntRange(0, 59);
                ParseResult minute = (ParseResult) new NumberParser(minuteRange, 2, 2, 0).invoke(str, afterHour);
                int minuteValue = ((Number) minute.value).intValue();
                CharParser colon2 = new CharParser(':');
                int afterMinute = ((ParseResult) new Combinator(colon2, 7).invoke(str, minute.position)).position;
                IntRange secondRange = new IntRange(0, 60);
                ParseResult second = (ParseResult) new NumberParser(secondRange, 2, 2, 0).invoke(str, afterMinute);
                int secondValue = ((Number) second.value).intValue();
                // The fraction step begins with a separator from the characters '.' and ','; the
                // value that comes out of the ValueLambda built with 0 is read as an int.
                Combinator separators = new Combinator(".,", 6);
                FractionParser fractionParser = new FractionParser();
                SequenceParser fraction = new SequenceParser(separators, fractionParser, 1);
                ParseResult fractionResult = (ParseResult) Parsers.map(new Combinator(fraction, 7), new ValueLambda(num, 17)).invoke(str, second.position);
                int afterFraction = fractionResult.position;
                int fractionValue = ((Number) fractionResult.value).intValue();
                // The zone is parsed from wherever the fraction step stopped, and its int value
                // becomes the last field of Time.
                ParseResult zone = (ParseResult) ZONE_PARSER.invoke(str, afterFraction);
                int end = zone.position;
                int zoneValue = ((Number) zone.value).intValue();
                Time time = new Time(hourValue, minuteValue, secondValue, fractionValue, zoneValue);
                return new ParseResult(end, time);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(str, "str");
                // Offers '+' and '-' as alternatives and maps the match through SIGN_VALUE;
                // OFFSET_PARSER multiplies the offset by this value.
                Function2[] signs = {new CharParser('+'), new CharParser('-')};
                ParseResult sign = (ParseResult) Parsers.map(new Combinator(signs, 5), Mappers.SIGN_VALUE).invoke(str, i);
                int position = sign.position;
                Integer signValue = ((Number) sign.value).intValue();
                return new ParseResult(position, signValue);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(str, "str");
                int init = ParserSupport.INIT;
                ParseResult sign = (ParseResult) SIGN_PARSER.invoke(str, i);
                int afterSign = sign.position;
                int signValue = ((Number) sign.value).intValue();
                IntRange hourRange = new IntRange(0, 24);
                ParseResult hours = (ParseResult) new NumberParser(hourRange, 2, 2, 0).invoke(str, afterSign);
                int hoursValue = ((Number) hours.value).intValue();
                CharParser colon = new CharParser(':');
                int afterColon = ((ParseResult) new Combinator(colon, 7).invoke(str, hours.position)).position;
                ParseResult minutes;
                // Minutes are read only when characters remain after the colon step; at the end of
                // input they default to 0.
                if (afterColon < str.length()) {
                    IntRange minuteRange = new IntRange(0, 59);
                    minutes = (ParseResult) new NumberParser(minuteRange, 2, 2, 0).invoke(str, afterColon);
                } else {
                    minutes = new ParseResult(afterColon, num);
                }
                // offset in seconds, signed
                Integer offset = (((Number) minutes.value).intValue() * 60 + hoursValue * 3600) * signValue;
                // Example: hours 5 and minutes 30 with a sign value of 1 give (30*60 + 5*3600) * 1
                // = 19800 seconds. When minutes defaulted, the end is the position after the colon
                // step.
                int end = minutes.position;
                return new ParseResult(end, offset);
            }
            default:
                Intrinsics.checkNotNullParameter(str, "str");
                try {
                    Function2[] zones = new Function2[2];
                    int init = ParserSupport.INIT;
                    // The literal Z or z alternative, mapped through UTC_OFFSET, is listed before
                    // the numeric OFFSET_PARSER.
                    zones[0] = Parsers.map(new Combinator("Zz", 6), Mappers.UTC_OFFSET);
                    zones[1] = OFFSET_PARSER;
                    return (ParseResult) new Combinator(zones, 5).invoke(str, i);
                } catch (ParseException e) {
                    throw new ParseException(i, str, "invalid timezone offset; expected `Z|z` or `(+-)HH:MM`");
                }
        }
    }
}
