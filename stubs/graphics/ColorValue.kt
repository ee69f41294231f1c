package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose UI graphics' Color in the form the code uses it: statics on packed longs (a colour's
 * value, which Compose's value class hides), each handing on to Compose's Color.
 */
object ColorValue {
    /** Color.Unspecified. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun valueEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    /** The ARGB int of a colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
