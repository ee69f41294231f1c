package util

import api.HttpMethod
import http.RequestMethod

object HttpMethods {
    /** The method's name as OkHttp's Request.Builder takes it ("GET", "POST", ...). */
    @JvmStatic
    fun asString(method: HttpMethod): String = (method as RequestMethod).name
}
