// Stands in for Firebase Sessions' details of a running process, as the bundled process lookup
// (ResourceUtils.getSameUidProcesses) builds them: pid, importance, name and whether it is the
// app's own default process.
package coroutine;

public final class ProcessInfo {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean isDefaultProcess;

    public ProcessInfo(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isDefaultProcess = isDefaultProcess;
    }
}
