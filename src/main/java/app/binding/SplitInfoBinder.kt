/*
 * Binds the split-info layout by looking up each required child of the given root by resource ID.
 * It fails fast with a NullPointerException naming the first child that is absent, and otherwise
 * wraps the root plus four of the found views in a SplitInfoBinding. The linear layout and the
 * image are looked up the same way but left out of the result, so a layout without them still
 * fails here.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.SplitInfoBinding
import com.yandex.pay.base.presentation.views.buttons.MainButton
import io.lorlavex.acrostretch.R.id as ResourceIds
import views.ViewFinder

internal object SplitInfoBinder : (View) -> SplitInfoBinding {

    override fun invoke(p0: View): SplitInfoBinding {
        // id is reassigned before each lookup so that the error message built from it names the
        // view being looked up; lookups run in this order, so only the first missing view is
        // reported.
        var id = ResourceIds.ypay_linearlayout
        // Only checked for presence, not kept in the binding
        val linearlayout: LinearLayout = ViewFinder.findChildViewById(
            ResourceIds.ypay_linearlayout,
            p0
        ) ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        id = ResourceIds.ypay_main_button
        val mainButton: MainButton = ViewFinder.findChildViewById(ResourceIds.ypay_main_button, p0)
            ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        id = ResourceIds.ypay_split_info_watermelon
        // Only checked for presence, not kept in the binding
        val splitInfoWatermelon: ImageView = ViewFinder.findChildViewById(
            ResourceIds.ypay_split_info_watermelon,
            p0
        ) ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        id = ResourceIds.ypay_textview_header
        val textViewHeader: TextView = ViewFinder.findChildViewById(
            ResourceIds.ypay_textview_header,
            p0
        ) ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        id = ResourceIds.ypay_textview_link
        val textviewLink: TextView = ViewFinder.findChildViewById(
            ResourceIds.ypay_textview_link,
            p0
        ) ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        id = ResourceIds.ypay_textview_title
        val textviewTitle: TextView = ViewFinder.findChildViewById(
            ResourceIds.ypay_textview_title,
            p0
        ) ?: throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(id)))
        // The root itself must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException, after all children were already found.
        return SplitInfoBinding(
            p0 as ConstraintLayout, mainButton,
            textViewHeader,
            textviewLink,
            textviewTitle
        )
    }
}
