package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.MutableLiveData;
import app.metadata.OneShot;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that the view models' error paths and the adapters share: printing an error line, posting
 * a message to a state as a OneShot, inflating an item view, scaling a focused card; and the
 * string building and lazy values that the Kotlin compiler writes, under the names the code calls.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the message to the prefix and prints the line. */
    public static String appendMessage(StringBuilder prefix, String message, String name) {
        prefix.append(message);
        String line = prefix.toString();
        Intrinsics.checkNotNullParameter(line, name);
        System.out.println(line);
        return line;
    }

    public static String appendValue(StringBuilder prefix, String message, String name) {
        return appendMessage(prefix, message, name);
    }

    /** Posts a OneShot of the message to the state (callers run off the main thread). */
    @SuppressWarnings("unchecked")
    public static void postEvent(Object message, MutableLiveData state) {
        state.postValue(new OneShot(message));
    }

    public static void postMessage(Object message, MutableLiveData state) {
        postEvent(message, state);
    }

    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void emitMessage(Object message, MutableLiveData state) {
        postEvent(message, state);
    }

    /** Appends the value to the prefix and prints the line. */
    public static String append(StringBuilder prefix, Object value, String name) {
        return appendMessage(prefix, String.valueOf(value), name);
    }

    /** A string template's tail: value, then the closing character. */
    public static String appendWrapped(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendWrapped(builder, value, end);
    }

    /** Appends the parts of a string template to the builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A value made by the producer on first use, as fragment-ktx makes the owner of a view model
     * (unsynchronised: views and their owners live on the main thread). kind is the producer's.
     */
    public static Lazy createLazy(Function0 producer, int kind) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, producer);
    }

    public static Lazy lazy(Function0 producer, int kind) {
        return createLazy(producer, kind);
    }

    public static Lazy p(Function0 producer, int kind) {
        return createLazy(producer, kind);
    }

    /** Scales the view to (scaleX, scaleY) over duration milliseconds, as a card grows on focus. */
    public static void animateScale(View view, float scaleX, float scaleY, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration);
    }
}
