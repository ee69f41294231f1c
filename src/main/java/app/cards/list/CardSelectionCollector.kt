package app.cards.list

import app.detail.ProcessingCollector
import app.cardform.ErrorLogger
import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2
import flows.CatchFlow

class CardSelectionCollector(private val viewModel: CardListViewModel) {
    public suspend fun collect(p: StoreContextHolder) {
        // The cards flow is wrapped with an ErrorLogger before ProcessingCollector receives its
        // values.
        CatchFlow(
            b_2.invokeWithUnit(viewModel.getCardsUseCase),
            ErrorLogger(1, null)
        ).collect(
            ProcessingCollector(
                5,
                p,
                viewModel
            )
        )
    }
}
