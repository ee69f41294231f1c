/*
 * A serializable checkout payload with an order identifier, an optional note, card payment
 * details, a contact status object and a currency string.
 */
package app.network.dto;

import network.models.serializers.ContactDto;

@kotlinx.serialization.Serializable
public final class OrderPaymentRequest {

    public final String orderId;

    public final String note;

    public final CardPaymentDetails payment;

    public final ContactDto status;

    public final String currency;
    public static final OrderPaymentRequestCompanion Companion = new OrderPaymentRequestCompanion();

    // Deserialization constructor: every field except note is required.
    public OrderPaymentRequest(int seenMask, String orderId, String note, CardPaymentDetails payment, ContactDto status, String currency) {
        // 0x1d is binary 11101, so bits 0, 2, 3 and 4 are required and bit 1 (note) is not. Mask
        // 29 gives a null note and mask 31 keeps it.
        if (29 == (seenMask & 0x1d)) {
            this.orderId = orderId;
            if ((seenMask & 2) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
            this.payment = payment;
            this.status = status;
            this.currency = currency;
        } else {
            q8.a_2.C0(seenMask, 29, CheckoutDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public OrderPaymentRequest(String orderId, String note, CardPaymentDetails payment, ContactDto status) {
        this.orderId = orderId;
        this.note = note;
        this.payment = payment;
        this.status = status;
        // The direct constructor has no currency parameter, so currency is a fixed constant here
        // rather than null.
        this.currency = "";
    }
}
