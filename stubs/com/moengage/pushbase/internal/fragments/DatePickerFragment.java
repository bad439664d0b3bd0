// Stands in for the push SDK's notification snooze picker (the SDK is not served; the app shows
// none): the log texts of its steps, which the bundled log texts read.
package com.moengage.pushbase.internal.fragments;

public final class DatePickerFragment {
    private DatePickerFragment() {
    }

    public static String x() {
        return "PushBase_DatePickerFragment onCreateDialog()";
    }

    public static String y() {
        return "PushBase_DatePickerFragment onSet() :";
    }

    public static String w() {
        return "PushBase_DatePickerFragment onCancel() :";
    }
}
