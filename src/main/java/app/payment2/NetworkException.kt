package app.payment2

/**
 * A backend call gave no usable answer: the call's name ([url]), the answer's request id and its
 * HTTP status, or 1 when the answer had no body.
 */
class NetworkException(
    val url: String,
    val requestId: String,
    val httpCode: Int = 1,
) : Exception("$url failed with $httpCode")
