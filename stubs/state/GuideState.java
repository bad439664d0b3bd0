// Stands in for the program-guide library's shared selection (com.egeniq.androidtvprogramguide is
// not served): the schedule entry last clicked.
package state;

import schedule.Schedule;

public final class GuideState {
    public static Schedule selectedSchedule;

    private GuideState() {
    }
}
