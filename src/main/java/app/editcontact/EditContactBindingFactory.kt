/*
 * Builds the edit-contact screen's view binding from an inflated root view. It looks up ten child
 * views by id in a fixed order, and each lookup is nested inside the null check of the one before
 * it. The binding is created and returned only when every lookup succeeds. Otherwise control falls
 * out of the nesting to a single throw that names the id of the first view that was missing.
 */
package app.editcontact

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.viewbinding.YpayFragmentEditBillingContactBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import com.yandex.pay.base.presentation.views.contact.ContactEditText
import io.lorlavex.acrostretch.R
import views.ViewFinder

/**
 * Being a function from View to binding, the object can be passed anywhere such a factory is
 * expected, with no instance to create.
 */
object EditContactBindingFactory : (View) -> YpayFragmentEditBillingContactBinding {
    override fun invoke(view: View): YpayFragmentEditBillingContactBinding {
        // id is reassigned before every lookup, so it always holds the id of the last lookup that
        // ran. For example, if email and name are found but phone is not, id is R.id.phone when
        // the throw below is reached.
        var id = R.id.email
        val email = ViewFinder.findChildViewById(
            id, view
        ) as ContactEditText?
        if (email != null) {
            id = R.id.name
            val name = ViewFinder.findChildViewById(id, view) as ContactEditText?
            if (name != null) {
                id = R.id.phone
                val phone = ViewFinder.findChildViewById(id, view) as ContactEditText?
                if (phone != null) {
                    // The scroll area must exist for the build to go on, although it is not among
                    // the constructor arguments below.
                    id = R.id.scroll_area
                    val scrollArea = ViewFinder.findChildViewById(
                        id, view
                    ) as NestedScrollView?
                    if (scrollArea != null) {
                        id = R.id.surname
                        val surname = ViewFinder.findChildViewById(id, view) as ContactEditText?
                        if (surname != null) {
                            id = R.id.ypay_back_button
                            val ypayBackButton = ViewFinder.findChildViewById(
                                id, view
                            ) as BackButtonView?
                            if (ypayBackButton != null) {
                                id = R.id.ypay_main_button
                                val ypayMainButton = ViewFinder.findChildViewById(
                                    id, view
                                ) as MainButton?
                                if (ypayMainButton != null) {
                                    id = R.id.ypay_remove_icon
                                    val ypayRemoveIcon = ViewFinder.findChildViewById(
                                        id, view
                                    ) as ImageView?
                                    if (ypayRemoveIcon != null) {
                                        id = R.id.ypay_shadow_divider
                                        // The divider is read as a plain View with no cast, so a
                                        // view of any type under this id is accepted.
                                        val ypayShadowDivider = ViewFinder.findChildViewById<View>(
                                            id, view
                                        )
                                        if (ypayShadowDivider != null) {
                                            id = R.id.ypay_title
                                            val ypayTitle = ViewFinder.findChildViewById(
                                                id, view
                                            ) as TextView?
                                            if (ypayTitle != null) {
                                                // If the root is not a ConstraintLayout, this cast
                                                // throws ClassCastException instead of the
                                                // missing-view error.
                                                return YpayFragmentEditBillingContactBinding(
                                                    view as ConstraintLayout,
                                                    email,
                                                    name,
                                                    phone,
                                                    surname,
                                                    ypayBackButton,
                                                    ypayMainButton,
                                                    ypayRemoveIcon,
                                                    ypayShadowDivider,
                                                    ypayTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its readable resource name for the message.
        val missingId = view.getResources().getResourceName(id)
        // Callers see a missing view as a NullPointerException whose message carries that view's
        // resource name.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
