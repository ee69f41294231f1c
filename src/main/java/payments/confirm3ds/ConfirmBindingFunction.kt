/*
 * Turns the inflated confirmation layout into a ConfirmBinding by looking up five required child
 * views by ID, one inside another. If every lookup succeeds it returns at once. Otherwise control
 * falls out of the nesting to a NullPointerException naming the first ID that was not found. The
 * root itself must be a ConstraintLayout.
 */
package payments.confirm3ds

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder.findChildViewById
import app.viewbinding.ConfirmBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import io.lorlavex.acrostretch.R

class ConfirmBindingFunction : Function1<View, ConfirmBinding> {
    override fun invoke(p1: View): ConfirmBinding {
        // Reassigned just before each null check, so at the throw it holds the ID of the lookup
        // that failed.
        var missingId: Int
        (findChildViewById(R.id.ypay_close, p1) as BackButtonView?).also { close ->
            missingId = R.id.ypay_close
            if (close != null) {
                (findChildViewById(R.id.ypay_confirm_3ds_subtitle, p1) as TextView?).also { subtitle ->
                    missingId = R.id.ypay_confirm_3ds_subtitle
                    if (subtitle != null) {
                        (findChildViewById(R.id.ypay_confirm_3ds_title, p1) as TextView?).also { title ->
                            missingId = R.id.ypay_confirm_3ds_title
                            if (title != null) {
                                findChildViewById<View>(R.id.ypay_view_header, p1).also { header ->
                                    missingId = R.id.ypay_view_header
                                    if (header != null) {
                                        (findChildViewById(R.id.ypay_webview_stub, p1) as Space?).also { stub ->
                                            missingId = R.id.ypay_webview_stub
                                            if (stub != null) {
                                                return ConfirmBinding(
                                                    p1 as ConstraintLayout,
                                                    close,
                                                    subtitle,
                                                    title,
                                                    header,
                                                    stub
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
        // For example, if the title lookup returns null, missingId is ypay_confirm_3ds_title, and
        // getResourceName yields its full "package:id/name" form for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    companion object {
        /**
         * One shared stateless instance, exposed as a static field for use from Java.
         */
        @JvmField
        val INSTANCE = ConfirmBindingFunction()
    }
}
