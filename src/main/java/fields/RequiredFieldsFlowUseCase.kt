/*
 * Exposes the repository's state as a use case's flow. The base use case gets the io dispatcher,
 * so construction throws ClassCastException unless the given dispatchers are an AppDispatchers.
 */
package fields

import app.intent.ViewModelFactory
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlinx.coroutines.flow.Flow
import payment.fields.RequiredFields
import usecase.core.FlowUseCase

/** The fields the payment requires, as they change: the required-fields repository's state. */
class RequiredFieldsFlowUseCase(
    dispatchers: ConfigStore,
    private val requiredFieldsRepository: ViewModelFactory,
) : FlowUseCase<Unit, RequiredFields>((dispatchers as AppDispatchers).io) {
    /**
     * Only the Flow type is checked here; the element type is not, so a mismatched state fails
     * later, when an element is collected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFlow(params: Unit): Flow<RequiredFields> = requiredFieldsRepository.state as Flow<RequiredFields>
}
