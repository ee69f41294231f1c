/*
 * Gives the modal's child a fixed Yoga width and height equal to the full window, instead of a
 * computed layout size. After the superclass call, h reads the display's current size range and
 * actual size, and it picks the short or long edge for each axis by orientation. It adds the
 * status bar height when the activity theme is fullscreen. The size is written straight through
 * the Yoga native style setters, and nothing is set when there is no current activity.
 */
package modal

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.facebook.react.uimanager.d0_2
import com.facebook.react.uimanager.e0_2
import com.facebook.react.uimanager.j_2
import com.facebook.yoga.YogaNative
import com.facebook.yoga.YogaNodeJNIBase
import providers.DefaultProviders

internal class ModalShadowNode : j_2() {
    override fun h(child: e0_2, index: Int) {
        super.h(child, index)
        val themedContext = d
        com.bumptech.glide.d_2.Q(themedContext)
        themedContext.currentActivity?.let { activity ->
            val maxSmallEdge = Point()
            val maxLongEdge = Point()
            val screenSize = Point()
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.apply {
                // The size range gives the largest small edge and long edge the display takes on,
                // and getSize gives the current orientation.
                getCurrentSizeRange(maxSmallEdge, maxLongEdge)
                getSize(screenSize)
            }

            val a = activity.theme.obtainStyledAttributes(
                intArrayOf(
                    android.R.attr.windowFullscreen
                )
            )
            // Fullscreen windows get the extra height on top of the screen size range.
            var result = 0
            if (a.getBoolean(0, false)) {
                result = DefaultProviders.getStatusBarHeight(activity)
            }

            // For a 1080x2200 screen this is true, so the width comes from maxSmallEdge.x and the
            // height from maxLongEdge.y plus any status bar height.
            val screenIsVertical = screenSize.x < screenSize.y
            val size = if (screenIsVertical) {
                Point(maxSmallEdge.x, maxLongEdge.y + result)
            } else {
                Point(maxLongEdge.x, maxSmallEdge.y + result)
            }

            // Throws if the child's Yoga node is not a YogaNodeJNIBase.
            val yogaNode = child.u_3 as YogaNodeJNIBase
            YogaNative.jni_YGNodeStyleSetWidthJNI(yogaNode.e, size.x.toFloat())
            YogaNative.jni_YGNodeStyleSetHeightJNI(yogaNode.e, size.y.toFloat())
        }
    }

    override fun f(child: d0_2, index: Int) {
        // The cast throws for a child that is not an e0_2.
        h(child as e0_2, index)
    }
}
