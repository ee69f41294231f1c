package drag

/** Whether a pointer change may start a drag (a Kotlin Function1 under this name). */
typealias CanDragCheck = Function1<Any?, Any?>
