// Stands in for the Firebase Analytics Kotlin extensions' holder of the shared FirebaseAnalytics
// (the instance behind Firebase.analytics) under the obfuscated name the dependency graph reads:
// a is the instance once made, b the lock it is made under.
package yc;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
