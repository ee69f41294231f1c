/*
 * Binds the cart screen layout to a CartBinding. Each required child is found by id under the root
 * view and cast to the type the binding expects. A NullPointerException naming the resource is
 * thrown when an id has no view. The summary's two texts are looked up inside the summary view and
 * wrapped with it in a MultiRootBinding. The root itself must be a ConstraintLayout.
 */
package cart

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton

import io.lorlavex.acrostretch.R

import androidx.viewbinding.ViewBindings

import app.viewbinding.CartBinding
import app.viewbinding.MultiRootBinding

object CartBinder : (View) -> CartBinding {
    override fun invoke(rootView: View): CartBinding {
        val backButton = run {
            val resourceId = R.id.ypay_cart_back_button
            // A view found under this id but of another class fails the cast with
            // ClassCastException, not the missing-view exception; the other typed lookups behave
            // the same way.
            ViewBindings.findChildViewById<View>(rootView, resourceId) as BackButtonView?
                ?: throw rootView.missingId(resourceId)
        }
        val cartHeader = run {
            val resourceId = R.id.ypay_cart_header_constraint_layout
            ViewBindings.findChildViewById<View>(rootView, resourceId) as ConstraintLayout?
                ?: throw rootView.missingId(resourceId)
        }
        val mainButton = run {
            val resourceId = R.id.ypay_cart_main_button
            ViewBindings.findChildViewById<View>(rootView, resourceId) as MainButton?
                ?: throw rootView.missingId(resourceId)
        }
        val itemsList = run {
            val resourceId = R.id.ypay_cart_recycler_data
            ViewBindings.findChildViewById<View>(rootView, resourceId) as RecyclerView?
                ?: throw rootView.missingId(resourceId)
        }
        val scrollView = run {
            val resourceId = R.id.ypay_cart_scroll_view
            ViewBindings.findChildViewById<View>(rootView, resourceId) as NestedScrollView?
                ?: throw rootView.missingId(resourceId)
        }
        val summary = run {
            val resourceId = R.id.ypay_cart_summary
            // Kept as a plain View here; it is cast to LinearLayout only when the summary binding
            // is built, and its own children are searched with it as the parent.
            ViewBindings.findChildViewById<View>(rootView, resourceId)
                ?: throw rootView.missingId(resourceId)
        }
        // Views of the summary block are looked up inside the summary view itself.
        val cartSummary = run {
            val sumText = run {
                val resourceId = R.id.ypay_textView_sum
                ViewBindings.findChildViewById<View>(summary, resourceId) as TextView?
                    ?: throw summary.missingId(resourceId)
            }
            val totalAmountText = run {
                val resourceId = R.id.ypay_textView_total_amount
                ViewBindings.findChildViewById<View>(summary, resourceId) as TextView?
                    ?: throw summary.missingId(resourceId)
            }
            MultiRootBinding(summary as LinearLayout, sumText, totalAmountText, 2)
        }
        val merchantText = run {
            val resourceId = R.id.ypay_textview_merchant_info
            ViewBindings.findChildViewById<View>(rootView, resourceId) as TextView?
                ?: throw rootView.missingId(resourceId)
        }
        return CartBinding(
            rootView as ConstraintLayout,
            backButton,
            mainButton,
            itemsList,
            cartSummary,
            merchantText
        )
    }

    /**
     * Builds the exception rather than throwing it, so callers can write throw. The message
     * carries the full resource name from getResourceName, for example ending in
     * id/ypay_cart_main_button. That call itself throws Resources.NotFoundException for an unknown
     * id.
     */
    private fun View.missingId(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
