/*
 * Routes a tapped settings item, identified by the id string set in SettingsItemsBuilder, to its
 * screen; any other id does nothing.
 */
package app.settings

import app.navigation.navigateToScreen
import events.UiEvent
import navigation.routes.ChangeAuthorizedUserRoute

class SettingsItemClickHandler(private val viewModel: SettingsViewModel) :
    (String) -> Unit {
    override fun invoke(item: String) {
        when (item) {
            "ACCOUNT_ITEM" -> viewModel.router.navigateToScreen(ChangeAuthorizedUserRoute::class.java)
            "BILLING_CONTACT_ITEM" -> viewModel.router.navigateToScreen(UiEvent::class.java)
        }
    }
}
