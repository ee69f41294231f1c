@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package trust

import kotlinx.serialization.internal.throwMissingFieldException

/** The user's region id as the trust service sends it; RegionIdSerializer builds it from the elements it read (bit 0 of seen1: "value"). */
class BindingsParser(seen1: Int, value: Int) {
    init {
        if (seen1 and 1 != 1) throwMissingFieldException(seen1, 1, RegionIdSerializer.descriptor)
    }

    val value: Int = value
}
