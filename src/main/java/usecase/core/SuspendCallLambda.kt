package usecase.core

// Runs the use case with the captured parameters
class SuspendCallLambda(private val useCase : CoroutineUseCaseBase<Any, Any?>, private val parameters : Any) {

    /**
     * Returns run's Result typed as Any?; parameters cannot be null here.
     */
    suspend operator fun invoke() : Any? {
        return useCase.run(parameters)
    }

}
