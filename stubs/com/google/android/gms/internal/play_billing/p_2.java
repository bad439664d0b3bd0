// Stands in for Play Billing's internal logging helper under the name the billing code calls:
// `e` = a warning, written when the tag's warnings are loggable.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static void e(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
