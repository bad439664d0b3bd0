// Stands in for a merged class of Kotlin helpers under its obfuscated name: the
// StringBuilder building that Kotlin writes for string templates (o, l, v) and LayoutInflater's
// inflate with the parent null check (g).
package qp;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class b0_2 {
    private b0_2() {
    }

    /** A builder that starts with first and second. */
    public static StringBuilder o(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Appends value and the closing character, as a data class's toString ends. */
    public static String l(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and logs the whole text under tag. */
    public static void v(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.v(tag, builder.toString());
    }

    /** Inflates layout with parent's context; parentName names the parameter in the null check. */
    public static View g(ViewGroup parent, String parentName, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
