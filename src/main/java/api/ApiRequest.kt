package api

import kotlinx.serialization.json.JsonObject

/**
 * One call of the payment backend, as the network facade (app.network.ContactStore) sends it: the
 * path under the component's base URL, the HTTP method, extra headers and the JSON body. The name
 * tags the call in logs, errors and request reports.
 */
interface ApiRequest {
    val name: String
    val version: Int
    val path: String
    val method: HttpMethod
    val headers: Map<String, String>
        get() = emptyMap()

    /** The JSON body; null for a call without one (GET, DELETE). */
    fun getBody(): JsonObject? = null
}
