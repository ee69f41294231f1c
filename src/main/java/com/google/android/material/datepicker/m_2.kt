package com.google.android.material.datepicker

import android.view.View
import app.splash.SplashFragmentBase
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarView
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView

/** Click listener shared by several views; [kind] selects what a click does on [target]. */
class m_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The add-card screen's back button.
            6 -> (target as com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment).provideViewModel().router.goBack()
            // The splash's back button.
            9 -> (target as SplashFragmentBase<*>).viewModel.router.goBack()
            // The bottom bar's main button.
            11 -> (target as ButtonBottomBarView).onMainButtonClick?.invoke()
            // The bottom bar's plus points view.
            12 -> (target as ButtonBottomBarWithAgreementView).onPlusPointsViewClick?.invoke()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
