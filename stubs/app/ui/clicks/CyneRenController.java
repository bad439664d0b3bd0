// Stands in for the program-guide library's guide screen (com.egeniq.androidtvprogramguide is not
// served): told when a schedule entry of a channel row is clicked.
package app.ui.clicks;

import schedule.Schedule;
import schedule.ScheduleSource;

public interface CyneRenController extends CyneRenHolder {
    void onScheduleClicked(Schedule schedule, ScheduleSource source);
}
