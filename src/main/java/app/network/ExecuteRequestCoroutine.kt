/*
 * Sends one API request through the OkHttp client of the payment component registered for the
 * given method and suspends until the response arrives. It checks authorization first and then
 * builds the JSON body, the headers and the URL from the request. The enqueued call is bridged
 * into the coroutine and is cancelled if the coroutine is cancelled. A 403 response clears the
 * stored auth token before the result is wrapped in HttpResponseResult.
 */
package app.network

import api.ApiRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import errors.NotAuthorizedException
import java.net.HttpURLConnection
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import util.HttpMethods

suspend fun executeRequestCoroutine(
    storeScheduler: ContactStore,
    request: ApiRequest,
    paymentMethod: PaymentMethod
): HttpResponseResult {

    val authChecker = storeScheduler.authChecker

    // An unauthorized session fails with NotAuthorizedException before any request is built or
    // sent.
    if (!authChecker.isAuthorized()) {
        throw NotAuthorizedException(request.name)
    }

    // A payment method with no registered implementation throws IllegalStateException.
    val paymentComponent = (storeScheduler.implementations[paymentMethod]
        ?: throw IllegalStateException("implementation for $paymentMethod must be provided!")) as PaymentComponent
    val requestParams = request.getBody()
    // A null body gives a null RequestBody, so no Content-Type header is added and the request is
    // sent without a body.
    val requestBody = requestParams?.toString()?.toRequestBody("application/json; charset=utf-8".toMediaType())

    val headersBuilder = Headers.Builder()
        .add("Connection", "keep-alive")

    // Headers.Builder.add appends rather than replaces, so a request header that repeats an
    // earlier name adds a second value.
    request.headers.forEach {
        headersBuilder.add(it.key, it.value)
    }

    requestBody?.let {
        headersBuilder.add("Content-Type", requestBody.contentType().toString())
    }

    val headers = headersBuilder.build()

    val urlBuilder = paymentComponent.baseUrl()
        .toHttpUrl()
        .newBuilder()

    // Path segments are added as already percent-encoded.
    urlBuilder.addEncodedPathSegments(request.path)

    val finalUrl = urlBuilder.build()

    val requestBuilder = Request.Builder()
        .url(finalUrl)
        .headers(headers)
        .method(HttpMethods.asString(request.method), requestBody)

    val contactSupportRepository =
        paymentComponent.client
            .newCall(requestBuilder.build())

    var rawResponse: Response
    // The callback resumes the continuation with the response, and cancelling the coroutine
    // cancels the underlying OkHttp call as well.
    suspendCancellableCoroutine<Response> { continuation ->
        FirebasePerfOkHttpClient.enqueue(contactSupportRepository, ResponseCallback(continuation, request))
        continuation.invokeOnCancellation {
            contactSupportRepository.cancel()
        }
    }.also { rawResponse = it }

    // The 403 response is still returned to the caller after the token is cleared.
    if (rawResponse.code == HttpURLConnection.HTTP_FORBIDDEN) {
        storeScheduler.authSession.clearAuthToken()
    }

    // A missing X-Request-Id header becomes an empty string.
    val responseRequestId = rawResponse.header("X-Request-Id").orEmpty()
    return HttpResponseResult(
        request.name,
        responseRequestId,
        rawResponse.code,
        rawResponse.isSuccessful,
        rawResponse.body
    )
}
