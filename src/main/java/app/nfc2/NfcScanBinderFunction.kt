/*
 * Binds an inflated NFC scan screen by looking up each required child view and building
 * YpayFragmentNfcScanBinding from them. The back button, a disabled-state layout, an enabled-state
 * layout and the manual-entry text sit directly under the root, and each state layout gets its own
 * NfcScanStateBinding. Any missing view throws NullPointerException naming the resource, so the
 * layout and this code must change together.
 */
package app.nfc2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.NfcScanStateBinding
import app.viewbinding.YpayFragmentNfcScanBinding
import views.ViewFinder as ViewLookup
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import io.lorlavex.acrostretch.R

/**
 * Holds no state, so one instance serves every call.
 */
object NfcScanBinderFunction : (View) -> YpayFragmentNfcScanBinding {
    override fun invoke(view: View): YpayFragmentNfcScanBinding {
        // A view with the right id but another type fails the cast with ClassCastException, not
        // with the NullPointerException below.
        val find = ViewLookup.findChildViewById(R.id.ypay_back_button, view) as BackButtonView?
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.ypay_back_button
                )
            }")
        val find2 = ViewLookup.findChildViewById<View>(R.id.ypay_disabled_layout, view)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.ypay_disabled_layout
                )
            }")
        // The disabled layout's children are searched inside find2, not the root. The title,
        // subtitle and scan-image ids it shares with the enabled layout therefore resolve to this
        // layout's own copies.
        val find3 = ViewLookup.findChildViewById(R.id.ypay_enable_button, find2) as MainButton?
            ?: throw NullPointerException("Missing required view with ID: ${
                find2.resources.getResourceName(
                    R.id.ypay_enable_button
                )
            }")
        val find4 = ViewLookup.findChildViewById(R.id.ypay_progress_subtitle, find2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find2.resources.getResourceName(
                    R.id.ypay_progress_subtitle
                )
            }")
        val find5 = ViewLookup.findChildViewById(R.id.ypay_progress_title, find2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find2.resources.getResourceName(
                    R.id.ypay_progress_title
                )
            }")
        val find6 = ViewLookup.findChildViewById(R.id.ypay_scan_image, find2) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find2.resources.getResourceName(
                    R.id.ypay_scan_image
                )
            }")
        // The disabled state carries the enable button and takes its root first, plus a trailing
        // 0. The cast fails unless the layout is a ConstraintLayout.
        val disabledBinding =
            NfcScanStateBinding(find2 as ConstraintLayout, find3, find4, find5, find6, 0)
        val find7 = ViewLookup.findChildViewById<View>(R.id.ypay_enabled_layout, view)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.ypay_enabled_layout
                )
            }")
        // The enabled layout holds a progress image where the disabled layout has the enable
        // button. Its lookups are scoped to find7.
        val find8 = ViewLookup.findChildViewById(R.id.ypay_progress_image, find7) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find7.resources.getResourceName(
                    R.id.ypay_progress_image
                )
            }")
        val find9 = ViewLookup.findChildViewById(R.id.ypay_progress_subtitle, find7) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find7.resources.getResourceName(
                    R.id.ypay_progress_subtitle
                )
            }")
        val find10 = ViewLookup.findChildViewById(R.id.ypay_progress_title, find7) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find7.resources.getResourceName(
                    R.id.ypay_progress_title
                )
            }")
        val find11 = ViewLookup.findChildViewById(R.id.ypay_scan_image, find7) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${
                find7.resources.getResourceName(
                    R.id.ypay_scan_image
                )
            }")
        // This constructor takes the views in a different order, with the ConstraintLayout root
        // last, so argument positions differ from the disabled binding.
        val enabledBinding =
            NfcScanStateBinding(
                find8,
                find11,
                find9,
                find10,
                find7 as ConstraintLayout
            )
        val find12 = ViewLookup.findChildViewById(R.id.ypay_enter_manually, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(
                    R.id.ypay_enter_manually
                )
            }")
        // The root itself must be a ConstraintLayout. The result holds every view found above.
        return YpayFragmentNfcScanBinding(
            view as ConstraintLayout,
            find,
            disabledBinding,
            enabledBinding,
            find12
        )
    }
}
