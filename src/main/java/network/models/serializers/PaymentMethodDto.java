/*
 * Payment method entry with a required status and cardId plus optional details and isDefault,
 * decoded by the serializer from Companion.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class PaymentMethodDto {
    public static final PaymentMethodDtoCompanion Companion = new PaymentMethodDtoCompanion();
    public final String cardId;
    public final NamedValueDto details;
    public final Boolean isDefault;
    public final String status;

    public PaymentMethodDto(int seen, String status, String cardId, NamedValueDto details,
                            Boolean isDefault) {
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, UserInfoDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.cardId = cardId;
        if ((seen & 4) == 0) details = null;
        this.details = details;
        // An absent isDefault becomes false rather than null, while an absent details becomes
        // null. For example, seen 3 gives null details and a false isDefault.
        if ((seen & 8) == 0) isDefault = false;
        this.isDefault = isDefault;
    }
}
