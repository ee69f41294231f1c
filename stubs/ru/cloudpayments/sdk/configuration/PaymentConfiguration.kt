package ru.cloudpayments.sdk.configuration

/**
 * Stand-in for the card-payment library's payment configuration (the library is not a dependency
 * here): the merchant's public id, the payment data and the library's options as the React Native
 * module sets them. `scanner` is the library's optional card scanner (the module passes none).
 */
class PaymentConfiguration(
    val publicId: String,
    val paymentData: PaymentData,
    val scanner: Any?,
    val useDualMessagePayment: Boolean = false,
    val disableGPay: Boolean = false,
    val disableTelnoTia: Boolean = false,
    val telnoTiaMerchantID: String = "",
)
