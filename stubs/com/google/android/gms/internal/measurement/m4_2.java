// Stands in for WorkManager's Operation.State (the base of app/work's SUCCESS, IN_PROGRESS and
// FAILURE states).
package com.google.android.gms.internal.measurement;

public abstract class m4_2 {
}
