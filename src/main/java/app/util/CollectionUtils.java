package app.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import speed.PlaybackSpeed;

/**
 * Short messages of the detail, live TV and payment screens, a list walk's index guard, Kotlin's
 * list helpers under the names the code calls, and a playback speed's rate.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Shows text briefly at the bottom of the screen. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /** An index counted past Integer.MAX_VALUE while walking a list. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's listOf(vararg). */
    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** Kotlin's asList for an array. */
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Kotlin's toList for a collection. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's arrayListOf(vararg). */
    public static <T> ArrayList<T> toArrayList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> ArrayList<T> fromArray(T[] items) {
        return toArrayList(items);
    }

    /**
     * Kotlin's joinToString with its defaults mask: the masked arguments (passed as null) keep their
     * defaults, separator ", ", no prefix or postfix, no transform.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** The marketing SDK's version (the stand-in's). */
    public static int getSdkVersion() {
        return app.moengage.MoEngageInitializer.SDK_VERSION;
    }

    /**
     * The marketing SDK's optional modules' start for an instance, then with a context (push,
     * in-app...): none of the modules is in the app (com.moengage.core.internal.push.PushManager
     * holds no handler), so there is nothing to start.
     */
    public static void initialize(sdk.SdkInstance sdkInstance) {
    }

    public static void initializeWithContext(Context context, sdk.SdkInstance sdkInstance) {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The rate that a playback speed option stands for. */
    public static float getSpeedValue(PlaybackSpeed speed) {
        return speed.value;
    }

    public static float speedValue(PlaybackSpeed speed) {
        return speed.value;
    }
}
