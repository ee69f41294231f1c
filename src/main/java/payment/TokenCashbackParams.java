/*
 * Holds a card id, merchant data and a token request. equals, hashCode and toString all accept a
 * null card id. The other two fields have no null check but must be non-null for hashCode.
 */
package payment;

import app.model.MerchantData;
import app.model.cards.CardId;
import pay.token.TokenRequest;

import kotlin.jvm.internal.Intrinsics;

public final class TokenCashbackParams {
    public final String cardId;
    public final MerchantData merchantData;
    public final TokenRequest tokenData;

    /**
     * No argument is checked. A null merchantData or tokenData is accepted here and fails only in
     * hashCode.
     */
    public TokenCashbackParams(String str, MerchantData merchantData2, TokenRequest tokenData2) {
        this.cardId = str;
        this.merchantData = merchantData2;
        this.tokenData = tokenData2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCashbackParams)) {
            return false;
        }
        TokenCashbackParams tokenCashbackParams = (TokenCashbackParams) obj;
        // Compared with Intrinsics.areEqual, so two null card ids count as equal.
        if (!Intrinsics.areEqual(this.cardId, tokenCashbackParams.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantData, tokenCashbackParams.merchantData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenData, tokenCashbackParams.tokenData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cardId adds 0. With cardId null and the other two hashing to 1: (0*31+1)*31+1 =
        // 32.
        return ((((this.cardId == null ? 0 : this.cardId.hashCode()) * 31) + this.merchantData.hashCode()) * 31) + this.tokenData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenCashbackParams(cardId=");
        String str = this.cardId;
        // A null cardId prints as "null" and skips CardId.describe.
        sb.append(str == null ? "null" : CardId.describe(str));
        sb.append(", merchantData=");
        sb.append(this.merchantData);
        sb.append(", tokenData=");
        sb.append(this.tokenData);
        sb.append(')');
        return sb.toString();
    }
}
