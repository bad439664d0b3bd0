/*
 * Base for indexed items, storing the registry-assigned index in a public field.
 */
package sdk.event;

public abstract class AbstractIndexedTrackable implements IndexedTrackable {
    public int index;

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
}
