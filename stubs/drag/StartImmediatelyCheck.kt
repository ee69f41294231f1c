package drag

/** Whether a drag starts without waiting for the touch slop (a Kotlin Function0 under this name). */
typealias StartImmediatelyCheck = Function0<Any?>
