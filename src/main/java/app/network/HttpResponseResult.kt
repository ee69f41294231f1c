package app.network

import okhttp3.ResponseBody

/**
 * A backend answer: [url] is the tag (name) of the request that got it, [method] the answer's
 * X-Request-Id (empty when absent), then the HTTP status, whether it is 2xx, and the body.
 */
class HttpResponseResult(
    val url: String,
    val method: String,
    val code: Int,
    val isSuccessful: Boolean,
    val body: ResponseBody?,
)
