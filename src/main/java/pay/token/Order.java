/*
 * An order to be paid: an id, an amount, an optional description and optional line items. It
 * parcels the id and amount inline, then the description string, then the list with a presence
 * marker.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Order implements Parcelable {
    public static final Parcelable.Creator<Order> CREATOR = new PolymorphicParcelCreator(7);

    @NotNull
    public final Amount amount;

    @Nullable
    public final String description;

    @Nullable
    public final List<LineItem> lineItems;

    @NotNull
    public final OrderId id;

    public Order(@NotNull OrderId id, @NotNull Amount amount, @Nullable String description, @Nullable List<LineItem> lineItems) {
        // Null is rejected for both, so they can be written inline without markers.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.id = id;
        this.amount = amount;
        this.description = description;
        this.lineItems = lineItems;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        this.id.writeToParcel(out, flags);
        this.amount.writeToParcel(out, flags);
        // description may be null; writeString keeps it as null.
        out.writeString(this.description);

        // A null list writes the marker 0 and stops. A present list writes 1, its size, then each
        // item. An empty list therefore gives 1 then 0 and stays distinct from null.
        if (this.lineItems == null) {
            out.writeInt(0);
            return;
        }

        out.writeInt(1);
        out.writeInt(this.lineItems.size());
        Iterator<LineItem> iter = this.lineItems.iterator();
        while (iter.hasNext()) {
            LineItem lineItem = iter.next();
            // Items are written back to back with no separators, so a reader must consume exactly
            // each LineItem's fields in turn.
            lineItem.writeToParcel(out, flags);
        }
    }
}
