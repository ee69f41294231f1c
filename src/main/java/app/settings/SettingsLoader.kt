package app.settings

import app.flow3.StoreContextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine
import model.contact.BillingContact
import payment.fields.RequiredFields

/**
 * The settings screen's items, built again whenever the required fields or the selected billing
 * contact change.
 */
class SettingsLoader(private val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(scope: StoreContextHolder) {
        combine(
            viewModel.requiredFieldsFlowUseCase(Unit),
            viewModel.selectedBillingContactFlowUseCase(Unit),
        ) { requiredFields, contact -> requiredFields to contact as BillingContact? }
            .collect { (requiredFields, contact) -> SettingsItemsBuilder(scope, viewModel)(requiredFields, contact) }
    }
}
