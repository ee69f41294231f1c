/*
 * Runs as a button's click action: kinds 0 and 1 launch ResultHandler through launchCollect, and
 * any other kind launches ValidatePhoneUseCase.
 */
package app.cardform

import app.image2.launchCollect

internal class CardFormActionLambda(
    private val store: AddCardStore,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        when (kind) {
            0, 1 -> launchCollect(store, ResultHandler(store))
            else -> launchCollect(store, ValidatePhoneUseCase())
        }
    }
}
