package app.payment2

import network.models.serializers.CashbackRequestDto
import network.models.serializers.IdDto
import network.models.serializers.IdentifiedNameDto
import network.models.serializers.OptionalInfoDto
import network.models.serializers.PayloadHolderDto

/** The pay API's calls as the use cases make them (implemented by PaymentRepository). */
interface PaymentGateway {
    /** The banks' logos, by bank. */
    suspend fun fetchCurrentPayments(): Result<Map<String, OptionalInfoDto>>

    /** The cashback offered for a checkout sheet. */
    suspend fun submitToken(request: CashbackRequestDto): Result<PayloadHolderDto>

    /** The cashback a merchant's pay button offers. */
    suspend fun submitCard(request: IdentifiedNameDto): Result<IdDto>
}
