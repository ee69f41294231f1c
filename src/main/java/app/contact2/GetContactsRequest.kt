/*
 * A GET, version 1, on the contacts path that DeleteContactRequest extends with an id.
 */
package app.contact2

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod

/** Lists the user's contacts. */
class GetContactsRequest : ApiRequest {
    override val method: HttpMethod = RequestMethod.GET
    override val name = "get_user_contacts"
    override val version = 1
    override val path = "api/v1/contacts"
}
