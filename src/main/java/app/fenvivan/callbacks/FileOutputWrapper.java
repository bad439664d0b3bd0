/*
 * Lets code that expects an OutputStream write either to a file stream or into an in-memory
 * OutputBuffer, picked once by the constructor used. close is empty for both kinds, so the wrapped
 * FileOutputStream stays open and whoever opened it must close it. flush reaches only the file
 * stream.
 */
package app.fenvivan.callbacks;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import buffers.OutputBuffer;
import kotlin.jvm.internal.Intrinsics;

// kind 0 forwards to a FileOutputStream, kind 1 writes into an OutputBuffer.
public final class FileOutputWrapper extends OutputStream {
    public final int kind;
    /**
     * Either a FileOutputStream or an OutputBuffer, matching kind; every cast below relies on that
     * pairing.
     */
    public final Object target;

    public FileOutputWrapper(FileOutputStream fileOutputStream) {
        this.kind = 0;
        this.target = fileOutputStream;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                return;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 describes itself with the buffer's text followed by ".outputStream()".
                return ((OutputBuffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "b");
                ((FileOutputStream) this.target).write(bArr);
                return;
            default:
                // OutputStream.write(byte[]) calls write(b, 0, b.length), so for kind 1 the whole
                // array reaches OutputBuffer.writeBytes through the three-argument overload.
                super.write(bArr);
                return;
        }
    }

    public FileOutputWrapper(OutputBuffer buffer) {
        this.kind = 1;
        this.target = buffer;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                ((FileOutputStream) this.target).write(bArr, i, i2);
                return;
            default:
                // OutputBuffer.writeBytes takes the offset first, then the array, then the length.
                Intrinsics.checkNotNullParameter(bArr, "data");
                ((OutputBuffer) this.target).writeBytes(i, bArr, i2);
                return;
        }
    }

    @Override // java.io.OutputStream
    public void write(int i) throws IOException {
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).write(i);
                return;
            default:
                ((OutputBuffer) this.target).writeByte(i);
                return;
        }
    }
}
