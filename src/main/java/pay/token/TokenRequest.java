/*
 * Describes what to tokenize: the order, the accepted payment methods, an optional billing
 * contact, and currency and country codes. It is the token data inside ContractParams that
 * PayTokenContract puts into the launch intent. writeToParcel nests the order and each
 * AllowedCards entry inline, then writes the two codes as names.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;
import ok.EnumHelpers;
import gateway.PolymorphicParcelCreator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenRequest implements Parcelable {
    public static final Parcelable.Creator<TokenRequest> CREATOR = new PolymorphicParcelCreator(16);

    @Nullable
    public final BillingContact billingContact;

    public final int countryCode;

    public final int currencyCode;

    @NotNull
    public final Order order;

    @NotNull
    public final List<AllowedCards> paymentMethods;

    /**
     * paymentMethods is not null-checked; a null list would throw NullPointerException at size()
     * in writeToParcel.
     */
    public TokenRequest(@NotNull Order order, @NotNull List<AllowedCards> paymentMethods, @Nullable BillingContact billingContact, int currencyCode, int countryCode) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Both codes are checked before any field is set.
        ArgumentChecks.checkNotNullEnum(currencyCode, "currencyCode");
        ArgumentChecks.checkNotNullEnum(countryCode, "countryCode");

        this.order = order;
        this.paymentMethods = paymentMethods;
        this.billingContact = billingContact;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        this.order.writeToParcel(out, flags);
        // The count comes first, then each entry inline; an empty list writes just 0.
        out.writeInt(this.paymentMethods.size());
        for (AllowedCards that : this.paymentMethods) {
            that.writeToParcel(out, flags);
        }
        // A null contact writes the marker 0; otherwise 1 is written, followed by the contact's
        // flag.
        if (this.billingContact == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.billingContact.writeToParcel(out, flags);
        }
        // The currency name is written before the country name, and a reader must keep that order.
        out.writeString(EnumHelpers.currencyCodeName(this.currencyCode));
        out.writeString(EnumHelpers.countryCodeName(this.countryCode));
    }
}
