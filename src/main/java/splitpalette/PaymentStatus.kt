package splitpalette

/** Status of one instalment in the split progress bar. */
enum class PaymentStatus {
    COMING,
    PAID,
    EXPECTED,
    CANCELED,
    FAILED,
}
