package app.layout

import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup

/**
 * A React view whose own size is its node's: each new size is reported to the UI manager.
 */
class SizeReportingView(context: ThemedReactContext) : ReactViewGroup(context) {
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        UiThreadUtil.runOnUiThread(NodeSizeTask(this, context as ThemedReactContext, id))
    }
}
