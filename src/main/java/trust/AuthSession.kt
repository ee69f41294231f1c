package trust

import serialsupport.SerializationHelper

/** The card binding service's token for this app, sent with the binding calls (X-Service-Token). */
class AuthSession(val serviceToken: String) {
    /** The decoder's constructor: [seen] has bit 0 set when "value" was read. */
    constructor(seen: Int, value: String?) : this(value.orEmpty()) {
        if (seen and 1 != 1) SerializationHelper.throwMissingField(seen, 1, ServiceTokenSerializer.descriptor)
    }
}
