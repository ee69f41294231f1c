/*
 * Describes one saved card: its id, an optional bank logo, the last four digits, the network name
 * and a network image resource. Equality covers all five fields. hashCode folds them in a fixed
 * order, and toString lists them in that same order.
 */
package app.cards;

import app.text.EnumUtils;
import ok.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardInfo {

    public final CardId cardId;
    public final BankLogo bankLogo;
    public final String last4Digits;
    public final String cardNetwork;
    public final int cardNetworkImageRes;

    public UserCardInfo(CardId cardId, BankLogo bankLogo, String last4Digits, String cardNetwork, int cardNetworkImageRes) {
        // Only the two strings are null-checked. hashCode dereferences cardId directly, so it
        // needs a non-null cardId, while bankLogo may be null.
        Intrinsics.checkNotNullParameter(last4Digits, "last4Digits");
        Intrinsics.checkNotNullParameter(cardNetwork, "cardNetwork");
        this.cardId = cardId;
        this.bankLogo = bankLogo;
        this.last4Digits = last4Digits;
        this.cardNetwork = cardNetwork;
        this.cardNetworkImageRes = cardNetworkImageRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCardInfo)) {
            return false;
        }
        UserCardInfo other = (UserCardInfo) obj;
        if (Intrinsics.areEqual(this.cardId, other.cardId) &&
                Intrinsics.areEqual(this.bankLogo, other.bankLogo) &&
                Intrinsics.areEqual(this.last4Digits, other.last4Digits) &&
                Intrinsics.areEqual(this.cardNetwork, other.cardNetwork) &&
                this.cardNetworkImageRes == other.cardNetworkImageRes) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts the running hash from the card id times 31. The bank logo's hash, or 0 when there
        // is no logo, is added next.
        int hash = this.cardId.hashCode() * 31;
        BankLogo bankLogo = this.bankLogo;
        int hash2 = bankLogo == null ? 0 : bankLogo.hashCode();
        // The running value is multiplied by 31 and passed with last4Digits to
        // EnumHelpers.hashWithString. That result and cardNetwork go through the same helper.
        // Finally the image resource's Integer.hashCode, which is the int itself, is added.
        return Integer.hashCode(this.cardNetworkImageRes) + EnumHelpers.hashWithString(this.cardNetwork, EnumHelpers.hashWithString(this.last4Digits, (hash + hash2) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserCardInfo(cardId=");
        sb.append(this.cardId);
        sb.append(", bankLogo=");
        sb.append(this.bankLogo);
        sb.append(", last4Digits=");
        sb.append(this.last4Digits);
        sb.append(", cardNetwork=");
        sb.append(this.cardNetwork);
        sb.append(", cardNetworkImageRes=");
        // Passes the builder, the resource id and the closing ')' to EnumUtils.appendIntChar and
        // returns its result.
        return EnumUtils.appendIntChar(sb, this.cardNetworkImageRes, ')');
    }
}
