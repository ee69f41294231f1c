package databinding

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.viewbinding.MultiRootBinding
import io.lorlavex.acrostretch.R

/** View binding of the token activity's layout: the root coordinator and the nav host container. */
object YpayActivityBinding {
    /** Kind 0: firstView and secondView are the root CoordinatorLayout, thirdView the container. */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): MultiRootBinding {
        val root = inflater.inflate(R.layout.ypay_activity, null, false) as CoordinatorLayout
        val container = root.findViewById<FragmentContainerView>(R.id.ypay_container)
        return MultiRootBinding(root, root, container, 0)
    }
}
