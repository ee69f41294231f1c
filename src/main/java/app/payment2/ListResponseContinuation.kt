/*
 * Fetches a PayloadHolderDto by sending the request in paymentMode and reading the data field of
 * the GenericPayloadDto envelope, with any exception caught into Result.failure.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.GenericPayloadDto
import network.models.serializers.PayloadHolderDto

internal suspend fun PaymentRepository.decodeListResponse(request: ApiRequest): Result<PayloadHolderDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    // The body is required on both paths, since both of them deserialize it.
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<PayloadHolderDto>>(raw.string()).data
    } else {
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}
