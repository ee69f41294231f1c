/*
 * Order summary of merchant name, order sum, currency, enabled flag and item count. It can be
 * written to a Parcel and is marked for kotlinx serialization. The five-argument constructor is
 * for direct use and requires orderSum and currencyCode. The six-argument one receives a bitmask
 * of the fields seen while decoding. The companion hands out PaymentStateSerializer, and CREATOR
 * is the Parcelable creator that rebuilds instances.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Currency2;

import ok.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.text.EnumUtils;

@Serializable
public final /* data */ class SummaryState implements Parcelable {
    public static final SummaryStateCompanion Companion = new SummaryStateCompanion();
    public static final Parcelable.Creator<SummaryState> CREATOR = new com.google.android.material.datepicker.d_2(28);

    public final String merchantName;

    public final String orderSum;

    public final Currency2 currencyCode;

    public final boolean isEnabled;

    public final int countItems;

    // Deserialization constructor: fails unless all five fields are present in the mask.
    public SummaryState(int seen, String str, String str2, Currency2 currency2, boolean z, int i) {
        // Each of the low five bits marks one field, and 0x1f means all five are present. So seen
        // = 15 throws, while 31 or 63 pass because higher bits are masked off. The error is
        // reported against PaymentStateSerializer's descriptor.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PaymentStateSerializer.DESCRIPTOR);
            throw null;
        }
        // Unlike the five-argument constructor, this path does no null checks. hashCode and
        // writeToParcel call methods on currencyCode, so it must be non-null.
        this.merchantName = str;
        this.orderSum = str2;
        this.currencyCode = currency2;
        this.isEnabled = z;
        this.countItems = i;
    }

    /**
     * merchantName alone may be null; equals, hashCode and toString accept that.
     */
    public SummaryState(String str, String str2, Currency2 currency2, boolean z, int i) {
        Intrinsics.checkNotNullParameter(str2, "orderSum");
        Intrinsics.checkNotNullParameter(currency2, "currencyCode");
        this.merchantName = str;
        this.orderSum = str2;
        this.currencyCode = currency2;
        this.isEnabled = z;
        this.countItems = i;
    }

    @Override
    public int describeContents() {
        // A return of 0 tells Android the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryState)) {
            return false;
        }
        SummaryState summaryState = (SummaryState) obj;
        if (!Intrinsics.areEqual(this.merchantName, summaryState.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderSum, summaryState.orderSum)) {
            return false;
        }
        // Comparing by identity works because currencyCode is an enum constant, as its name() use
        // in writeToParcel shows.
        if (this.currencyCode != summaryState.currencyCode) {
            return false;
        }
        if (this.isEnabled != summaryState.isEnabled) {
            return false;
        }
        return this.countItems == summaryState.countItems;
    }

    @Override
    public int hashCode() {
        String str = this.merchantName;
        // A null merchantName counts as 0. Then orderSum and currencyCode are folded in with
        // factor 31, followed by the flag as 1 or 0 and finally the count.
        int iHashCode = (this.currencyCode.hashCode() + EnumHelpers.hashWithString(this.orderSum, (str == null ? 0 : str.hashCode()) * 31, 31)) * 31;
        return Integer.hashCode(this.countItems) + ((iHashCode + (this.isEnabled ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryState(merchantName=");
        sb.append(this.merchantName);
        sb.append(", orderSum=");
        sb.append(this.orderSum);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", countItems=");
        return EnumUtils.appendIntChar(sb, this.countItems, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.merchantName);
        parcel.writeString(this.orderSum);
        // The currency goes out by constant name and the flag as 1 or 0. A reader must consume the
        // five values in this same order.
        parcel.writeString(this.currencyCode.name());
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.countItems);
    }
}
