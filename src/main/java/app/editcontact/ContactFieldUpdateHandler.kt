package app.editcontact

import app.billing2.EmailChangeCoroutine
import app.billing2.NameChangeCoroutine
import app.billing2.PhoneChangeCoroutine
import app.billing2.PhoneValidateCoroutine
import app.image2.launchCollect

class ContactFieldUpdateHandler(
    private val viewModel: EditContactViewModel,
    private val kind: Int,
) :
    (String) -> Unit {

    /**
     * kind picks the field: 0 is name, 1 is surname, 2 is phone, and anything else is email (the
     * coroutines' names don't match the fields they change). Each call passes along the text.
     */
    fun dispatchUpdate(s: String) {
        when (kind) {
            0 -> { launchCollect(viewModel, EmailChangeCoroutine(s, viewModel)) }
            1 -> { launchCollect(viewModel, PhoneValidateCoroutine(s, viewModel)) }
            2 -> { launchCollect(viewModel, PhoneChangeCoroutine(s, viewModel)) }
            else -> launchCollect(viewModel, NameChangeCoroutine(s, viewModel))
        }
    }

    override operator fun invoke(p1: String) { dispatchUpdate(p1) }
}
