package app.dispatch;

/**
 * A key made of a component and a flag; two keys are equal when both parts are equal.
 */
public final class TaggedKey {
    public final BaseDialogFragment key;
    public final boolean flag;

    public TaggedKey(BaseDialogFragment key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof app.dispatch.TaggedKey) {
            app.dispatch.TaggedKey otherKey = (TaggedKey) other;
            // Both the key and the flag must match; a null key throws here.
            result = otherKey.key.equals(key) && otherKey.flag == flag;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Both parts feed the hash through the multiplier 1000003, so keys that are equal always
        // produce the same hash, as equals requires.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.flag).hashCode();
    }
}
