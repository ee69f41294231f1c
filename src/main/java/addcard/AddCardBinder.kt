/*
 * Builds the add-card screen's view binding from its root view. It looks up six required child
 * views by id, in a fixed order, through nested let blocks, and casts the root to
 * InterceptTouchConstraintLayout. If any lookup comes back null, the chain short-circuits to the
 * elvis, which throws NullPointerException naming the id that failed.
 */
package addcard

import android.view.View
import android.widget.TextView
import app.viewbinding.YpayFragmentAddcardBinding
import views.ViewFinder
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import com.yandex.pay.base.presentation.views.cardbinding.CardInputView
import com.yandex.pay.base.presentation.views.popup.InterceptTouchConstraintLayout
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint
import io.lorlavex.acrostretch.R

/**
 * Being a (View) -> YpayFragmentAddcardBinding object, it can be passed directly wherever such a
 * function is expected.
 */
object AddCardBinder : (View) -> YpayFragmentAddcardBinding {
    override fun invoke(view: View): YpayFragmentAddcardBinding {
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.ypay_back_button
        // Before each lookup, id is set to the view about to be fetched, so the message names that
        // view. For example, if the back and bottom buttons are found but the error label is
        // missing, id is ypay_card_input_error_label when the exception is thrown. A view found
        // with the wrong type fails its cast with ClassCastException instead.
        return (ViewFinder.findChildViewById(R.id.ypay_back_button, view) as BackButtonView?)?.let { backButton ->
            id = R.id.ypay_bottom_button
            (ViewFinder.findChildViewById(R.id.ypay_bottom_button, view) as MainButton?)?.let { bottomButton ->
                id = R.id.ypay_card_input_error_label
                (ViewFinder.findChildViewById(R.id.ypay_card_input_error_label, view) as TextView?)?.let { cardInputErrorLabel ->
                    id = R.id.ypay_card_input_state_text_view
                    (ViewFinder.findChildViewById(R.id.ypay_card_input_state_text_view, view) as TextView?)?.let { cardInputStateTextView ->
                        id = R.id.ypay_card_input_view
                        (ViewFinder.findChildViewById(R.id.ypay_card_input_view, view) as CardInputView?)?.let { cardInputView ->
                            id = R.id.ypay_nfc_popup_hint
                            (ViewFinder.findChildViewById(R.id.ypay_nfc_popup_hint, view) as PopupNfcHint?)?.let { popupNfcHint ->
                                YpayFragmentAddcardBinding(
                                    view as InterceptTouchConstraintLayout,
                                    backButton,
                                    bottomButton,
                                    cardInputErrorLabel,
                                    cardInputStateTextView,
                                    cardInputView,
                                    popupNfcHint
                                )
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
