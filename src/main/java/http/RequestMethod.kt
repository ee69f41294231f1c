package http

import api.HttpMethod

/** The HTTP methods the backend's calls use. */
enum class RequestMethod : HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
}
