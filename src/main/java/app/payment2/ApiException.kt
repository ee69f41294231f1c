package app.payment2

/**
 * The pay API answered a call with an error status: the call's name ([url]), the answer's request
 * id, its HTTP status and the error it sent.
 */
class ApiException(
    val url: String,
    val requestId: String,
    val httpCode: Int,
    val error: ApiErrorDto,
) : Exception("$url failed with $httpCode: ${error.data?.code}")
