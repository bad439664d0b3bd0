// Stands in for the program-guide library's schedule entry (com.egeniq.androidtvprogramguide is not
// served): one programme slot of a channel, its id, start and end (ms) and the programme it holds.
package schedule;

public final class Schedule {
    public final long id;
    public final long startsAtMillis;
    public final long endsAtMillis;
    public final Object program;

    public Schedule(long id, long startsAtMillis, long endsAtMillis, Object program) {
        this.id = id;
        this.startsAtMillis = startsAtMillis;
        this.endsAtMillis = endsAtMillis;
        this.program = program;
    }
}
