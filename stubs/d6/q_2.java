// Stands in for Hilt's EntryPointAccessors.fromApplication under the name the code calls (hands on
// to it): `h` = the application component's entry point of the given type.
package d6;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class q_2 {
    private q_2() {
    }

    public static <T> T h(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
