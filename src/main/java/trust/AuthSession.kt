@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package trust

import kotlinx.serialization.internal.throwMissingFieldException

/** The card binding service's token for this app, sent with the binding calls (X-Service-Token). */
class AuthSession(val serviceToken: String) {
    /** ServiceTokenSerializer's: built from the elements it read (bit 0 of seen1: "value"). */
    constructor(seen1: Int, value: String?) : this(
        value.also { if (seen1 and 1 != 1) throwMissingFieldException(seen1, 1, ServiceTokenSerializer.descriptor) }!!
    )
}
