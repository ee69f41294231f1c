package app.payment2

import api.ApiRequest
import network.models.serializers.OptionalInfoDto

/**
 * Every throw in decode, including a missing body, ends up as a failed Result; callers never see a
 * thrown exception.
 */
internal suspend fun PaymentRepository.decodeMapResponse(request: ApiRequest): Result<Map<String, OptionalInfoDto>> = decode(request)
