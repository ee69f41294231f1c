package details

/**
 * The token details a successful confirm step carries: five values read by position (the order's
 * payment info is [second], the merchant data [fifth]).
 */
data class PropertyGroup(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)
