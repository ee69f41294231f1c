/*
 * Picks where to go after card binding, based on the view model's billing contact candidate. A
 * missing or incomplete contact opens the billing contacts graph in place of the add-card graph.
 * Otherwise it sends ExitEvent and navigates back.
 */
package addcard

import androidx.navigation.NavOptions
import model.contact.BillingContact
import navigation.routes.BillingPriveVex
import app.events.ExitEvent
import ui.navigation.NavigateBack
import ui.navigation.NavigateToGraph
import safearea.AnimatorUtils
import com.yandex.pay.base.presentation.navigation.api.BillingContactsFeature
import io.lorlavex.acrostretch.R

class NavigationCoroutine(private val viewModel: CardBindingViewModel) {
    suspend fun run() {
        val navigator = viewModel.router
        val features = viewModel.destinations
        val billingContactCandidateUseCase = viewModel.billingContactCandidateUseCase
        val eventFlow = viewModel.eventFlow
        val billingContact: BillingContact? = billingContactCandidateUseCase.invoke(Unit)
        // Null and incomplete contacts take the same path, and the route is built from the contact
        // even when it is null.
        if (billingContact == null || billingContact.validation.isIncomplete()) {
            // If no BillingContactsFeature is registered, get returns null and the elvis throws.
            val feature = features.get(BillingContactsFeature::class.java) as BillingPriveVex?
                ?: throw NullPointerException("null cannot be cast to non-null type com.yandex.pay.base.presentation.navigation.api.BillingContactsFeature")
            val route = feature.createPriveVex(billingContact)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.add_card_graph, true)
                .build()
            val routeName = route.route
            val args = route.args
            navigator.navigate(AnimatorUtils.listOf(NavigateToGraph(
                rootLink = routeName,
                navOptions = navOptions,
                arguments = args,
            )))
        } else {
            // The exit event is sent before back navigation is requested.
            eventFlow.send(ExitEvent)
            navigator.navigate(AnimatorUtils.listOf(NavigateBack))
        }
    }
}
