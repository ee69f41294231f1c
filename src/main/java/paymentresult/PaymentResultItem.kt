package paymentresult

/** One entry of the result list: the error and what its back-to-shop action does. */
data class PaymentResultItem(val error: String, val onBackToShop: () -> Unit)
