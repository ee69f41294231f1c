/*
 * An AnimatedList that keeps one optional handler taking any value, set directly or through
 * setupPlanChangingHandler; a later call replaces the earlier handler.
 */
package com.yandex.pay.feature.splitview.parts.list

import android.content.Context
import android.util.AttributeSet
import animatedlist.AnimatedList

class SplitPlansAnimatedList(
    context: Context,
    attrs: AttributeSet?,
) : AnimatedList(context, attrs, 0) {

    var planChangingHandler: ((Any?) -> Unit)? = null

    fun setupPlanChangingHandler(handler: ((Any?) -> Unit)?) {
        planChangingHandler = handler
    }
}
