package splitpalette

/** The colour of each instalment status in the split progress bar. */
class SplitProgressPalette(val colors: Map<PaymentStatus, Int>)
