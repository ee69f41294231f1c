/*
 * Sends the provider's insets and frame to JS without converting them, unlike the safe-area
 * library, which turns pixels into dp first.
 */
package safearea

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.th3rdwave.safeareacontext.EdgeInsets
import com.th3rdwave.safeareacontext.Rect

/** Stand-in for the safe-area library's insets-change event: the provider's insets and frame. */
class InsetsChangeEvent(viewTag: Int, private val insets: EdgeInsets, private val frame: Rect) :
    Event<InsetsChangeEvent>(viewTag) {

    override fun getEventName(): String = "topInsetsChange"

    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putMap("insets", Arguments.createMap().apply {
            putDouble("top", insets.top.toDouble())
            putDouble("right", insets.right.toDouble())
            putDouble("bottom", insets.bottom.toDouble())
            putDouble("left", insets.left.toDouble())
        })
        putMap("frame", Arguments.createMap().apply {
            putDouble("x", frame.x.toDouble())
            putDouble("y", frame.y.toDouble())
            putDouble("width", frame.width.toDouble())
            putDouble("height", frame.height.toDouble())
        })
    }
}
