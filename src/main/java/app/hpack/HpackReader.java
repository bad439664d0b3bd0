/*
 * Decodes HPACK (RFC 7541) header data from an okio source: prefix integers, raw or Huffman string
 * literals, and names looked up in the shared static table or this reader's dynamic table. The
 * dynamic table fills its array from the end downward, with the newest entry just above
 * nextHeaderIndex and the oldest in the last slot. insertEntry records each header, evicts the
 * oldest entries until the new one fits within maxDynamicTableBytes, and doubles the array when
 * every slot is used.
 */
package app.hpack;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okhttp3.internal.http2.Huffman;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HpackReader {

    public final BufferedSource source;
    public Header[] dynamicTable;
    /**
     * Slot the next insertion fills; it moves down from the last index, so -1 means every slot is
     * used.
     */
    public int nextHeaderIndex;
    /**
     * Sum of hpackSize over stored entries, kept at or below maxDynamicTableBytes by insertEntry.
     */
    public int dynamicTableBytes;
    public int entryCount;
    public final int headerTableSizeLimit;
    public int maxDynamicTableBytes;

    /**
     * Gets every header passed to insertEntry in call order, even one too large to store.
     */
    public final ArrayList headerList = new ArrayList();

    public HpackReader(Source source) {
        this.headerTableSizeLimit = 4096;
        this.maxDynamicTableBytes = 4096;
        this.source = Okio.buffer(source);
        this.dynamicTable = new Header[8];
        this.nextHeaderIndex = this.dynamicTable.length - 1;
    }

    /**
     * Drops the oldest entries from the end inward until at least i2 bytes are freed or the table
     * is empty, then returns how many were dropped. Example: entries of 40 bytes in slots 5 to 7
     * with i2 = 50 drop two, and the survivor moves from slot 5 to slot 7.
     */
    public final int evictEntries(int i2) {
        int iLength = 0;
        if (i2 > 0) {
            int iLength2 = this.dynamicTable.length - 1;
            int i3;
            while (true) {
                i3 = this.nextHeaderIndex;
                if (iLength2 < i3 || i2 <= 0) {
                    break;
                }
                Header header = this.dynamicTable[iLength2];
                Intrinsics.checkNotNull(header);
                int i4 = header.hpackSize;
                i2 -= i4;
                this.dynamicTableBytes -= i4;
                this.entryCount--;
                iLength++;
                iLength2--;
            }
            Header[] headerArr = this.dynamicTable;
            int i5 = i3 + 1;
            // entryCount is already reduced here, so only the survivors just above nextHeaderIndex
            // are shifted toward the end.
            System.arraycopy(headerArr, i5, headerArr, i5 + iLength, this.entryCount);
            this.nextHeaderIndex += iLength;
        }
        return iLength;
    }

    public final ByteString getName(int i2) throws IOException {
        // i2 is zero-based; indices past the static table count into the dynamic table from its
        // newest entry.
        if (!(i2 >= 0 && i2 <= Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length - 1)) {
            int length = this.nextHeaderIndex + 1 + (i2 - Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length);
            if (length < 0 || length >= this.dynamicTable.length) {
                throw new IOException("Header index too large " + (i2 + 1));
            }
            Header header = this.dynamicTable[length];
            Intrinsics.checkNotNull(header);
            return header.name;
        }
        return Hpack.INSTANCE.getSTATIC_HEADER_TABLE()[i2].name;
    }

    /**
     * The header reaches headerList before any size check, so an oversized header is still
     * recorded.
     */
    public final void insertEntry(Header header) {
        this.headerList.add(header);
        int i2 = header.hpackSize;
        int i3 = this.maxDynamicTableBytes;
        // An entry larger than the whole limit empties the table and is not stored itself.
        if (i2 > i3) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableBytes = 0;
            return;
        }
        evictEntries((this.dynamicTableBytes + i2) - i3);
        int i4 = this.entryCount + 1;
        Header[] headerArr = this.dynamicTable;
        // Old entries go into the upper half, keeping their distance from the end: a full 8-slot
        // table with nextHeaderIndex -1 becomes 16 slots with nextHeaderIndex 7.
        if (i4 > headerArr.length) {
            Header[] headerArr2 = new Header[headerArr.length * 2];
            System.arraycopy(headerArr, 0, headerArr2, headerArr.length, headerArr.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerArr2;
        }
        int i5 = this.nextHeaderIndex;
        this.nextHeaderIndex = i5 - 1;
        this.dynamicTable[i5] = header;
        this.entryCount++;
        this.dynamicTableBytes += i2;
    }

    /**
     * The first byte's high bit selects Huffman coding and its low seven bits begin the length,
     * which counts encoded bytes.
     */
    public final ByteString readByteString() throws IOException {
        BufferedSource bufferedSourceBuffer = this.source;
        int i2 = bufferedSourceBuffer.readByte() & 255;
        byte[] emptyBytes = _UtilCommonKt.EMPTY_BYTE_ARRAY;
        boolean z2 = (i2 & 128) == 128;
        long jReadInt = readInt(i2, 127);
        if (!z2) {
            return bufferedSourceBuffer.readByteString(jReadInt);
        }
        Buffer buffer = new Buffer();
        Huffman.INSTANCE.decode(bufferedSourceBuffer, jReadInt, buffer);
        return buffer.readByteString();
    }

    /**
     * i2 is the already-read first byte and i3 the prefix mask. Each continuation byte adds seven
     * bits, lowest group first. Example with mask 31: bytes 31, 154, 10 give 31 + 26 + (10 << 7) =
     * 1337.
     */
    public final int readInt(int i2, int i3) throws IOException {
        int i4 = i2 & i3;
        if (i4 < i3) {
            return i4;
        }
        int i5 = 0;
        while (true) {
            byte b2 = this.source.readByte();
            byte[] bArr = _UtilCommonKt.EMPTY_BYTE_ARRAY;
            int i6 = b2 & 255;
            if ((i6 & 128) == 0) {
                return (i6 << i5) + i3;
            }
            i3 += (i6 & 127) << i5;
            i5 += 7;
        }
    }
}
