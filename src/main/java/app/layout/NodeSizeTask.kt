/*
 * Reports a React view's width and height to the UIManagerModule as the size of a layout node, run
 * as a GuardedRunnable on a React context. Each constructor records in kind which view type it was
 * given, and runGuarded casts the view back to that type before it reads the size.
 */
package app.layout

import com.facebook.react.bridge.GuardedRunnable
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.view.ReactViewGroup
import modal.ModalContentLayout

class NodeSizeTask : GuardedRunnable {
    @JvmField val view: ReactViewGroup
    @JvmField val nodeId: Int
    /**
     * 0 when built from a SizeReportingView and 1 when built from a ModalContentLayout; the casts
     * in runGuarded rely on this pairing.
     */
    @JvmField val kind: Int

    constructor(view: SizeReportingView, reactContext: ThemedReactContext, nodeId: Int) : super(reactContext) {
        kind = 0
        this.view = view
        this.nodeId = nodeId
    }

    constructor(reactContext: ReactContext, view: ModalContentLayout, nodeId: Int) : super(reactContext) {
        kind = 1
        this.view = view
        this.nodeId = nodeId
    }

    override fun runGuarded() {
        when (kind) {
            0  -> {
                val view = this.view as SizeReportingView
                val reactContext = view.context as ThemedReactContext

                // Use updateNodeSize directly
                val uiManagerModule = reactContext.reactApplicationContext.getNativeModule(UIManagerModule::class.java)
                // When no UIManagerModule is registered, this kind sends no update.
                uiManagerModule?.updateNodeSize(nodeId, view.viewWidth, view.viewHeight)
            }
            else -> {
                val view = this.view as ModalContentLayout
                val nativeModule: NativeModule? = ModalContentLayout.reactContextOf(view).getNativeModule(UIManagerModule::class.java)
                (nativeModule as UIManagerModule).updateNodeSize(nodeId, view.viewWidth, view.viewHeight)
            }
        }
    }
}
