/*
 * Binds the error screen's inflated layout by looking up its required child views one at a time in
 * a fixed order and wrapping them in a YpayFragmentErrorBinding. If any lookup returns null, it
 * throws with that view's resource name. The object is itself a function from a root View to the
 * binding, so it can be passed wherever such a factory is expected.
 */
package app.error

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.databinding.YpayFragmentErrorBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import io.lorlavex.acrostretch.R
import views.ViewFinder

object ErrorScreenBinder : (View) -> YpayFragmentErrorBinding {

    override fun invoke(rootView: View): YpayFragmentErrorBinding {
        // Holds the ID of the view currently being looked up, and each successful step moves it to
        // the next ID, so on failure it names the first view that was not found.
        var missingViewId = R.id.ypay_error_back
        val ypay_error_back = ViewFinder.findChildViewById(R.id.ypay_error_back, rootView) as BackButtonView?
        if (ypay_error_back != null) {
            missingViewId = R.id.ypay_error_imageview
            val ypay_error_imageview =
                ViewFinder.findChildViewById(R.id.ypay_error_imageview, rootView) as ImageView?
            if (ypay_error_imageview != null) {
                missingViewId = R.id.ypay_error_main_button
                val ypay_error_main_button =
                    ViewFinder.findChildViewById(R.id.ypay_error_main_button, rootView) as MainButton?
                if (ypay_error_main_button != null) {
                    missingViewId = R.id.ypay_error_subtitle
                    val ypay_error_subtitle = ViewFinder.findChildViewById(R.id.ypay_error_subtitle, rootView) as TextView?
                    if (ypay_error_subtitle != null) {
                        missingViewId = R.id.ypay_error_title
                        val ypay_error_title = ViewFinder.findChildViewById(R.id.ypay_error_title, rootView) as TextView?
                        if (ypay_error_title != null) {
                            missingViewId = R.id.ypay_view2
                            val ypay_view = ViewFinder.findChildViewById<View>(R.id.ypay_view2, rootView)
                            if (ypay_view != null) {
                                // The root is cast with as, so a root that is not a
                                // ConstraintLayout fails with ClassCastException instead of the
                                // message below.
                                return YpayFragmentErrorBinding(
                                    rootView as ConstraintLayout,
                                    ypay_error_back,
                                    ypay_error_main_button,
                                    ypay_error_subtitle,
                                    ypay_error_title,
                                    ypay_view
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if the back button and image are found but the main button is not,
        // missingViewId is still R.id.ypay_error_main_button, and its full resource name goes into
        // the message.
        val missingId: String = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
