// Stands in for Hilt's FragmentGetContextFix under the name the generated fragment bases call:
// k(context) is isFragmentGetContextFixDisabled.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class y4_2 {
    public static boolean k(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
