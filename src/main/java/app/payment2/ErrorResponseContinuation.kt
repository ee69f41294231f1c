package app.payment2

import api.ApiRequest
import network.models.serializers.ContactsResponseDto

internal suspend fun PaymentRepository.decodeErrorResponse(request: ApiRequest): Result<ContactsResponseDto> = decode(request)
