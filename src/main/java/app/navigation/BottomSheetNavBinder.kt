/*
 * Binds the bottom sheet navigation layout by checking for the top handle and the fragment
 * container under a LinearLayout root. It returns the root and container in a
 * YpayFragmentBottomSheetNavBinding, or throws with the resource name of the first view not found.
 */
package app.navigation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.yandex.pay.base.databinding.YpayFragmentBottomSheetNavBinding
import io.lorlavex.acrostretch.R
import views.ViewFinder

object BottomSheetNavBinder : (View) -> YpayFragmentBottomSheetNavBinding {

    override fun invoke(rootView: View): YpayFragmentBottomSheetNavBinding {
        var missingViewId = R.id.top_handle
        val top_handle = ViewFinder.findChildViewById(R.id.top_handle, rootView) as ImageView?
        if (top_handle != null) {
            // The root is cast before the container lookup, so a root that is not a LinearLayout
            // fails here even when both views exist.
            val rootLayout = rootView as LinearLayout
            val ypay_bottomsheet_fragment_container =
                ViewFinder.findChildViewById(R.id.ypay_bottomsheet_fragment_container, rootView) as FragmentContainerView?
            if (ypay_bottomsheet_fragment_container != null) {
                return YpayFragmentBottomSheetNavBinding(
                    rootLayout,
                    ypay_bottomsheet_fragment_container
                )
            }
            // This is set only when the container lookup fails; if the handle is absent, the ID
            // stays R.id.top_handle.
            missingViewId = R.id.ypay_bottomsheet_fragment_container
        }
        val missingId: String = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
