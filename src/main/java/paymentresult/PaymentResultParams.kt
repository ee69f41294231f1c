package paymentresult

/** The result screen's arguments: the error the payment ended with. */
class PaymentResultParams(@JvmField val error: String)
