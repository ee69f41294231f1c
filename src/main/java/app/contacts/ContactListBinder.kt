/*
 * Builds a RecyclerBinding for the contact list layout by looking up the back button, contact
 * list, main button and title in that order. The first lookup that returns null throws a
 * NullPointerException naming that id, so later views are never searched.
 */
package app.contacts

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.RecyclerBinding
import views.ViewFinder
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import io.lorlavex.acrostretch.R

/** Binds the billing contact list views, failing with the id of the first missing view. */
internal object ContactListBinder : (View) -> RecyclerBinding {

    override fun invoke(view: View): RecyclerBinding {
        val backButtonId = R.id.ypay_back_button
        val view2 = ViewFinder.findChildViewById<BackButtonView>(backButtonId, view)
        if (view2 == null) {
            // getResourceName returns the full package:type/entry name, so the message names the
            // exact layout id rather than its integer value.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(backButtonId))
        }
        val contactListId = R.id.ypay_contact_list
        val view3 = ViewFinder.findChildViewById<RecyclerView>(contactListId, view)
        if (view3 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(contactListId))
        }
        val mainButtonId = R.id.ypay_main_button
        val view4 = ViewFinder.findChildViewById<MainButton>(mainButtonId, view)
        if (view4 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(mainButtonId))
        }
        val titleId = R.id.ypay_title
        val view5 = ViewFinder.findChildViewById<TextView>(titleId, view)
        if (view5 == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleId))
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
        // after all four lookups succeed.
        return RecyclerBinding(
            view as ConstraintLayout,
            view2,
            view3,
            view4,
            view5,
        )
    }
}
