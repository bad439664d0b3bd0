// Stands in for the marketing SDK's job (the SDK is not served) under the name the bundled task
// handler uses: its tag (a), whether a job of the same tag already running makes it skip (b), and
// its work (c). tasks.SyncTask is the same job under its readable names.
package rj;

public class c_2 {
    public final String a;
    public final boolean b;
    public final Runnable c;

    public c_2(String tag, boolean skipIfRunning, Runnable work) {
        this.a = tag;
        this.b = skipIfRunning;
        this.c = work;
    }
}
