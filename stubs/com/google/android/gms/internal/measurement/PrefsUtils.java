// Stands in for Hilt's FragmentGetContextFix under the name one generated fragment base calls:
// isGetContextFixDisabled(context) is isFragmentGetContextFixDisabled (see y4_2).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class PrefsUtils {
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
