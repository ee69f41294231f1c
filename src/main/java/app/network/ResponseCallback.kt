/*
 * Bridges an OkHttp asynchronous call to the coroutine waiting on it.
 */
package app.network

import api.ApiRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Resumes the suspended call of [request] with OkHttp's answer, or with its failure. */
class ResponseCallback(
    private val continuation: CancellableContinuation<Response>,
    private val request: ApiRequest,
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        // If the coroutine was cancelled before resumption, the response is closed so its
        // connection is released.
        continuation.resume(response) { response.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        // The suspended caller rethrows this IOException.
        continuation.resumeWithException(e)
    }
}
