/*
 * Holds one accepted payment method for a token request: card token types, a gateway id, card
 * networks and an optional merchant name. It flattens them into an Android Parcel. Each list is
 * written as a count followed by each enum constant's name, so a reader rebuilds it by reading the
 * count and then that many strings.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ok.EnumHelpers;
import gateway.PolymorphicParcelCreator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllowedCards implements Parcelable {
    /**
     * The creator is shared and given this class's number. Whatever reads the parcel must consume
     * fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AllowedCards> CREATOR = new PolymorphicParcelCreator(11);

    @NotNull
    public final List<CardNetwork> cardNetworks;

    @NotNull
    public final List<TokenType> cardTypes;

    @NotNull
    public final String gatewayId;

    @Nullable
    public final String merchantName;

    public final int paymentMethodType;

    public AllowedCards(@NotNull List<TokenType> cardTypes, int paymentMethodType, @NotNull String gatewayId, @NotNull List<CardNetwork> cardNetworks, @Nullable String merchantName) {
        this.cardTypes = cardTypes;
        this.paymentMethodType = paymentMethodType;
        this.gatewayId = gatewayId;
        this.cardNetworks = cardNetworks;
        this.merchantName = merchantName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The size goes first so the reader knows how many names follow; an empty list writes just
        // 0.
        out.writeInt(this.cardTypes.size());
        for (TokenType cardType : this.cardTypes) {
            // Constants are stored by name, so renaming a TokenType constant changes both what is
            // written and what a reader must look up.
            out.writeString(cardType.name());
        }
        EnumHelpers.paymentMethodTypeName(this.paymentMethodType);
        out.writeString("Card");
        out.writeString(this.gatewayId);
        out.writeInt(this.cardNetworks.size());
        for (CardNetwork cardNetwork : this.cardNetworks) {
            out.writeString(cardNetwork.name());
        }
        // merchantName may be null; Parcel.writeString records the null, and it reads back as
        // null.
        out.writeString(this.merchantName);
    }
}
