// Stands in for WorkManager's Operation.State (the base of app/work's SUCCESS, IN_PROGRESS and
// FAILURE states), merged with Kotlin's mapCapacity (p) and Hilt's EntryPoints.get (i), each handing
// on to the library.
package com.google.android.gms.internal.measurement;

import dagger.hilt.EntryPoints;

import kotlin.collections.MapsKt;

public abstract class m4_2 {
    public static int p(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object i(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
