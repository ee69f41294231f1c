/*
 * Sends the request and returns the PaymentMethodDto from the envelope's data field; every
 * exception becomes Result.failure.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.GenericPayloadDto
import network.models.serializers.PaymentMethodDto

internal suspend fun PaymentRepository.decodePageResponse(request: ApiRequest): Result<PaymentMethodDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<PaymentMethodDto>>(raw.string()).data
    } else {
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        // For a 500 reply, the failure holds ApiException with code 500 plus the parsed error.
        throw ApiException(response.url, response.method, response.code, err)
    }
}
