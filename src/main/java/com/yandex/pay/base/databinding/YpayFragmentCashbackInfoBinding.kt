package com.yandex.pay.base.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton

/** The cashback screen's views, in CashbackInfoBinder's order. */
class YpayFragmentCashbackInfoBinding(
    val root: ConstraintLayout,
    val backButton: BackButtonView,
    val positiveButton: MainButton,
    val cashbackRecyclerView: RecyclerView,
)
