/*
 * Holds a fixed snapshot of a card entry: its identifier, its current state, an optional logo URL
 * and a drawable resource id for the card network image. Equality, hashing and the text form cover
 * each of these fields. They also include two slots that are fixed at null. DEFAULT supplies a
 * placeholder built from an empty identifier, the shared idle state and no logo.
 */
package altara;

import app.text.EnumUtils;

import io.lorlavex.acrostretch.R;

import kotlin.jvm.internal.Intrinsics;

public final class AltaRaInfo {
    /**
     * A null logoUrl is allowed here, because equals compares it with Intrinsics.areEqual and
     * hashCode maps null to 0.
     */
    public static final AltaRaInfo DEFAULT = new AltaRaInfo(new AltaRaId(""), IdleAltaRaState.INSTANCE, null, R.drawable.ypay_ic_mir);

    public final AltaRaId cardId;
    public final AltaRaState state;
    public final String logoUrl;
    public final int cardNetworkImageRes;

    public AltaRaInfo(AltaRaId cardId, AltaRaState state, String logoUrl, int cardNetworkImageRes) {
        this.cardId = cardId;
        this.state = state;
        this.logoUrl = logoUrl;
        this.cardNetworkImageRes = cardNetworkImageRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AltaRaInfo)) {
            return false;
        }
        AltaRaInfo other = (AltaRaInfo) o;

        if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        // cardAmount and cashback are always null
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (this.cardNetworkImageRes != other.cardNetworkImageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over cardId, state, two zero slots, logoUrl and
        // cardNetworkImageRes. cardId and state are dereferenced, so either one being null throws,
        // while a null logoUrl only adds 0.
        int hashCode = this.cardId.hashCode();
        int hashCode2 = hashCode * 31;
        int hashCode3 = this.state.hashCode();
        // the always-null cardAmount and cashback contribute 0
        int hashCode4 = (((hashCode2 + hashCode3) * 31 + 0) * 31 + 0) * 31;
        int hashCode6 = this.logoUrl == null ? 0 : this.logoUrl.hashCode();
        return (hashCode4 + hashCode6) * 31 + Integer.hashCode(this.cardNetworkImageRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AltaRaInfo(cardId=");
        sb.append(this.cardId).append(", state=").append(this.state).append(", cardAmount=").append((Object) null).append(", cashback=").append((Object) null).append(", logoUrl=").append(this.logoUrl).append(", cardNetworkImageRes=");

        return EnumUtils.appendIntChar(sb, this.cardNetworkImageRes, ')');
    }
}
