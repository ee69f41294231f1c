/*
 * Forwards each FlowState value to the owner's states flow, suspending for as long as emit does.
 */
package app.flow

import state.FlowState

public class FlowEmitter(
    private val owner: ContactFieldState
) {

    public suspend operator fun invoke(value: FlowState) {
        owner.states.emit(value)
    }
}
