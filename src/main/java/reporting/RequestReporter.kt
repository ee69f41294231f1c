package reporting

import api.ApiRequest

/** Told of every backend call's result and how long it took, in milliseconds. */
interface RequestReporter {
    fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long)
}
