/*
 * Sends the request via networkFacade and returns the enveloped ContactsResponseDto, with any
 * thrown exception returned as Result.failure.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.ContactsResponseDto
import network.models.serializers.GenericPayloadDto

internal suspend fun PaymentRepository.decodeErrorResponse(request: ApiRequest): Result<ContactsResponseDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<ContactsResponseDto>>(raw.string()).data
    } else {
        // An unsuccessful reply, say code 404, is parsed as ApiErrorDto and thrown inside
        // ApiException with that code.
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}
