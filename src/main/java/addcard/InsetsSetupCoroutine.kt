package addcard

import com.yandex.pay.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import com.yandex.pay.token.presentation.main.YPayTokenActivity

class InsetsSetupCoroutine(private val fragment: AddCardFragment) {
    suspend fun run() {
        ((fragment.requireActivity() as InsetsOwner) as YPayTokenActivity).k.value
            .i(AddCardActionHandler(fragment, 0))
    }
}
