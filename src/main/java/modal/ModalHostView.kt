/*
 * Gives React Native a view group whose children actually live in a ModalContentLayout owned by a
 * ModalController built during construction. Child counts, lookups, adds, removes and autofill
 * structure are all forwarded to that content layout, while accessibility traversal through this
 * view is suppressed. The view registers itself for host lifecycle events and unregisters on host
 * destroy, which the controller can also trigger through its onDestroy callback.
 */
package modal

import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.accessibility.AccessibilityEvent
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.l0_2
import com.facebook.react.uimanager.u0_2
import params.Flag
import java.util.ArrayList
import app.ui.model.RenderConfig
import app.zenvolio.ApplicationHolder

internal class ModalHostView(reactContext: l0_2) :
    ViewGroup(
        reactContext
    ), LifecycleEventListener {

    val viewController: ModalController
    private val contentLayout: ModalContentLayout

    init {
        // currentActivity can be null here, and it is passed to the controller as is.
        val activity = reactContext.currentActivity
        viewController = ModalController(
            context = reactContext,
            activity = activity,
            viewTag = View.generateViewId().toString(),
            reactApplicationHolder = ApplicationHolder(context = reactContext),
            collected = RenderConfig().apply { state.value = Flag(false) },
            eventDispatcher = u0_2(10, reactContext),
            onDestroy = {
                this.onHostDestroy()
            }
        )
        // The controller must already exist, because the content layout comes from its layout
        // holder.
        contentLayout = viewController.layoutHolder.modalContentLayout
        (context as ReactContext).addLifecycleEventListener(this)
    }

    /**
     * Children are hidden from accessibility through this view, since they are reached through the
     * content layout instead.
     */
    override fun addChildrenForAccessibility(outChildren: ArrayList<View>) = Unit

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean = false

    override fun dispatchProvideStructure(structure: ViewStructure) {
        return contentLayout.dispatchProvideStructure(structure)
    }

    override fun getChildCount(): Int {
        return contentLayout.childCount
    }

    override fun getChildAt(index: Int): View? {
        return contentLayout.getChildAt(index)
    }

    override fun onHostResume() {}
    override fun onHostPause() {}
    override fun onHostDestroy() {
        (context as ReactContext).removeLifecycleEventListener(this)
    }

    /**
     * Throws when called off the UI thread, before the content layout is touched.
     */
    override fun addView(child: View, index: Int) {
        UiThreadUtil.assertOnUiThread()
        contentLayout.addView(child, index)
    }

    override fun removeView(child: View) {
        UiThreadUtil.assertOnUiThread()
        contentLayout.removeView(child)
    }

    override fun removeViewAt(index: Int) {
        UiThreadUtil.assertOnUiThread()
        // getChildAt reads the content layout, so the index counts that layout's children, not
        // this view's.
        val child = getChildAt(index)
        contentLayout.removeView(child)
    }

    /**
     * Left empty because this view holds no children of its own to position.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
