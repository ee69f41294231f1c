/*
 * Acts as a no-argument click callback whose branch is chosen by arity. One branch opens the
 * add-card navigation graph as a bottom sheet through the view model's router. The other launches
 * CardListActionHandler on the card list view model.
 */
package app.cards.list

import app.store2.StoreViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.base.presentation.features.cardsflow.cardlist.CardListFragment
import io.lorlavex.acrostretch.R
import app.navigation3.Navigator
import app.image2.PipelineUtils
import navigation.routes.BottomSheetRoute

// arity 0: add-card click on the fragment; otherwise card selection approval on the view model
class CardListActionAdapter(
    private val receiver: Any,
    private val arity: Int
) : () -> Unit {

    public override fun invoke(): Unit {
        when {
            arity == 0 -> {
                // With arity 0 the receiver must be a CardListFragment, or the cast throws
                // ClassCastException.
                val viewModel: StoreViewModel<*, *> =
                    (receiver as CardListFragment).provideViewModel()
                val id = R.id.add_card_graph
                // The graph's resource id is passed as its decimal string.
                b_2.navigateDefault(
                    viewModel.router as Navigator,
                    BottomSheetRoute::class.java,
                    id.toString(),
                    null,
                    12
                )
            }
            else -> {
                // Any non-zero arity takes this branch, so the receiver must then be a
                // CardListViewModel.
                val receiver = receiver as CardListViewModel
                PipelineUtils.launchCollect(receiver, CardListActionHandler(receiver, null))
            }
        }
    }
}
