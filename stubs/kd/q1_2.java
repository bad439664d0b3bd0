// Stands in for the app-exit info of a crash report's execution (Firebase Crashlytics' report
// model; the library is not in the app), which the bundled execution builder takes.
package kd;

public final class q1_2 {
}
