package app.viewbinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton

/**
 * The cart screen's views, in CartBinder's order: its back button (CartClickListener's kind 1),
 * its main button (kind 0), the items, the total (sum title and amount) and the merchant.
 */
class CartBinding(
    val root: ConstraintLayout,
    val payWithSbp: BackButtonView,
    val payWithCard: MainButton,
    val cartRecyclerView: RecyclerView,
    val total: MultiRootBinding,
    val cartMerchantName: TextView,
)
