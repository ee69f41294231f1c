/*
 * Turns each finished API request into an analytics event passed to a RequestHandler. A success is
 * sent as network_<name>, and a failure as network_<name>_failure with the error message added.
 * Both events carry the request name, a timestamp and the elapsed time.
 */
package app.pay.analytics

import api.ApiRequest
import reporting.RequestReporter

internal class MetricaRequestReporter(
    private val metrica: RequestHandler
) : RequestReporter {

    override fun reportResult(
        request: ApiRequest,
        result: Result<Any?>,
        requestTimeSpan: Long
    ) {
        if (result.isSuccess) {
            metrica.handle(
                PaymentRequestImpl(
                    "network_${request.name}",
                    buildEventParams(request, requestTimeSpan)
                )
            )
        }

        // A Result is either a success or a failure, so exactly one event is sent per call.
        result.exceptionOrNull()?.let { error ->
            metrica.handle(
                PaymentRequestImpl(
                    "network_${request.name}_failure",
                    buildMap {
                        putAll(buildEventParams(request, requestTimeSpan))
                        // A null message becomes an empty string, keeping every value a String.
                        put("error_message", error.message.orEmpty())
                    }
                )
            )
        }
    }

    companion object {

        private fun buildEventParams(
            request: ApiRequest,
            requestTimeSpan: Long
        ): Map<String, String> {
            // The timestamp is taken when the result is reported, not when the request started.
            val timestamp = System.currentTimeMillis()
            return mapOf(
                "event_name" to request.name,
                "timestamp" to timestamp.toString(),
                "time_span" to requestTimeSpan.toString()
            )
        }
    }
}
