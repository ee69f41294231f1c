package com.th3rdwave.safeareacontext

import android.content.Context
import com.facebook.react.views.view.ReactViewGroup

/** Stand-in for the safe-area React Native library's provider view (not a dependency here). */
open class SafeAreaProvider(context: Context) : ReactViewGroup(context)
