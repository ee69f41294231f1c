package api

/** The HTTP method of an [ApiRequest]; the methods themselves are [http.RequestMethod]. */
interface HttpMethod
