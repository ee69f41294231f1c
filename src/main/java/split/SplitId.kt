package split

/** A split plan's id, as the split view hands it to the payment screen. */
class SplitId(val value: String)
