/*
 * A serializable payment payload that bundles card info, card status, billing data, the order and
 * a list of payment card entries, plus an int version. The bitmask constructor accepts a decoded
 * object only when all six fields were seen. The direct constructor fixes version at 2.
 */
package app.network.dto;

import gateway.Currency2;
import gateway.Region;
import network.models.serializers.IdentifiedNameDto;

import java.util.ArrayList;
import java.util.List;

@kotlinx.serialization.Serializable
public final class CardPaymentDetails {

    public final Region cardInfo;

    public final Currency2 cardStatus;

    public final IdentifiedNameDto billing;

    public final OrderRequest order;

    public final List<PaymentCardInfo> items;
    public final int version;
    public static final CardPaymentDetailsCompanion Companion = new CardPaymentDetailsCompanion();

    // Deserialization constructor: all six fields are required.
    public CardPaymentDetails(int seenMask, Region cardInfo, Currency2 cardStatus, IdentifiedNameDto billing, OrderRequest order, List items, int version) {
        // 0x3f sets bits 0 through 5, one bit per field. A mask of 0x1f, for example, lacks
        // version and falls to the else branch.
        if (63 == (seenMask & 0x3f)) {
            this.cardInfo = cardInfo;
            this.cardStatus = cardStatus;
            this.billing = billing;
            this.order = order;
            this.items = items;
            this.version = version;
        } else {
            q8.a_2.C0(seenMask, 63, PaymentSheetDtoSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so a partly
            // filled object is never built.
            throw null;
        }
    }

    public CardPaymentDetails(Region cardInfo, Currency2 cardStatus, IdentifiedNameDto billing, OrderRequest order, List items) {
        this.cardInfo = cardInfo;
        this.cardStatus = cardStatus;
        this.billing = billing;
        this.order = order;
        this.items = items;
        this.version = 2;
    }
}
