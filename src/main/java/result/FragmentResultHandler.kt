package result

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.yandex.pay.base.presentation.navigation.bottomsheet.BottomSheetNavFragment

/**
 * Kind 14: a result a screen in the bottom sheet sends (CHILD_REQUEST_KEY) goes on to the
 * screen below the sheet as its REQUEST_KEY, and the sheet closes.
 */
class FragmentResultHandler(
    private val fragment: BottomSheetNavFragment,
    private val kind: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult("REQUEST_KEY", result)
        fragment.dismiss()
    }
}
