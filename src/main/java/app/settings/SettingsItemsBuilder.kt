package app.settings

import app.di.ModuleDependencies
import app.flow3.StoreContextHolder
import model.contact.BillingContact
import model.contact.ContactField
import payment.fields.RequiredFields
import app.payment.formatForUi
import app.reducer.updateState
import io.lorlavex.acrostretch.R

class SettingsItemsBuilder(
    private val stateSink: StoreContextHolder,
    private val owner: SettingsViewModel,
) {
    /**
     * The billing item is added only when billing fields are required. The account item is always
     * added, and always last.
     */
    suspend operator fun invoke(requiredFields: RequiredFields, userProfile: BillingContact?) {
        val items = buildList<ListItem> {
            if (requiredFields.billingFields.isNotEmpty()) {
                var billingItem = ListItem(
                    itemId = "BILLING_CONTACT_ITEM",
                    title = ResText(R.string.ypay_user_settings_billing_contact_title, 1),
                )
                // Without a profile, the billing item keeps only its title.
                if (userProfile != null) {
                    val billingFields = requiredFields.billingFields
                    // Only EMAIL and PHONE are checked. If the billing fields contain neither, no
                    // branch matches and the item keeps only its title.
                    when {
                        ContactField.EMAIL in billingFields && ContactField.PHONE in billingFields -> {
                            // When both fields are required, a validation error shows only the
                            // phone-error text. With no error, a missing phone or email falls back
                            // to ModuleDependencies.InterpolationMarkersConfig instead.
                            billingItem = if (userProfile.validation.hasError()) {
                                billingItem.copy(
                                    subtitle = ResText(R.string.ypay_billing_contact_phone_field_in_error, 4),
                                )
                            } else {
                                billingItem.copy(
                                    subtitle = userProfile.phone?.let { Text(it.formatForUi()) }
                                        ?: ModuleDependencies.InterpolationMarkersConfig,
                                    thirdTitle = userProfile.email?.let { Text(it) }
                                        ?: ModuleDependencies.InterpolationMarkersConfig,
                                )
                            }
                        }
                        ContactField.EMAIL in billingFields && ContactField.PHONE !in billingFields -> {
                            billingItem = billingItem.copy(
                                subtitle = if (userProfile.validation.hasError()) {
                                    ResText(R.string.ypay_billing_contact_email_field_in_error, 4)
                                } else {
                                    userProfile.email?.let { Text(it) }
                                        ?: ResText(R.string.ypay_billing_contact_email_field_in_error, 4)
                                },
                            )
                        }
                        ContactField.EMAIL !in billingFields && ContactField.PHONE in billingFields -> {
                            billingItem = billingItem.copy(
                                subtitle = if (userProfile.validation.hasError()) {
                                    ResText(R.string.ypay_billing_contact_phone_field_in_error, 4)
                                } else {
                                    userProfile.phone?.let { Text(it.formatForUi()) }
                                        ?: ResText(R.string.ypay_billing_contact_phone_field_in_error, 4)
                                },
                            )
                        }
                    }
                }
                // Added inside buildList before the account item, so billing appears first.
                add(billingItem)
            }
            add(
                ListItem(
                    itemId = "ACCOUNT_ITEM",
                    title = ResText(R.string.ypay_user_settings_account_title, 1),
                    subtitle = ResText(R.string.ypay_user_settings_account_subtitle, 2),
                ),
            )
        }
        // The whole list is replaced, so items no longer built drop out of state.
        stateSink.updateState { it.copy(items = items) }
    }
}
