// Stands in for Firebase Crashlytics' generated builder of ProcessDetails (see GuideFragment): bits
// 1, 2 and 4 of setFlags mark pid, importance and isDefaultProcess as set.
package app.ipc;

public final class GuideFragmentBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean isDefaultProcess;
    public byte setFlags;

    public GuideFragmentData build() {
        if (setFlags != 7 || processName == null) {
            StringBuilder missing = new StringBuilder();
            if (processName == null) {
                missing.append(" processName");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" pid");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" importance");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" defaultProcess");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new GuideFragmentData(processName, pid, importance, isDefaultProcess);
    }
}
