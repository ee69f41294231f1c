/*
 * Sends a command to an NFC IsoDep tag and returns the whole response array as received, turning
 * any failure into q5.a_2 carrying the original message.
 */
package ok;

import android.nfc.tech.IsoDep;

import kotlin.jvm.internal.Intrinsics;

public final class IsoDepTransceiver {
    public final IsoDep isoDep;

    public IsoDepTransceiver(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    public final byte[] transceive(byte[] pIsoDepData) throws q5.a_2 {
        byte[] bArr;
        try {
            // The not-null check sits inside the try, so a null response also ends up wrapped as
            // q5.a_2.
            bArr = this.isoDep.transceive(pIsoDepData);
            Intrinsics.checkNotNullExpressionValue(bArr, "{\n            tagCom.tra\u2026ive(isoDepData)\n        }");
        } catch (Exception exc) {
            throw new q5.a_2(exc.getMessage());
        }
        if (bArr.length > 2) {
            byte[] bArr2 = new byte[bArr.length - 2];
            for (int i = 0; i < bArr.length - 2; i++) {
                bArr2[i] = 0;
            }
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length - 2);
        }
        return bArr;
    }
}
