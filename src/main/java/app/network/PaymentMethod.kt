package app.network

/** Which backend component a call goes to: each has its own base URL and client (ContactStore.implementations). */
enum class PaymentMethod {
    Pay,
    Trust,
    MobPayment,
}
