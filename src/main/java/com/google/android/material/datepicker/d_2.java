/*
 * Rebuilds parcelled app values (merchant data and its parts, a marker, a proceed action, an NFC
 * result, a payment summary and a gateway value) with one creator whose kind, fixed at
 * construction, picks the type. createFromParcel and newArray switch on the same ten kinds, 8 to
 * 12 and 25 to 29, and any other kind throws IllegalArgumentException in both.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import gateway.GatewayDto;

import app.model.Currency2;
import app.model.MerchantData;
import app.model.MerchantId;
import app.model.MerchantName;
import app.model.MerchantToken;
import app.model.MerchantUrl;

import app.payment.ui.SummaryState;

import app.contact.ParcelableMarker;

import app.nfc2.NfcResult;

import app.addcard.ProceedAction;

import app.model.Currency2;

import app.payment.ui.SummaryState;

/**
 * Parcel creator shared by several parcelable types of the app; {@code kind} selects the type.
 * Each case reads the fields in the order the type's writeToParcel writes them.
 */
public final class d_2 implements Parcelable.Creator {
    /**
     * Set once by the constructor and read by every createFromParcel and newArray call, so one
     * creator only ever builds one type.
     */
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // MerchantData's parcel holds its id's parcel, then its name's, then an int flag. A
            // flag of 0 means no url and nothing more is read, so it gives MerchantData(id, name,
            // null). Any other flag is followed by the url's own parcel.
            case 8: {
                MerchantId id = MerchantId.CREATOR.createFromParcel(parcel);
                MerchantName name = MerchantName.CREATOR.createFromParcel(parcel);
                MerchantUrl url = parcel.readInt() == 0 ? null : MerchantUrl.CREATOR.createFromParcel(parcel);
                return new MerchantData(id, name, url);
            }
            // Kinds 9 to 12 each wrap a single string, which is the whole parcel.
            case 9:
                return new MerchantId(parcel.readString());
            case 10:
                return new MerchantName(parcel.readString());
            case 11:
                return new MerchantUrl(parcel.readString());
            case 12:
                return new MerchantToken(parcel.readString());
            case 25:
                // A singleton: its parcel holds only the int 1.
                parcel.readInt();
                return ParcelableMarker.instance;
            case 26:
                // ProceedAction writes one int and has no fields: the single instance stands for it.
                parcel.readInt();
                return ProceedAction.INSTANCE;
            case 27:
                return new NfcResult(parcel.readString(), parcel.readString());
            case 28:
                // Reads two strings, a currency name for Currency2.valueOf, a flag int where any
                // non-zero value is true (2 reads as true), and a last int, in that order.
                return new SummaryState(parcel.readString(), parcel.readString(), Currency2.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt());
            case 29:
                return new GatewayDto(parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind's array type is the class that createFromParcel builds for the same kind, so
        // arrays made here can hold what that kind produces.
        switch (kind) {
            case 8:
                return new MerchantData[size];
            case 9:
                return new MerchantId[size];
            case 10:
                return new MerchantName[size];
            case 11:
                return new MerchantUrl[size];
            case 12:
                return new MerchantToken[size];
            case 25:
                return new ParcelableMarker[size];
            case 26:
                return new ProceedAction[size];
            case 27:
                return new NfcResult[size];
            case 28:
                return new SummaryState[size];
            case 29:
                return new GatewayDto[size];
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }
}
