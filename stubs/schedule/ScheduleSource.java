// Stands in for the program-guide library's channel row that a schedule entry was clicked in
// (com.egeniq.androidtvprogramguide is not served): the channel it shows.
package schedule;

public final class ScheduleSource {
    public final Object channel;

    public ScheduleSource(Object channel) {
        this.channel = channel;
    }
}
