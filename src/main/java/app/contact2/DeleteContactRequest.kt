/*
 * Describes the request that deletes one contact; the given id is placed straight into the path.
 */
package app.contact2

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod

/** Deletes the contact with this id. */
class DeleteContactRequest(id: String) : ApiRequest {
    override val method: HttpMethod = RequestMethod.DELETE
    override val name = "delete_user_contact"
    override val version = 1
    /**
     * For example, an id of 42 gives api/v1/contacts/42.
     */
    override val path = "api/v1/contacts/$id"
}
