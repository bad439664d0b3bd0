/*
 * Per-key subscription state: a cancelled flag, an active flag, and a FlagsBuilder that collects
 * pending flags until they are delivered and reset.
 */
package app.util4;

import flags.FlagsBuilder;

public final class Registration {
    public boolean active;
    public boolean cancelled;
    public final Object key;
    public FlagsBuilder state;

    public Registration(Object key) {
        super();
        this.key = key;
        this.state = new FlagsBuilder(0);
    }

    /**
     * Equality and hash use only key, so a set holds at most one registration per key whatever its
     * flags. key must not be null.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && Registration.class == other.getClass()) {
            Object otherKey = ((Registration)other).key;
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
