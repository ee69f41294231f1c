package trust

import serialsupport.SerializationHelper

/** The region id that card bindings are made in (225 unless given). */
class BindingsParser @JvmOverloads constructor(val value: Int = 225) {
    /** The decoder's constructor: [seen] has bit 0 set when "value" was read. */
    constructor(seen: Int, value: Int) : this(value) {
        if (seen and 1 != 1) SerializationHelper.throwMissingField(seen, 1, RegionIdSerializer.descriptor)
    }
}
