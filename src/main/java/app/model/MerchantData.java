/*
 * A value object grouping a merchant's id, name and optional url, with Parcelable support and
 * value equality. Id and name are null-checked; url may be null, and hashCode, toString and
 * writeToParcel each handle that case. The parcel holds id, then name, then a 0/1 flag, followed
 * by the url when the flag is 1; reading it back needs the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantData implements Parcelable {
    /**
     * The creator is built from d_2 with 8. MerchantId, MerchantName, MerchantUrl and
     * MerchantToken use 9, 10, 11 and 12.
     */
    public static final Parcelable.Creator<MerchantData> CREATOR = new com.google.android.material.datepicker.d_2(8);
    public final MerchantId merchantId;
    public final MerchantName merchantName;
    public final MerchantUrl url;

    public MerchantData(MerchantId merchantId, MerchantName merchantName, MerchantUrl merchantUrl) {
        Intrinsics.checkNotNullParameter(merchantId, "id");
        Intrinsics.checkNotNullParameter(merchantName, "name");
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.url = merchantUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantData)) {
            return false;
        }
        MerchantData merchantData = (MerchantData) obj;
        // Intrinsics.areEqual accepts null, so two instances with null urls compare equal. A
        // non-null url falls back to MerchantUrl.equals.
        if (!Intrinsics.areEqual(this.merchantId, merchantData.merchantId) || !Intrinsics.areEqual(this.merchantName, merchantData.merchantName) || !Intrinsics.areEqual(this.url, merchantData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null url adds 0. Example with hashes 1, 2,
        // 3: (2 + 1·31)·31 + 3 = 1026.
        int i = this.merchantId.hashCode() * 31;
        int g = (this.merchantName.hashCode() + i) * 31;
        MerchantUrl merchantUrl = this.url;
        return g + (merchantUrl == null ? 0 : merchantUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "MerchantData(id=" + this.merchantId + ", name=" + this.merchantName + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.merchantId.writeToParcel(parcel, i);
        this.merchantName.writeToParcel(parcel, i);
        MerchantUrl merchantUrl = this.url;
        // The int flag tells the reader whether a url follows; a null url writes only the 0.
        if (merchantUrl == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        merchantUrl.writeToParcel(parcel, i);
    }
}
