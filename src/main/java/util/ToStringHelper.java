package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.MutableLiveData;
import app.metadata.OneShot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that the view models' error paths and the adapters share: printing an error line, posting
 * a message to a state as a OneShot, inflating an item view.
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

    /** Sets the state to a OneShot of the message. */
    @SuppressWarnings("unchecked")
    public static void postEvent(Object message, MutableLiveData state) {
        state.setValue(new OneShot(message));
    }

    public static void postMessage(Object message, MutableLiveData state) {
        postEvent(message, state);
    }

    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
