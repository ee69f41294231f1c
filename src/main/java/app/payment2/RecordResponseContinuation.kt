package app.payment2

import api.ApiRequest
import network.models.serializers.BindingWrapperDto

/**
 * Same flow as the other decode helpers; only the payload type inside GenericPayloadDto differs,
 * here BindingWrapperDto.
 */
internal suspend fun PaymentRepository.decodeRecordResponse(request: ApiRequest): Result<BindingWrapperDto> = decode(request)
