/*
 * Sends the request in paymentMode and returns the enveloped IdDto, wrapping body, parsing and
 * status failures in Result.
 */
package app.payment2

import api.ApiRequest
import network.models.serializers.GenericPayloadDto
import network.models.serializers.IdDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * Because runCatching also catches CancellationException, the trailing onFailure rethrows it, so
 * coroutine cancellation still propagates instead of ending as a failed Result.
 */
internal suspend fun PaymentRepository.decodeOptionalResponse(request: ApiRequest): Result<IdDto> = runCatching {
    val response = networkFacade.send(request, paymentMode)
    val raw = response.body ?: throw NetworkException(response.url, response.method)

    if (response.isSuccessful) {
        serializer.deserialize<GenericPayloadDto<IdDto>>(raw.string()).data
    } else {
        val err = serializer.deserialize<ApiErrorDto>(raw.string())
        throw ApiException(response.url, response.method, response.code, err)
    }
}.onFailure { if (it is CancellationException) throw it }
