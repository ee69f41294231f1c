@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import gateway.Currency2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumSerializer

/** Writes a currency code as its constant name, e.g. "RUB". */
internal object CurrencyCodeDtoSerializer :
    KSerializer<Currency2> by EnumSerializer("network.models.api.CurrencyCodeDto", Currency2.values())
