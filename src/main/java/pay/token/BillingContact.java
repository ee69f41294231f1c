/*
 * Wraps a BillingContactFlag and parcels itself by having the flag write into the same Parcel. Its
 * parcel form is therefore exactly the flag's single int.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class BillingContact implements Parcelable {
    public static final Parcelable.Creator<BillingContact> CREATOR = new PolymorphicParcelCreator(15);

    @NotNull
    public final BillingContactFlag billingContact;

    public BillingContact(@NotNull BillingContactFlag billingContact) {
        // The null check guarantees that writeToParcel always has a flag to delegate to.
        Intrinsics.checkNotNullParameter(billingContact, "billingContact");
        this.billingContact = billingContact;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // No marker or header comes before the flag's data, so a reader must read it directly as a
        // BillingContactFlag.
        this.billingContact.writeToParcel(out, flags);
    }
}
