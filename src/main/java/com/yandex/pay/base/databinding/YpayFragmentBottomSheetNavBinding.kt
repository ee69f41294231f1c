package com.yandex.pay.base.databinding

import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView

/** View binding of the bottom-sheet navigation host (its sheet and fragment container). */
class YpayFragmentBottomSheetNavBinding(
    val root: LinearLayout,
    val ypayBottomsheetFragmentContainer: FragmentContainerView,
)
