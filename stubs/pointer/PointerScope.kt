package pointer

/**
 * Stand-in for Compose UI's AwaitPointerEventScope, which doesn't expose the pointer-input node the
 * code reaches: awaits pointer events for a pointer-input node.
 */
interface PointerScope {
    val node: Node

    suspend fun awaitPointerEvent(pass: PointerPass = PointerPass.Main): Event

    /** A pointer event: the changes of every pointer in it. */
    class Event(val changes: List<PointerChange>)

    /** The pointer-input modifier node: its latest event and its layout node. */
    interface Node {
        val currentEvent: Event
        val layoutNode: LayoutNode?
    }

    /** The layout node; {@code s} is its view configuration. */
    class LayoutNode(@JvmField val s: ViewConfiguration)

    /** The view configuration; {@code b()} is the touch slop in pixels. */
    class ViewConfiguration(private val configuration: android.view.ViewConfiguration) {
        fun b(): Float = configuration.scaledTouchSlop.toFloat()
    }
}
