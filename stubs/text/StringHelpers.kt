package text

import androidx.compose.ui.graphics.Color

/** Compose's outlined toString step for a packed Color field under a renamed class. */
object StringHelpers {
    /** Appends the colour as Color prints it, then the next field's label. */
    @JvmStatic
    fun appendColor(color: Long, builder: StringBuilder, next: String) {
        builder.append(Color(color.toULong()).toString()).append(next)
    }
}
