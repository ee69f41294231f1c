package callbacks

/** End actions of the bottom bar's height animations. */
object ResizeCallbacks {
    /** After the agreement text has grown to its height: the animation already left it there. */
    @JvmField
    val afterAgreementResize: () -> Unit = {}
}
