// Stands in for the push SDK's notification snooze picker (the SDK is not served; the app shows
// none): the log texts of its steps, which the bundled log texts read.
package com.moengage.pushbase.internal.fragments;

public final class TimePickerFragment {
    private TimePickerFragment() {
    }

    public static String y() {
        return "PushBase_TimePickerFragment onCreateDialog()";
    }

    public static String w() {
        return "PushBase_TimePickerFragment onSet() :";
    }

    public static String x() {
        return "PushBase_TimePickerFragment onCancel() :";
    }
}
