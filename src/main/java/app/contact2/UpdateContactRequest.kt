package app.contact2

import app.api.ApiRequest
import app.api.HttpMethod
import app.collections.EmptyMaps
import app.coroutines.CoroutineBuilders
import app.lazy.LazyFactory
import app.method.RequestMethod
import hu.b_2
import hu.w_2
import network.models.serializers.ContactDto

class UpdateContactRequest(
    private val contactId: ContactDto
) : ApiRequest {

    private val requestType = RequestMethod.DEFAULT
    private val name = "update_user_contact"
    private val kind = 3
    /**
     * Built once at construction from contactId.id, so the path always targets the contact this
     * instance was created with.
     */
    private val path = "api/v1/contacts/${contactId.id}"

    override fun getKind(): Int {
        return kind
    }

    override fun getParams(): Map<Any?, Any?>? {
        return EmptyMaps.EMPTY
    }

    override fun getType(): HttpMethod? {
        return requestType
    }

    override fun getPath(): String? {
        return path
    }

    override fun getName(): String? {
        return name
    }

    override fun buildBody(): w_2? {
        val json = b_2.d

        // The whole ContactDto is encoded as the body: the same object that supplies the id in the
        // path.
        return CoroutineBuilders.toBody(
            json.b(
                LazyFactory.getBodySerializer(json.b, ContactDto::class),
                contactId
            )
        )
    }
}
