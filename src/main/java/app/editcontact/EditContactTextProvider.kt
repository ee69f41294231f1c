/*
 * Supplies one of four fragment strings on demand, chosen by kind: 0 gives the create button text,
 * 1 the create title, 2 the edit button text, and any other value the edit title. The string is
 * looked up on each invoke and is not cached.
 */
package app.editcontact

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.managment.EditContactFragment
import io.lorlavex.acrostretch.R

class EditContactTextProvider(
    private val fragment: EditContactFragment,
    private val kind: Int,
) : () -> String {

    private fun text(): String {
        return when (kind) {
            0 -> {
                fragment.getString(R.string.ypay_edit_billing_contact_create_button_text)
            }

            1 -> {
                fragment.getString(R.string.ypay_edit_billing_contact_create_title)
            }

            2 -> {
                fragment.getString(R.string.ypay_edit_billing_contact_edit_button_text)
            }

            else -> fragment.getString(R.string.ypay_edit_billing_contact_edit_title)
        }
    }

    override fun invoke(): String {
        return text()
    }
}
