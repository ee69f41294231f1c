package trust

import serialsupport.SerializationHelper

/** The region id that card bindings are made in. */
class BindingsParser(val value: Int) {
    /** The decoder's constructor: [seen] has bit 0 set when "value" was read. */
    constructor(seen: Int, value: Int) : this(value) {
        if (seen and 1 != 1) SerializationHelper.throwMissingField(seen, 1, RegionIdSerializer.descriptor)
    }
}
