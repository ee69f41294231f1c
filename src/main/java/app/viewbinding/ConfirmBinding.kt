package app.viewbinding

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.presentation.views.buttons.BackButtonView

/** The views of the 3-D Secure screen (ypay_fragment_confirm_3ds). */
class ConfirmBinding(
    val root: ConstraintLayout,
    val backButton: BackButtonView,
    val confirm3dsSubtitle: TextView?,
    val confirm3dsTitle: TextView?,
    val header: View,
    val webviewStub: Space,
)
