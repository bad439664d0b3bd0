// Stands in for the marketing and push SDK's job (the SDK is not served): a tagged piece of work
// for an instance's task queue (rj.c_2 under the names the app calls).
package tasks;

public final class SyncTask extends rj.c_2 {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable runnable;

    public SyncTask(String tag, boolean isSynchronous, Runnable runnable) {
        super(tag, isSynchronous, runnable);
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.runnable = runnable;
    }
}
