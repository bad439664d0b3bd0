package flags;

import android.util.SparseBooleanArray;

/** The event flags gathered for one listener between two flushes. */
public final class Flags {
    public final SparseBooleanArray flags;

    public Flags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
