package tp

import android.view.View
import androidx.viewbinding.ViewBindings

/** Minified name of androidx.viewbinding's ViewBindings (findChildViewById), as the cart's binder calls it. */
object d_2 {
    @JvmStatic
    fun K(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
