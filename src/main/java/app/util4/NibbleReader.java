/*
 * Serves two roles, chosen by constructor. The SizeBox constructor skips 12 bytes of box.data,
 * then reads a field size and a sample count. readNext then returns one size per call, read from
 * 8-bit, 16-bit or packed 4-bit fields. The no-argument constructor builds a 16-slot ring of longs
 * that nextLong pops from the head. In that role counter is the element count, readIndex the head
 * and lastNibble the index mask.
 */
package app.util4;

import container.SampleSizeSource;
import container.SizeBox;

import java.util.NoSuchElementException;

public final class NibbleReader implements SampleSizeSource {
    public final Object buffer;
    public int counter;
    public int header;
    public int lastNibble;
    public int readIndex;

    public NibbleReader() {
        int capacity = 16;
        if(Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }

        this.readIndex = 0;
        this.header = -1;
        this.counter = 0;
        this.buffer = new long[capacity];
        this.lastNibble = capacity - 1;
    }

    @Override  // container.SampleSizeSource
    public final int getFixedSize() {
        return -1;
    }

    @Override  // container.SampleSizeSource
    public final int getCount() {
        return this.readIndex;
    }

    @Override  // container.SampleSizeSource
    public final int readNext() {
        int fieldSize = this.header;
        BaseDialogFragment source = (BaseDialogFragment)this.buffer;
        if(fieldSize == 8) {
            return source.readUnsignedByte();
        }
        if(fieldSize == 16) {
            return source.readUnsignedShort();
        }
        // 4-bit entries: two values are packed into each byte, high nibble first
        int position = this.counter;
        // counter counts readNext calls in 4-bit mode. For example, byte 0xA7 yields 10 on the
        // even call and 7 on the following odd call.
        this.counter = position + 1;
        if(position % 2 == 0) {
            position = source.readUnsignedByte();
            this.lastNibble = position;
            return (position & 0xF0) >> 4;
        }
        return this.lastNibble & 15;
    }

    public final long nextLong() {
        int size = this.counter;
        if(size == 0) {
            throw new NoSuchElementException();
        }
        Object values = this.buffer;
        long value = ((long[])values)[this.readIndex];
        // Operator precedence makes this lastNibble & (readIndex + 1), so the head wraps: with
        // mask 15, head 15 moves to 0.
        this.readIndex = this.lastNibble & this.readIndex + 1;
        this.counter = size - 1;
        return value;
    }

    public NibbleReader(SizeBox box) {
        this.buffer = box.data;
        ((BaseDialogFragment)this.buffer).skip(12);
        // Only the low 8 bits of the field size are kept. readIndex here holds the sample count
        // that getCount reports.
        this.header = ((BaseDialogFragment)this.buffer).readInt() & 0xFF;
        this.readIndex = ((BaseDialogFragment)this.buffer).readInt();
    }
}
