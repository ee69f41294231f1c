package app.payment2

import api.ApiRequest
import network.models.serializers.PaymentMethodDto

internal suspend fun PaymentRepository.decodePageResponse(request: ApiRequest): Result<PaymentMethodDto> = decode(request)
