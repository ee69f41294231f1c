/*
 * An OutputStream over a byte array whose size is fixed at construction. Every write goes through
 * writeByte, which stores at position and advances it, throwing IOException once the array is
 * full. Bytes already stored stay in place after that failure. Callers read the filled prefix
 * buffer[0..position), and close does nothing, so the array stays usable afterwards.
 */
package ok;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FixedBufferStream extends OutputStream {
    public final byte[] buffer;
    public int position;

    public FixedBufferStream(int size) {
        this.buffer = new byte[size];
    }

    public final void writeByte(byte value) throws IOException {
        if (this.position < this.buffer.length) {
            byte[] bArr = this.buffer;
            int index = this.position;
            this.position = index + 1;
            bArr[index] = value;
            return;
        }
        throw new IOException("stream was teared");
    }

    @Override
    public final void close() {
    }

    /**
     * Stores all four bytes of the int, most significant first. With fewer than four free slots,
     * the leading bytes are kept before writeByte throws.
     */
    @Override
    public final void write(int pIoVal) throws IOException {
        writeByte((byte) ((pIoVal >> 24) & 255));
        writeByte((byte) ((pIoVal >> 16) & 255));
        writeByte((byte) ((pIoVal >> 8) & 255));
        writeByte((byte) (pIoVal & 255));
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        // end is exclusive; each byte is checked against the capacity separately, so a long write
        // can fail partway.
        int end = len + off;
        for (; off < end; off++) {
            writeByte(bArr[off]);
        }
    }
}
