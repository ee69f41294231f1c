/*
 * Holds a glow colour and a draw padding as a value object whose equality, hash and text form all
 * cover both fields, with the colour compared and hashed through ColorValue.
 */
package app.overscroll

import graphics.ColorValue
import spacing.Padding
import text.StringHelpers

class OverscrollConfig {
    /**
     * The colour is fixed at construction from a constant, and the padding is zero on all four
     * sides.
     */
    val glowColor: Long = androidx.compose.ui.graphics.a_2.b(4284900966L)
    val drawPadding: Padding = Padding(0.0f, 0.0f, 0.0f, 0.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (OverscrollConfig::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfig
        if (!ColorValue.valueEquals(glowColor, other.glowColor)) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines as hash(glowColor) * 31 + drawPadding.hashCode(), so objects that are equal
        // through equals also hash alike.
        val result = ColorValue.hash(glowColor) * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        StringHelpers.appendColor(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
