package app.flow2

import android.os.Bundle
import app.flow3.StoreContextHolder
import app.payment.ui.EmptyStateObject
import app.payment.ui.CardSelection
import app.image2.emitState
import events.UiEvent
import navigation.routes.BottomSheetRoute
import com.facebook.imagepipeline.nativecode.b_2

internal class BillingNavigationSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend operator fun invoke(store: StoreContextHolder) {
        val selectedPaymentMethod = (viewModel.store.readOnlyState.value as ScreenState)
            .contentState
            .selectedPaymentMethod
        // Only a selected card goes on to the billing contact check.
        if (selectedPaymentMethod !is CardSelection) {
            return
        }

        // A null candidate, or one that is not valid, opens the billing contact sheet
        // instead of emitting state.
        val selectedBillingContact = viewModel.getBillingContactCandidateUseCase(Unit).getOrThrow()
        if (selectedBillingContact == null || !selectedBillingContact.getValidation().isDefault) {
            // The feature is looked up under the UiEvent class key, and a missing entry throws, so
            // destinations must contain it.
            val billingContactsFeature = viewModel.destinations[UiEvent::class.java]
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.yandex.pay.base.presentation.navigation.api.BillingContactsFeature",
                )
            // The bottom sheet starts at the feature's create-contact route; the navigator puts
            // these arguments into its bundle as plain values.
            b_2.navigateDefault(
                viewModel.router2,
                BottomSheetRoute::class.java,
                null,
                mapOf(
                    "start_route" to billingContactsFeature.deepLink + "/create",
                    "nested_args_key" to Bundle(),
                ),
                0,
            )
            return
        }

        // Reached only for a selected card with a complete billing contact.
        store.emitState(EmptyStateObject.INSTANCE)
    }
}
