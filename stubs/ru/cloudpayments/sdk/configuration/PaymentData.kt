package ru.cloudpayments.sdk.configuration

/**
 * Stand-in for the card-payment library's payment data (the library is not a dependency here):
 * what is paid, as the React Native module hands it over.
 */
class PaymentData(
    val amount: String,
    val currency: String,
    val invoiceId: String? = null,
    val description: String? = null,
    val accountId: String? = null,
    val email: String? = null,
    val jsonData: String? = null,
)
