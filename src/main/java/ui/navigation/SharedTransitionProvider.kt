package ui.navigation

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras

class SharedTransitionProvider(
    val host: BottomSheetNavigatorSettings
) : BottomSheetDestination {

    // Pops up to the given destination inclusively, or pops nothing when it is null
    fun toNavOptions(id: Int?): NavOptions = NavOptions.Builder()
        .setPopUpTo(id ?: -1, id != null)
        .build()

    /**
     * Null when the host fragment has no view or no container, so navigation then runs without
     * shared-element extras.
     */
    fun createTransition(): FragmentNavigator.Extras? = host.navFragmentResolver().view
        ?.findViewById<View>(host.bottomSheetContainerId)
        ?.let {
            val extras =
                FragmentNavigatorExtras(it to "paymentTransition")
            // Pin the container to its current height during the transition
            it.layoutParams.apply {
                height = it.height
                // Reassigning layoutParams requests a layout, so the fixed height takes effect.
                it.layoutParams = this
            }
            extras
        }
}
