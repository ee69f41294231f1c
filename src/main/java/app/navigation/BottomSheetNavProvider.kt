/*
 * Supplies values by index: 0 returns the fragment itself, and any other index wraps the nav
 * host's controller and an index-0 provider in BottomSheetNavigatorSettings inside a
 * SharedTransitionProvider.
 */
package app.navigation

import com.yandex.pay.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import ui.navigation.BottomSheetNavigatorSettings
import ui.navigation.SharedTransitionProvider

class BottomSheetNavProvider(
    private val fragment: BottomSheetNavFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (this.index) {
        0 -> fragment
        else -> {
            val cachedValue = fragment.navHostFragment.navController
            SharedTransitionProvider(
                BottomSheetNavigatorSettings(BottomSheetNavProvider(fragment, 0), cachedValue)
            )
        }
    }
}
