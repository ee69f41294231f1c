package com.yandex.pay.base.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.presentation.views.buttons.BackButtonView

/** View binding of the user-settings screen: its close (back) button, list and title. */
class YpayFragmentUserSettingsBinding(
    val root: ConstraintLayout,
    val closeButton: BackButtonView,
    val ypaySettingsList: RecyclerView,
    val title: TextView,
)
