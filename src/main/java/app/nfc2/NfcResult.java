/*
 * A Parcelable value holding a scanned card number and date, with equality, hashing and toString
 * based on both strings.
 */
package app.nfc2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class NfcResult implements Parcelable {
  /**
   * Reading from a Parcel is delegated to this creator; whatever it reads must follow the order
   * writeToParcel writes: cardNumber, then date.
   */
  public static final Parcelable.Creator<NfcResult> CREATOR =
      new com.google.android.material.datepicker.d_2(27);
  public final String cardNumber;
  public final String date;

  public NfcResult(String cardNumber, String date) {
    this.cardNumber = cardNumber;
    this.date = date;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NfcResult)) {
      return false;
    }
    NfcResult result = (NfcResult) other;
    // Comparison is null-safe here, unlike hashCode.
    if (!Intrinsics.areEqual(this.cardNumber, result.cardNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, result.date)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Requires both fields to be non-null, since it computes cardNumber.hashCode() * 31 +
    // date.hashCode().
    int hash = cardNumber.hashCode() * 31;
    return date.hashCode() + hash;
  }

  @Override
  public String toString() {
    return o_2.l(
        new StringBuilder("NfcResult(cardNumber=").append(cardNumber).append(", date="), date, ')');
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The write order is cardNumber, then date, and reading must match it.
    out.writeString(this.cardNumber);
    out.writeString(this.date);
  }
}
