// Stands in for Firebase Crashlytics' generated value class of ProcessDetails (see GuideFragment).
package app.ipc;

/**
 * Holds one process's name, pid, importance and default-process flag, each getter returning its
 * field unchanged.
 */
public final class GuideFragmentData extends GuideFragment {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean defaultProcess;

    GuideFragmentData(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String getProcessName() {
        return processName;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public boolean isDefaultProcess() {
        return defaultProcess;
    }
}
