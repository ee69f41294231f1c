package back

import androidx.activity.OnBackPressedCallback
import com.yandex.pay.base.presentation.navigation.bottomsheet.BottomSheetNavFragment

/** Kind 14: back in the bottom sheet goes back through the sheet's router (its screens, then the sheet). */
class BackPressHandler(
    private val fragment: BottomSheetNavFragment,
    private val kind: Int,
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.router.goBack()
    }
}
