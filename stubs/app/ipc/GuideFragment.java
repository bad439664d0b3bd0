// Stands in for Firebase Crashlytics' report entry of an app process (ProcessDetails; the library is
// not in the build), as ContentHelper lists this app's processes.
package app.ipc;

public abstract class GuideFragment {
    public abstract String getProcessName();

    public abstract int getPid();

    public abstract int getImportance();

    public abstract boolean isDefaultProcess();
}
