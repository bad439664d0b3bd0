/*
 * Pairs a stored value with the hash it had when stored. verifyImmutable recomputes the hash,
 * using 0 for null, and throws IllegalStateException if it differs, so an in-place mutation that
 * changes hashCode is caught.
 */
package app.fenvivan.callbacks;

public final class ValueSnapshot extends DataResult {
    public final Object value;
    public final int valueHash;

    public ValueSnapshot(Object value, int valueHash) {
        this.value = value;
        this.valueHash = valueHash;
    }

    public final void verifyImmutable() {
        int hashCode;
        Object t = this.value;
        if (t != null) {
            hashCode = t.hashCode();
        } else {
            hashCode = 0;
        }
        if (hashCode != this.valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
