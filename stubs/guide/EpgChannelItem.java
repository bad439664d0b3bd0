// Stands in for the program-guide library's schedule entry (com.egeniq.androidtvprogramguide is not
// served): one programme of a channel, its times on the guide's time grid, and the app's programme
// it shows (program).
package guide;

public final class EpgChannelItem<T> {
    public final long id;
    public final long startsAtMillis;
    public final long endsAtMillis;
    public final boolean isClickable;
    public final String displayTitle;
    public final T program;

    public EpgChannelItem(long id, long startsAtMillis, long endsAtMillis, boolean isClickable, String displayTitle, T program) {
        this.id = id;
        this.startsAtMillis = startsAtMillis;
        this.endsAtMillis = endsAtMillis;
        this.isClickable = isClickable;
        this.displayTitle = displayTitle;
        this.program = program;
    }

    /** Whether the programme is on now. */
    public boolean isCurrentProgram() {
        long now = System.currentTimeMillis();
        return startsAtMillis <= now && now < endsAtMillis;
    }
}
