/*
 * Response to a card binding check with four nullable strings: status, cardId, status3ds and
 * redirectUrl. The serializer builds it through the mask constructor, where absent elements become
 * null. equals, hashCode and toString all walk the same four fields in the same order, so equal
 * objects hash alike.
 */
package network.models.serializers;

import com.facebook.react.uimanager.events.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class CheckCardBindingResponseDto {
    public static final CheckCardBindingResponseDtoCompanion Companion =
            new CheckCardBindingResponseDtoCompanion();
    public final String cardId;
    public final String redirectUrl;
    public final String status;
    public final String status3ds;

    public CheckCardBindingResponseDto(int seen, String status, String cardId, String status3ds,
                                       String redirectUrl) {
        if ((seen & 0) != 0) {
            SerializationHelper.throwMissingField(seen, 0,
                    CheckCardBindingResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No field is required. Bits 0 to 3 mark status, cardId, status3ds and redirectUrl, and a
        // clear bit replaces the argument with null.
        if ((seen & 1) == 0) status = null;
        this.status = status;
        if ((seen & 2) == 0) cardId = null;
        this.cardId = cardId;
        if ((seen & 4) == 0) status3ds = null;
        this.status3ds = status3ds;
        if ((seen & 8) == 0) redirectUrl = null;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckCardBindingResponseDto)) return false;
        CheckCardBindingResponseDto that = (CheckCardBindingResponseDto) other;
        String thatStatus = that.status;
        if (!Intrinsics.areEqual(this.status, thatStatus)) return false;
        if (!Intrinsics.areEqual(cardId, that.cardId)) return false;
        if (!Intrinsics.areEqual(status3ds, that.status3ds)) return false;
        if (!Intrinsics.areEqual(redirectUrl, that.redirectUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String thisStatus = this.status;
        // Uses the usual multiply-by-31 chain, where a null field contributes 0. For example, with
        // only status3ds set, h and h1 stay 0, h2 is 31 times its hash, and that is the result.
        int h = (thisStatus == null ? 0 : thisStatus.hashCode()) * 31;
        String thisCardId = this.cardId;
        int h1 = (h + (thisCardId == null ? 0 : thisCardId.hashCode())) * 31;
        String thisStatus3ds = this.status3ds;
        int h2 = (h1 + (thisStatus3ds == null ? 0 : thisStatus3ds.hashCode())) * 31;
        String thisRedirectUrl = this.redirectUrl;
        return h2 + (thisRedirectUrl == null ? 0 : thisRedirectUrl.hashCode());
    }

    @Override
    public final String toString() {
        // o_2.l receives the builder holding the label and first three fields, then redirectUrl
        // and the closing character.
        return o_2.l(new StringBuilder("CheckCardBindingResponseDto(status=")
                .append(status).append(", cardId=").append(cardId).append(", status3ds=")
                .append(status3ds).append(", redirectUrl="), redirectUrl, ')');
    }
}
