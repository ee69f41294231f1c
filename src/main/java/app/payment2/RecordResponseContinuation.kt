/*
 * Sends the request in paymentMode and returns the BindingWrapperDto from the GenericPayloadDto
 * envelope, catching every exception into Result.failure.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.BindingWrapperDto
import network.models.serializers.GenericPayloadDto

internal suspend fun PaymentRepository.decodeRecordResponse(request: ApiRequest): Result<BindingWrapperDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    // A null body fails the Result with a NetworkException carrying the url and method, even for a
    // successful status.
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<BindingWrapperDto>>(raw.string()).data
    } else {
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}
