/*
 * Builds the loading screen's view binding from its inflated root: five children are looked up by
 * resource ID, and each must be present with the expected type. Otherwise binding fails with a
 * NullPointerException naming the missing resource, or with a cast exception; the root itself must
 * be a ConstraintLayout.
 */
package loading

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.core.widgets.view.BoxLoaderView
import io.lorlavex.acrostretch.R
import viewbinding.YpayFragmentLoadingBinding
import views.ViewFinder as ViewLookup

class LoadingViewBinder : (View) -> YpayFragmentLoadingBinding {

    override fun invoke(view: View): YpayFragmentLoadingBinding {
        val id2 = ViewLookup.findChildViewById(R.id.ypay_avatar, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_avatar)}")
        val id3 = ViewLookup.findChildViewById(R.id.ypay_loading_progress, view) as BoxLoaderView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_loading_progress)}")
        val id4 = ViewLookup.findChildViewById(R.id.ypay_loading_subtitle, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_loading_subtitle)}")
        val id5 = ViewLookup.findChildViewById(R.id.ypay_loading_title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_loading_title)}")
        val id6 = ViewLookup.findChildViewById(R.id.ypay_logo2, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_logo2)}")
        return YpayFragmentLoadingBinding(view as ConstraintLayout, id2, id4, id5)
    }

    companion object {
        /**
         * One shared instance, which LoadingFragment passes as the binder for its binding
         * property; the class holds no state, so this one instance can serve every fragment.
         */
        val instance = LoadingViewBinder()
    }
}
