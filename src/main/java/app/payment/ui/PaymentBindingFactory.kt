/*
 * Builds a PaymentBinding from the root view of the payment layout by finding each required child
 * by resource id and casting it to its widget type. A lookup that returns null throws
 * NullPointerException with the resource name, so a layout without one of these ids fails when the
 * binding is built rather than on later use. The object is itself a (View) -> PaymentBinding
 * function, which is how PaymentFragment2 hands it to its binding delegate.
 */
package app.payment.ui

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder as ViewLookup
import app.viewbinding.PaymentBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView
import com.yandex.pay.base.presentation.views.payment.SummaryItemView
import io.lorlavex.acrostretch.R

/**
 * Implementing the function type lets the object be passed directly wherever a (View) ->
 * PaymentBinding is expected, with no wrapper lambda.
 */
internal object PaymentBindingFactory : (View) -> PaymentBinding {
    override fun invoke(view: View): PaymentBinding {
        val id = R.id.lockable_items
        // The nullable cast still throws ClassCastException when a view with this id exists but is
        // not a Group, so both a missing view and a wrong view type stop binding.
        val lockableItems = ViewLookup.findChildViewById(id, view) as Group? ?: kotlin.run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
        val ypayAvatar: ImageView = run {
            val id_ = R.id.ypay_avatar
            ViewLookup.findChildViewById(id_, view) as ImageView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        val ypayAvatarHandler: View = run {
            val id_ = R.id.ypay_avatar_handler
            ViewLookup.findChildViewById(id_, view) ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        val ypayBottomBar: ButtonBottomBarWithAgreementView = run {
            val id_ = R.id.ypay_bottom_bar
            ViewLookup.findChildViewById(id_, view) as ButtonBottomBarWithAgreementView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        val ypayLogo: ImageView = run {
            val id_ = R.id.ypay_logo
            ViewLookup.findChildViewById(id_, view) as ImageView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        val ypayPaymentBackButton: BackButtonView = run {
            val id_ = R.id.ypay_payment_back_button
            ViewLookup.findChildViewById(id_, view) as BackButtonView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        // The header bar is looked up only to require that it exists; the result is discarded and
        // it is not part of the returned binding.
        val id_ = R.id.ypay_payment_header_bar
        ViewLookup.findChildViewById(id_, view) as ConstraintLayout? ?: kotlin.run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
        }
        val ypayRecycler: RecyclerView = run {
            val id_ = R.id.ypay_recycler
            ViewLookup.findChildViewById(id_, view) as RecyclerView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        val ypaySummaryView: SummaryItemView = run {
            val id_ = R.id.ypay_summary_view
            ViewLookup.findChildViewById(id_, view) as SummaryItemView? ?: kotlin.run {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id_)}")
            }
        }
        // As with the header bar, the web view stub must be present in the layout but is not
        // stored in the binding.
        val id__ = R.id.ypay_webview_stub
        ViewLookup.findChildViewById(id__, view) as ViewStub? ?: kotlin.run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id__)}")
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
        // all the child lookups have already passed.
        return PaymentBinding(view as ConstraintLayout, ypayAvatar, ypayAvatarHandler,
                ypayBottomBar, ypayLogo, ypayPaymentBackButton, ypayRecycler,
                ypaySummaryView)
    }
}
