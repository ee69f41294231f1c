/*
 * Sends the request and decodes the envelope's data as a map from string keys to OptionalInfoDto,
 * returning Result.failure for a missing body, a parse error or an unsuccessful status.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.GenericPayloadDto
import network.models.serializers.OptionalInfoDto

internal suspend fun PaymentRepository.decodeMapResponse(request: ApiRequest): Result<Map<String, OptionalInfoDto>> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<Map<String, OptionalInfoDto>>>(raw.string()).data
    } else {
        // Error bodies are decoded as ApiErrorDto, not as the envelope.
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}
