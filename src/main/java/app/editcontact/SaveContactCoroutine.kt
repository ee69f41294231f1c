package app.editcontact

import app.analytics.BillingContactEvent
import app.contact.TextResource
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import io.lorlavex.acrostretch.R
import model.contact.Contact

class SaveContactCoroutine(
    private val viewModel: EditContactViewModel,
    private val isExisting: Boolean,
    private val contact: Contact,
) {
    suspend fun run(scope: StoreContextHolder) {
        // The dispatcher is cleared first, before any state or analytics is emitted.
        viewModel.dispatcher.clear()

        // Эмитим текст аннаунса в зависимости от того, редактировали ли мы контакт или создали новый
        if (!isExisting) {
            PipelineUtils.emitState(scope, TextResource(R.string.ypay_announcement_saved_new_contact))
        } else {
            PipelineUtils.emitState(scope, TextResource(R.string.ypay_announcement_existing_contact_updated))
        }

        // Проверяем, что поля контакта непустые
        val isNameValid = !contact.getName().isNullOrEmpty()
        val isSurnameValid = !contact.getSurname().isNullOrEmpty()
        val isPhoneValid = !contact.getPhone().isNullOrEmpty()
        val isEmailValid = !contact.getEmail().isNullOrEmpty()

        // Отправляем контакт в аналитику; последний аргумент отличает новый контакт (0) от обновлённого (1)
        val event = if (!isExisting) {
            BillingContactEvent(isEmailValid, isNameValid, isSurnameValid, isPhoneValid, 0)
        } else {
            BillingContactEvent(isNameValid, isSurnameValid, isPhoneValid, isEmailValid, 1)
        }
        // Analytics is sent last, after the announcement has been emitted.
        viewModel.metrica.handle(event)
    }
}
