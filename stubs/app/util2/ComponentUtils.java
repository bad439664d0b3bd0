// Stands in for Hilt's EntryPointAccessors.fromApplication under the name the detail page calls.
package app.util2;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class ComponentUtils {
    private ComponentUtils() {
    }

    public static <T> T getApplicationComponent(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
