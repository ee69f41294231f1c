package app.payment2

import api.ApiRequest
import network.models.serializers.PayloadHolderDto

internal suspend fun PaymentRepository.decodeListResponse(request: ApiRequest): Result<PayloadHolderDto> = decode(request)
