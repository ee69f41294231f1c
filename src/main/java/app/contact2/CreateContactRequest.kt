package app.contact2

import app.api.ApiRequest
import app.api.HttpMethod
import app.collections.EmptyMaps
import app.coroutines.CoroutineBuilders
import app.lazy.LazyFactory
import app.method.RequestMethod
import hu.b_2
import hu.w_2
import network.models.serializers.CardDetailsDto

class CreateContactRequest(
    private val body: CardDetailsDto
) : ApiRequest {

    private val requestType = RequestMethod.DEFAULT
    private val name = "create_user_contact"
    /**
     * Kind 2 differs from the 3 used by UpdateContactRequest.
     */
    private val kind = 2
    private val path = "api/v1/contacts"

    override fun getKind(): Int {
        return kind
    }

    /**
     * Always a non-null empty map; the payload goes only in the body.
     */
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

    /**
     * The serializer is looked up for CardDetailsDto, and the constructor's body is encoded with
     * it as the payload.
     */
    override fun buildBody(): w_2? {
        val json = b_2.d

        return CoroutineBuilders.toBody(
            json.b(
                LazyFactory.getBodySerializer(json.b, CardDetailsDto::class),
                body
            )
        )
    }
}
