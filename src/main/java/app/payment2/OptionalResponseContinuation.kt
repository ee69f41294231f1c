package app.payment2

import api.ApiRequest
import network.models.serializers.IdDto

internal suspend fun PaymentRepository.decodeOptionalResponse(request: ApiRequest): Result<IdDto> = decode(request)
