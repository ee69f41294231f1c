package app.payment2

import api.ApiRequest
import network.models.serializers.ListWrapperDto

internal suspend fun PaymentRepository.decodeCancelResponse(request: ApiRequest): Result<ListWrapperDto> = decode(request)
