package modal

import android.content.Context
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.views.view.ReactViewGroup
import app.layout.NodeSizeTask

/**
 * The modal's content, laid out by its dialog's window: each new size is reported to the UI
 * manager as its first child's node size.
 */
class ModalContentLayout(context: Context) : ReactViewGroup(context) {
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        if (childCount > 0) {
            UiThreadUtil.runOnUiThread(NodeSizeTask(reactContextOf(this), this, getChildAt(0).id))
        }
    }

    companion object {
        @JvmStatic
        fun reactContextOf(view: ModalContentLayout): ReactContext = view.context as ReactContext
    }
}
