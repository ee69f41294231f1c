/*
 * Assembles a byte record: a four-byte header of flagsA, flagsB, typeCode and subtype, then a
 * one-byte length and the data when data is non-empty, then an optional trailer byte. toBytes
 * sizes a FixedBufferStream to exactly that layout, writes into it, and returns a copy of the
 * written prefix.
 */
package ok;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class RecordBuilder {
    public byte[] data;
    public final int flagsA;
    public final int flagsB;
    public final int typeCode;
    public final int subtype;
    public final int trailer;

    /**
     * Header bytes come from type 2 (flagsA 0, flagsB 178), with the rest from the arguments. data
     * starts empty, so toBytes emits no length byte, and a trailer of -1 omits the trailer byte.
     */
    public RecordBuilder(int pEnum, int lenLen, int atLen) {
        ro.a_2.u(2, "pEnum");
        this.data = new byte[0];
        this.flagsA = EnumHelpers.flagsForType(2);
        this.flagsB = EnumHelpers.codeForType(2);
        this.typeCode = pEnum;
        this.subtype = lenLen;
        this.trailer = atLen;
    }

    public final byte[] toBytes() throws IOException {
        byte[] bArr = {(byte) this.flagsA, (byte) this.flagsB, (byte) this.typeCode, (byte) this.subtype};
        byte[] bArr2 = this.data;
        int trailerValue = this.trailer;
        // With 3 data bytes and trailer 0, the capacity is 3 + 4 + 1 + 1 = 9; empty data drops the
        // length byte.
        FixedBufferStream fixedBufferStream = new FixedBufferStream(bArr2.length + 4 + (bArr2.length == 0 ? 0 : 1) + (trailerValue >= 0 ? 1 : 0));
        try {
            fixedBufferStream.write(bArr);
            if (!(bArr2.length == 0)) {
                // Only the low eight bits of the data length are stored.
                fixedBufferStream.writeByte((byte) bArr2.length);
                fixedBufferStream.write(bArr2);
            }
            if (trailerValue != -1) {
                fixedBufferStream.writeByte((byte) (trailerValue & 255));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                go.a_2.v(fixedBufferStream, th);
            }
        }
        go.a_2.v(fixedBufferStream, null);
        byte[] bArr3 = new byte[fixedBufferStream.position];
        System.arraycopy(fixedBufferStream.buffer, 0, bArr3, 0, fixedBufferStream.position);
        return bArr3;
    }

    /**
     * Types outside 1 to 4 make the EnumHelpers lookups throw NullPointerException. Type 2 gives
     * header bytes 0, 178, 0, 0, and because the trailer is 0, toBytes always appends a zero byte.
     */
    public RecordBuilder(int lenLen, byte[] atLen) {
        ro.a_2.u(lenLen, "pEnum");
        Intrinsics.checkNotNullParameter(atLen, "data");
        this.data = new byte[0];
        this.flagsA = EnumHelpers.flagsForType(lenLen);
        this.flagsB = EnumHelpers.codeForType(lenLen);
        this.typeCode = EnumHelpers.flagForMode(lenLen);
        this.subtype = 0;
        this.data = atLen;
        this.trailer = 0;
    }
}
