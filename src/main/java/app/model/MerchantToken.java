/*
 * A Parcelable and serializable wrapper for a token string. Unlike MerchantId, it overrides
 * neither equals nor hashCode, so instances compare by identity.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class MerchantToken implements Parcelable {
    public static final MerchantSerializers Companion = new MerchantSerializers();
    public static final Parcelable.Creator<MerchantToken> CREATOR = new com.google.android.material.datepicker.d_2(12);
    public final String value;

    /**
     * Used by serialization: bit 0 of seen marks that value was present. Example: seen 1 or 3
     * stores str, while seen 0 or 2 calls q8.a_2.C0 with the mask, required mask 1 and the
     * descriptor. This path does not null-check str.
     */
    public MerchantToken(int seen, String str) {
        if (1 != (seen & 1)) {
            q8.a_2.C0(seen, 1, OrderIdSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.value = str;
        }
    }

    public MerchantToken(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel holds only the string, as in the other merchant wrappers.
        parcel.writeString(this.value);
    }
}
