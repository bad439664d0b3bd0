/*
 * Holds a 128-bit identifier as two longs and builds its 36-character text once, in the
 * constructor; toString returns that text, while equals and hashCode use only the longs.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;

public final class Uuid {
    public static final char[] HEX_DIGITS;
    public static final kotlin.uuid.Uuid NIL_UUID;
    public static final long VARIANT_BITS;
    public static final long VARIANT_MASK;
    public static final long VERSION_FOUR_BIT;
    public static final long VERSION_MASK;
    public final long leastSignificantBits;
    public final long mostSignificantBits;
    public final String text;

    static {
        char[] charArray = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        HEX_DIGITS = charArray;
        NIL_UUID = kotlin.uuid.Uuid.Companion.getNIL();
        // The & with 4294967295L leaves these positive ints unchanged: VERSION_MASK is 0xF000 and
        // VERSION_FOUR_BIT 0x4000, while VARIANT_MASK is 0xC000000000000000 and VARIANT_BITS
        // 0x8000000000000000.
        VERSION_MASK = 61440 & 4294967295L;
        VERSION_FOUR_BIT = 16384 & 4294967295L;
        VARIANT_MASK = -4611686018427387904L;
        VARIANT_BITS = Long.MIN_VALUE;
    }

    public Uuid(long j, long j2) {
        this.mostSignificantBits = j;
        this.leastSignificantBits = j2;
        // Dashes take indices 8, 13, 18 and 23 of the 36; each a9.i_2.r call gets a source long, a
        // start, this array, a destination index and a count.
        char[] cArr = new char[36];
        a9.i_2.r(j, 0, cArr, 0, 4);
        cArr[8] = '-';
        a9.i_2.r(this.mostSignificantBits, 4, cArr, 9, 2);
        cArr[13] = '-';
        a9.i_2.r(this.mostSignificantBits, 6, cArr, 14, 2);
        cArr[18] = '-';
        a9.i_2.r(this.leastSignificantBits, 0, cArr, 19, 2);
        cArr[23] = '-';
        a9.i_2.r(this.leastSignificantBits, 2, cArr, 24, 6);
        this.text = new String(cArr);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    public final int hashCode() {
        long j = this.mostSignificantBits;
        // Folds each long's high half into its low half, then combines them with 31: most 1 and
        // least 2 give 31 + 2 = 33.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.leastSignificantBits;
        return (i * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        return this.text;
    }
}
