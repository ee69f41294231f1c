package nu

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Minified name of androidx.fragment-ktx's fragment-result extensions. */
object a_2 {
    /** Fragment.setFragmentResult(requestKey, result). */
    @JvmStatic
    fun d0(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}
