/*
 * Turns an inflated one-button payment layout into its view binding. It looks up the main button,
 * avatar, feedback view and logo by id. If any is absent it throws a NullPointerException naming
 * that id's resource; otherwise it wraps the root and the four views in
 * YpayFragmentOneButtonPaymentBinding.
 */
package app.ui3

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder.findChildViewById
import com.yandex.pay.base.databinding.YpayFragmentOneButtonPaymentBinding
import com.yandex.pay.base.presentation.views.meltavia.MeltaViaInfoView
import com.yandex.pay.base.presentation.views.buttons.MainButtonWithPrice
import io.lorlavex.acrostretch.R

internal object OneButtonPaymentBinder :
    (View) -> YpayFragmentOneButtonPaymentBinding {

    override fun invoke(view: View): YpayFragmentOneButtonPaymentBinding {
        val id = R.id.main_button
        // The nullable cast makes a missing view come back as null rather than throw here; a view
        // of another type would still fail the cast.
        val mainButton = findChildViewById(id, view) as MainButtonWithPrice?

        val id2 = R.id.ypay_avatar
        val user_avatar = findChildViewById(id2, view) as ImageView?

        val id3 = R.id.ypay_backend_feedback
        val backend_feedback = findChildViewById(id3, view) as MeltaViaInfoView?

        val id4 = R.id.ypay_logo
        val logo = findChildViewById(id4, view) as ImageView?

        return when {
            mainButton == null -> {
                // getResourceName gives the id's full package:type/entry name, which makes the
                // error message readable.
                val name = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            user_avatar == null -> {
                val name2 = view.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: $name2")
            }
            backend_feedback == null -> {
                val name3 = view.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $name3")
            }
            logo == null -> {
                val name4 = view.resources.getResourceName(id4)
                throw NullPointerException("Missing required view with ID: $name4")
            }
            else -> return (YpayFragmentOneButtonPaymentBinding(
                view as ConstraintLayout,
                mainButton,
                user_avatar,
                backend_feedback,
                logo
            ))
        }
    }
}
