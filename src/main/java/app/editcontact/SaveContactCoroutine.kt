package app.editcontact

import app.analytics.BillingContactEvent
import app.contact.TextResource
import app.flow3.StoreContextHolder
import app.image2.emitState
import io.lorlavex.acrostretch.R
import kotlin.coroutines.Continuation
import model.contact.Contact

class SaveContactCoroutine(
    private val viewModel: EditContactViewModel,
    private val isExisting: Boolean,
    private val contact: Contact,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        // The screen is closed first, before any state or analytics is emitted.
        viewModel.router.goBack()

        // Эмитим текст аннаунса в зависимости от того, редактировали ли мы контакт или создали новый
        if (!isExisting) {
            scope.emitState(TextResource(R.string.ypay_announcement_saved_new_contact))
        } else {
            scope.emitState(TextResource(R.string.ypay_announcement_existing_contact_updated))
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
