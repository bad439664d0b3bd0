// Stands in for Firebase Performance's URL connection instrumentation (the library is not in the
// build): the connection is handed back as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
