/*
 * Gathers stateless helpers, exposed to Java through @JvmStatic, that find views, read the night
 * mode and resources, switch visibility or enabled state, and paint text with a gradient; each
 * works only on the view, context or resources it is given.
 */
package views

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** View helpers of the SDK's screens and view bindings. */
object ViewFinder {
    /** The first descendant of rootView (not rootView itself) with the id, or null. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById also matches the child itself, so each child's subtree is searched in
            // turn and the first hit wins; rootView itself is never matched, and a plain View
            // gives null.
            val found = rootView.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * Masks uiMode to its night bits, so an undefined night mode counts as light.
     */
    @JvmStatic
    fun isDarkTheme(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun getDrawable(res: Int, context: Context): Drawable? = context.getDrawable(res)

    @JvmStatic
    fun getDrawable(res: Int, view: View): Drawable? = view.context.getDrawable(res)

    @JvmStatic
    fun getColor(res: Int, view: View): Int = view.context.getColor(res)

    @JvmStatic
    fun getDimension(res: Int, context: Context): Float = context.resources.getDimension(res)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Sets the text and paints it with a left-to-right gradient of the colours across its width. */
    @JvmStatic
    fun applyGradient(textView: TextView, text: CharSequence, colors: IntArray) {
        textView.text = text
        val width = textView.paint.measureText(text.toString())
        // The gradient spans the measured text width, a null positions array spreads the colours
        // evenly, and CLAMP repeats the end colours past that width; invalidate then asks for a
        // redraw.
        textView.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
