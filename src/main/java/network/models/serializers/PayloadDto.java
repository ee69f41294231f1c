/*
 * Title and subtitle are required strings, and extra is an optional CashbackLimitsDto, all decoded
 * by the serializer from Companion.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class PayloadDto {
    public static final PayloadDtoCompanion Companion = new PayloadDtoCompanion();
    public final CashbackLimitsDto extra;
    public final String subtitle;

    public final String title;

    public PayloadDto(int seen, String title, String subtitle, CashbackLimitsDto extra) {
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, CashbackDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.subtitle = subtitle;
        // Bit 2 marks extra. For example, seen 3 passes the required check and leaves extra null.
        if ((seen & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }
}
