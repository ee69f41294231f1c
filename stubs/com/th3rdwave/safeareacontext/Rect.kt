package com.th3rdwave.safeareacontext

/** Stand-in for the safe-area React Native library's frame value (not a dependency here). */
data class Rect(val x: Float, val y: Float, val width: Float, val height: Float)
