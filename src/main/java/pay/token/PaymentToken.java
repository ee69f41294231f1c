/*
 * Wraps a payment token string with value equality and hashing. Its string form is the raw token
 * itself.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentToken implements Parcelable {
    public static final Parcelable.Creator<PaymentToken> CREATOR = new PolymorphicParcelCreator(13);

    @NotNull
    public final String value;

    public PaymentToken(@NotNull String value) {
        // Null is rejected, so hashCode and toString always have a value.
        Intrinsics.checkNotNullParameter(value, "value");

        this.value = value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (other instanceof PaymentToken) {
            if (Intrinsics.areEqual(this.value, ((PaymentToken) other).value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Returns the bare value, so logging this object, or a Success that contains it, prints
        // the token.
        return this.value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.value);
    }
}
