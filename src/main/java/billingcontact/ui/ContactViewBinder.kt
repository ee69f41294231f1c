/*
 * Turns an inflated billing-contact form root into its view-binding object by looking up the email
 * and phone inputs, the back and main buttons and the title by resource ID, then wrapping them
 * with the root. Every lookup is required: a missing child stops binding with a
 * NullPointerException naming its resource, and a child or root of another type fails its cast.
 */
package billingcontact.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import com.yandex.pay.base.presentation.views.contact.ContactEditText
import io.lorlavex.acrostretch.R
import viewbinding.YpayFragmentCreateBillingContactBinding
import views.ViewFinder as ViewLookup

/**
 * A single stateless instance serves as the binder function, so every view can be bound through
 * the same object.
 */
object ContactViewBinder : (View) -> YpayFragmentCreateBillingContactBinding {
    override fun invoke(view: View): YpayFragmentCreateBillingContactBinding {
        val id = ViewLookup.findChildViewById(R.id.email, view) as ContactEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.email)}")
        val id2 = ViewLookup.findChildViewById(R.id.phone, view) as ContactEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone)}")
        val id3 = ViewLookup.findChildViewById(R.id.ypay_back_button, view) as BackButtonView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_back_button)}")
        val id4 = ViewLookup.findChildViewById(R.id.ypay_main_button, view) as MainButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_main_button)}")
        val id5 = ViewLookup.findChildViewById(R.id.ypay_title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ypay_title)}")
        return YpayFragmentCreateBillingContactBinding(view as ConstraintLayout, id, id2, id3, id4, id5)
    }
}
