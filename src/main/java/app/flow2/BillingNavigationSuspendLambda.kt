package app.flow2

import android.os.Bundle
import app.flow3.StoreContextHolder
import app.navigation2.NavigationArg
import app.payment.ui.EmptyStateObject
import app.payment.ui.CardSelection
import app.common.CommonHelpers
import app.image2.emitState
import events.UiEvent
import io.lorlavex.acrostretch.R.id as ResourceIds
import navigation.routes.BillingPriveVex
import navigation.routes.BottomSheetRoute
import com.facebook.imagepipeline.nativecode.b_2
import app.navigation4.GraphNavigator
import app.types.TypeHelper
import app.navigation4.h0_2
import app.navigation4.k0_2

internal class BillingNavigationSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend operator fun invoke(store: StoreContextHolder) {
        val selectedPaymentMethod = (viewModel.store.readOnlyState.value as ScreenState)
            .contentState
            .selectedPaymentMethod
        // Only card-like payment methods go on to the billing contact check.
        if (selectedPaymentMethod !is CardSelection && selectedPaymentMethod != TypeHelper) {
            // Other non-card methods end here, but this one first opens the add-card graph.
            if (selectedPaymentMethod == CommonHelpers) {
                GraphNavigator.navigateToGraph(viewModel.router2, ResourceIds.add_card_graph)
            }
            return
        }

        // A null candidate, or one that is not valid, opens the billing contact sheet
        // instead of emitting state.
        val selectedBillingContact = viewModel.getBillingContactCandidateUseCase(Unit).getOrThrow()
        if (selectedBillingContact == null || !selectedBillingContact.validation.isDefault) {
            // The feature is looked up under the UiEvent class key, and a missing entry throws, so
            // destinations must contain it.
            val billingContactsFeature = (
                viewModel.destinations[UiEvent::class.java]
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type com.yandex.pay.base.presentation.navigation.api.BillingContactsFeature",
                    )
            )
            val route = (billingContactsFeature as BillingPriveVex).createPriveVex(selectedBillingContact)
            val entryRoute = route.startRoute
            val nestedBundle = route.nestedArgs
            val entryRouteName = NavigationArg(k0_2.k, entryRoute)
            val nestedArgs = GraphNavigator.createBundle(nestedBundle)
            // The start route and the nested bundle go to the bottom sheet as typed arguments
            // under these two keys.
            b_2.navigateDefault(
                viewModel.router2,
                BottomSheetRoute::class.java,
                null,
                mapOf(
                    "start_route" to entryRouteName,
                    "nested_args_key" to NavigationArg(h0_2(Bundle::class.java), nestedArgs),
                ),
            )
            return
        }

        // Reached only for a card-like method with a complete billing contact.
        store.emitState(EmptyStateObject.INSTANCE)
    }
}
