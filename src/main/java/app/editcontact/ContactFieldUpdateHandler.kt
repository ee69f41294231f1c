package app.editcontact

import app.billing2.EmailChangeCoroutine
import app.billing2.NameChangeCoroutine
import app.billing2.PhoneChangeCoroutine
import app.billing2.PhoneValidateCoroutine
import app.image2.PipelineUtils

class ContactFieldUpdateHandler(
    private val viewModel: EditContactViewModel,
    private val kind: Int,
) :
    (String) -> Unit {

    /**
     * kind picks the field handler: 0 is email, 1 is phone validation, 2 is phone change, and
     * anything else is name. Each call passes along the current text.
     */
    fun dispatchUpdate(s: String) {
        when (kind) {
            0 -> { PipelineUtils.launchCollect(viewModel, EmailChangeCoroutine(s, viewModel)) }
            1 -> { PipelineUtils.launchCollect(viewModel, PhoneValidateCoroutine(s, viewModel)) }
            2 -> { PipelineUtils.launchCollect(viewModel, PhoneChangeCoroutine(s, viewModel)) }
            else -> PipelineUtils.launchCollect(viewModel, NameChangeCoroutine(s, viewModel))
        }
    }

    override operator fun invoke(p1: String) { dispatchUpdate(p1) }
}
