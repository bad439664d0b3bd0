/*
 * Stores up to ten integer settings by index and marks each one set in a bitmask, silently
 * ignoring indices outside 0 to 9.
 */
package app.hpack;

public final class HeaderTableSettings {
    public final int[] values = new int[10];
    public int filledMask;

    public final void set(int i2, int i3) {
        if (i2 < 0 || i2 >= this.values.length) {
            return;
        }
        this.filledMask = (1 << i2) | this.filledMask;
        this.values[i2] = i3;
    }

    public final int getInitialWindowSize() {
        // Bit 128 is 1 << 7, so this is set only after set(7, ...); before that the default 65535
        // is returned.
        return (this.filledMask & 128) != 0 ? this.values[7] : 65535;
    }
}
