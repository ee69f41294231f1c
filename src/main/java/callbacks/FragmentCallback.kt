package callbacks

import androidx.fragment.app.Fragment

/**
 * Gives the view of [fragment]: the target of its slide transitions (kinds 15, entering, and 16,
 * returning).
 */
class FragmentCallback(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = fragment.view
}
