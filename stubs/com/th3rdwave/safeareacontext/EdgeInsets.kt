package com.th3rdwave.safeareacontext

/** Stand-in for the safe-area React Native library's insets value (not a dependency here). */
data class EdgeInsets(val top: Float, val right: Float, val bottom: Float, val left: Float)
