/*
 * Maps a card-binding status response to a step result and emits card events into the shared
 * collector along the way. invoke delegates to handleState. handleState finishes on "success" and
 * asks for a retry on every other status. Only the "wait_for_notification" branch first passes the
 * response to handleResult.
 */
package app.flow6

import network.models.serializers.CheckCardBindingResponseDto
import cardmodel.CardFailedEvent
import cardmodel.CardSelectedEvent
import cardmodel.CardSuccessEvent
import kotlinx.coroutines.flow.FlowCollector
import steps.StepResult

class StatusEventMapper(
    val collector: FlowCollector<Any>
) : suspend (CheckCardBindingResponseDto) -> Any? {

    override suspend fun invoke(dto: CheckCardBindingResponseDto): Any? {
        return handleState(dto)
    }

    suspend fun handleState(
        dto: CheckCardBindingResponseDto
    ): StepResult {
        return when (dto.status) {
            "success" -> {
                // A success response without cardId throws IllegalArgumentException here, so no
                // event is emitted and no result is returned.
                val cardId = requireNotNull(dto.cardId)
                // The emitted id is the card id with "card-x" in front, e.g. cardId 42 gives
                // "card-x42".
                collector.emit(CardSelectedEvent("card-x$cardId"))
                StepResult.Done
            }
            "wait_for_notification" -> {
                handleResult(dto)
                StepResult.Retry
            }
            else -> {
                StepResult.Retry
            }
        }
    }

    suspend fun handleResult(dto: CheckCardBindingResponseDto) {
        val status3ds = dto.status3ds
        // "success" and "failed" are the final statuses
        val isFinal = status3ds == "success" || status3ds == "failed"

        if (isFinal) {
            collector.emit(CardSuccessEvent)
        } else {
            // A null redirect URL emits nothing, and the caller still returns Retry.
            dto.redirectUrl?.let { redirectUrl ->
                collector.emit(CardFailedEvent(redirectUrl))
            }
        }
    }
}
