// Stands in for a crash report's execution (Firebase Crashlytics' report model; the library is not
// in the app) as the bundled builder makes it: threads, exception, app-exit info, signal, binaries.
package kd;

import java.util.List;

public final class s0_2 {
    public final List threads;
    public final y1_2 exception;
    public final q1_2 appExitInfo;
    public final z1_2 signal;
    public final List binaries;

    public s0_2(List threads, y1_2 exception, q1_2 appExitInfo, z1_2 signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
