// Stands in for a play-services class under its obfuscated name, as three files on the pending list
// name it (app/tasks/LibraryCopies, app/dispatch2/DispatchRunnable, app/ipc/LibraryCopies); the Hilt
// fragment bases call FragmentGetContextFix itself.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
}
