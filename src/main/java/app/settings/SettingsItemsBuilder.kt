/*
 * Builds the user settings list from the required payment fields and the saved billing contact,
 * then publishes it through the store. A billing contact row appears only when billing fields are
 * required. Its subtitle is chosen by which contact fields are required, whether the profile's
 * validation failed, and which values are present. The account row always follows it.
 */
package app.settings

import e7.ModuleDependencies
import app.flow3.StoreContextHolder
import model.contact.BillingContact
import model.contact.ContactField
import payment.fields.RequiredFields
import app.payment.formatForUi
import app.image2.collectLatestState
import io.lorlavex.acrostretch.R

class SettingsItemsBuilder(
    private val stateSink: StoreContextHolder,
    private val owner: SettingsViewModel,
) {
    /**
     * userProfile may be null, in which case the billing row keeps its null subtitle.
     */
    suspend operator fun invoke(requiredFields: RequiredFields, userProfile: BillingContact?) {
        val items = buildList<ListItem> {
            if (requiredFields.billingFields.isNotEmpty()) {
                var billingItem = ListItem(
                    "BILLING_CONTACT_ITEM",
                    ResText(R.string.ypay_user_settings_billing_contact_title, 1),
                    null, 12,
                )
                // If billingFields holds neither email nor phone, no branch below matches and the
                // row stays as first built.
                if (userProfile != null) {
                    val billingFields = requiredFields.billingFields
                    when {
                        ContactField.EMAIL in billingFields && ContactField.PHONE in billingFields -> {
                            // When both fields are required, a validation error shows only the
                            // phone-error text. With no error, a missing phone or email falls back
                            // to ModuleDependencies.INSTANCE instead.
                            billingItem = if (userProfile.getValidation().isFailure) {
                                billingItem.copy(
                                    subtitle = ResText(R.string.ypay_billing_contact_phone_field_in_error, 4),
                                )
                            } else {
                                billingItem.copy(
                                    subtitle = userProfile.phone?.let { Text(it.formatForUi()) }
                                        ?: ModuleDependencies.INSTANCE,
                                    thirdTitle = userProfile.email?.let { Text(it) }
                                        ?: ModuleDependencies.INSTANCE,
                                )
                            }
                        }
                        // Unlike the both-fields case, a missing email here shows the email error
                        // text even when validation passed.
                        ContactField.EMAIL in billingFields && ContactField.PHONE !in billingFields -> {
                            billingItem = billingItem.copy(
                                subtitle = if (userProfile.getValidation().isFailure) {
                                    ResText(R.string.ypay_billing_contact_email_field_in_error, 4)
                                } else {
                                    userProfile.email?.let { Text(it) }
                                        ?: ResText(R.string.ypay_billing_contact_email_field_in_error, 4)
                                },
                            )
                        }
                        // Mirrors the email-only branch: a failed validation or a missing phone
                        // both show the phone error text.
                        ContactField.EMAIL !in billingFields && ContactField.PHONE in billingFields -> {
                            billingItem = billingItem.copy(
                                subtitle = if (userProfile.getValidation().isFailure) {
                                    ResText(R.string.ypay_billing_contact_phone_field_in_error, 4)
                                } else {
                                    userProfile.phone?.let { Text(it.formatForUi()) }
                                        ?: ResText(R.string.ypay_billing_contact_phone_field_in_error, 4)
                                },
                            )
                        }
                    }
                }
                add(billingItem)
            }
            // Added in every case, so the list always has one or two rows and the account row is
            // last.
            add(
                ListItem(
                    "ACCOUNT_ITEM",
                    ResText(R.string.ypay_user_settings_account_title, 1),
                    ResText(R.string.ypay_user_settings_account_subtitle, 2), 8,
                ),
            )
        }
        // Hands the finished list to stateSink wrapped in UserSettingsList; it runs only after all
        // rows are built.
        stateSink.collectLatestState { UserSettingsList(items) }
    }
}
