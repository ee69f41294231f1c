package app.request

import network.models.serializers.CheckCardBindingResponseDto
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import network.models.serializers.TokenDto
import trust.AuthSession

/** The card binding calls (implemented by RequestExecutor); a failed call is a failed Result. */
interface RequestExecutorApi {
    /**
     * Asks the binding's check with [request] again until [post], given each answer, says
     * StepResult.Done; the answer is the last one.
     */
    suspend fun execute(
        requestId: String,
        session: AuthSession,
        request: TokenDto,
        post: suspend (CheckCardBindingResponseDto) -> Any?,
    ): Result<CheckCardBindingResponseDto>

    /** Opens a card binding with the encrypted card. */
    suspend fun executeSafely(
        requestId: String,
        session: AuthSession,
        request: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto>
}
