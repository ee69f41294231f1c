/*
 * Copies a merchant's id, name and optional URL into an IdentifiedNameDto, passing null when the
 * merchant has no URL.
 */
package converter;

import network.models.serializers.IdentifiedNameDto;

import app.model.MerchantData;
import app.model.MerchantUrl;

import kotlin.jvm.internal.Intrinsics;

public final class BankConverter {
    public IdentifiedNameDto toBank(MerchantData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String str = from.merchantId.value;
        String str2 = from.merchantName.value;
        MerchantUrl merchantUrl = from.url;
        return new IdentifiedNameDto(str, str2, merchantUrl != null ? merchantUrl.value : null);
    }
}
