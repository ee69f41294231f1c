package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import gateway.GatewayDto;

/**
 * The app's shared Parcelable.Creator (minified name, parked in a library package); {@code kind}
 * selects the type. Kind 29 is GatewayDto, read back as the one string its writeToParcel writes.
 */
public final class d_2 implements Parcelable.Creator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 29:
                return new GatewayDto(parcel.readString());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 29:
                return new GatewayDto[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
