package usecase

import app.intent.ViewModelFactory
import dispatchers.AppDispatchers
import payment.fields.RequiredFields
import usecase.core.CoroutineUseCaseBase

/** Gives the fields the payment requires now: the required-fields repository's current value. */
class RequiredFieldsUseCase(
    dispatchers: AppDispatchers,
    private val requiredFieldsRepository: ViewModelFactory,
) : CoroutineUseCaseBase<Unit, RequiredFields>(dispatchers.io) {
    override suspend fun execute(params: Unit): RequiredFields =
        requiredFieldsRepository.state.value as RequiredFields
}
