package flags;

import android.util.SparseBooleanArray;

/** Gathers event flags; build() hands them over as Flags. Built only once. */
public final class FlagsBuilder {
    private final SparseBooleanArray flags = new SparseBooleanArray();
    private boolean built;

    /** The registrations start every builder with no flags: new FlagsBuilder(0). */
    public FlagsBuilder(int initial) {
        if (initial != 0) {
            add(initial);
        }
    }

    public FlagsBuilder add(int flag) {
        if (built) {
            throw new IllegalStateException();
        }
        flags.append(flag, true);
        return this;
    }

    public Flags build() {
        if (built) {
            throw new IllegalStateException();
        }
        built = true;
        return new Flags(flags);
    }
}
