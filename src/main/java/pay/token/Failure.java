/*
 * The payment result for an error, carrying a message. Equality, hashing, the string form and
 * parceling all use only that message.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Failure implements PaymentResult {
    public static final Parcelable.Creator<Failure> CREATOR = new PolymorphicParcelCreator(18);

    @NotNull
    public final String errorMessage;

    public Failure(@NotNull String errorMsg) {
        // Null is rejected here, which keeps hashCode and writeToParcel from seeing a null
        // message.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.errorMessage = errorMsg;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }

        Failure that = (Failure) other;
        // Two failures with the same text are equal. The two messages PayTokenContract.parseResult
        // produces can therefore be told apart by content alone.
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Hands the prefix, the message and ")" to the helper l to build the string form.
        return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("Failure(errorMsg="), this.errorMessage, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Only the message is written, so the parcel is a single string.
        out.writeString(this.errorMessage);
    }
}
