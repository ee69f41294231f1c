package widgets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outlines the view as a rounded rectangle with the corner radius in pixels. */
class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
