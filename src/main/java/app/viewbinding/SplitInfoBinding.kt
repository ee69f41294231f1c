package app.viewbinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.base.presentation.views.buttons.MainButton

/**
 * The split info screen's views, in SplitInfoBinder's order: its main button (which closes the
 * screen), the header, the link (which opens the installments page) and the title.
 */
class SplitInfoBinding(
    val root: ConstraintLayout,
    val backButton: MainButton,
    val header: TextView,
    val closeButton: TextView,
    val title: TextView,
)
