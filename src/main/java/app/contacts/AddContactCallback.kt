package app.contacts

import app.navigation3.Navigator
import com.facebook.imagepipeline.nativecode.b_2
import io.lorlavex.acrostretch.R

/** Opens the contact editor to add a new billing contact. */
internal class AddContactCallback(
    private val viewModel: BillingContactListViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call starts a new navigation to the contact editor through the view model's router.
        b_2.navigateToDefault(
            viewModel.router as Navigator,
            R.id.ypay_action_global_ypay_editcontactfragment,
            null,
            6
        )
    }

}
