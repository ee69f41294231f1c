/*
 * Immutable pair of integer bounds with value equality and a from-to string form; equality needs
 * the exact class, so a subclass never equals a base instance.
 */
package app.bytes

import androidx.compose.ui.platform.c1_2

class BytesRange(
    val from: Int,
    val to: Int,
) {
    /**
     * For example, from 2 and to 5 hash to 31*2+5 = 67.
     */
    override fun hashCode() =
        31 * from + to

    override fun equals(other: Any?) =
        if (this === other) {
            true
        } else if (other?.javaClass != BytesRange::class.java) {
            false
        } else {
            val range = other as BytesRange
            from == range.from && to == range.to
        }

    override fun toString(): String =
        String.format(
            null,
            "%s-%s",
            formatBound(from),
            formatBound(to),
        )

    companion object {
        @JvmField
        val formatter = lazy(c1_2.A)

        fun formatBound(value: Int): String = value.toString()
    }
}
