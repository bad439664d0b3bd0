// Stands in for the push SDK's notification snooze picker (the SDK is not served; the app shows
// none): the log texts of its steps, which the bundled log texts read.
package com.moengage.pushbase.internal.fragments;

public final class LaterDialogFragment {
    private LaterDialogFragment() {
    }

    public static String x() {
        return "PushBase_LaterDialogFragment onCreateDialog()";
    }

    public static String w() {
        return "PushBase_LaterDialogFragment onSet() :";
    }
}
