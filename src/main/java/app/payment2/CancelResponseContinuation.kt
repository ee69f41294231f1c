/*
 * Sends the request in the repository's paymentMode and unwraps ListWrapperDto from the data field
 * of the GenericPayloadDto envelope; runCatching turns every thrown exception into Result.failure.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.GenericPayloadDto
import network.models.serializers.ListWrapperDto

internal suspend fun PaymentRepository.decodeCancelResponse(request: ApiRequest): Result<ListWrapperDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    // A missing body fails the call even when the status is successful.
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<ListWrapperDto>>(raw.string()).data
    } else {
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}
