package ui.util

import imaging.ImageRequestOptions

class GlideRequestConfigurer(
    private val value: Int,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // kind 0 sets a placeholder resource; any other kind reports a missing list index
        if (kind == 0) {
            val builder = p1 as ImageRequestOptions
            builder.placeholderResId = value
            // The drawable is cleared so the resource id is the only placeholder left set.
            builder.placeholderDrawable = null
            return
        }
        (p1 as Number).toInt()
        throw IndexOutOfBoundsException("Collection doesn't contain element at index ${value}.")
    }
}
