package cardbinding

import android.os.Bundle
import androidx.navigation.NavOptions
import app.cardbinding.CardBindingInteractor
import app.cardscreen.CardsScreen
import app.image.ImageOptions
import app.navigation3.Navigator
import cardstate.BindingFailure
import cardstate.CheckInfoReceived
import cardstate.ConfirmationRequired
import cardstate.InProgress
import cardstate.Started
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pay.token.CardNetwork
import pay.token.TokenType
import router.NavigatorHost
import variants.VariantScreensProvider
import yg.PayCardInfo

@RunWith(RobolectricTestRunner::class)
class CardBindingStepsTest {
    /** What the return graph's view model asked its router for, in order. */
    private val asked = mutableListOf<Any>()

    private val router = object : Navigator {
        override fun goBack() {}
        override fun backTo(id: Int) {}
        override fun navigateTo(dest: Class<*>, arg: String?, navOptions: NavOptions?) { asked += dest }
        override fun navigateWithArgs(dest: Class<*>, groupId: String?, navOptions: NavOptions?, args: Map<*, *>) {}
        override fun navigateLocal(id: Int, bundle: Bundle?, navOptions: NavOptions?) { asked += id }
        override fun attach(host: NavigatorHost) {}
        override fun detach() {}
    }

    private val viewModel = CardBindingViewModel(CardBindingInteractor(null, null, null, null, null, null, null), router, VariantScreensProvider())

    @Test
    fun aBindingsStepsOpenTheLoading3dsAndFeedbackScreensAndABoundCardThePaymentScreen() {
        val card = PayCardInfo("card-1", 0, null, true, listOf(TokenType.CloudToken), "0002", CardNetwork.VISA, "", null, ImageOptions(false))
        listOf(Started, InProgress("https://bank/3ds"), ConfirmationRequired, BindingFailure(RuntimeException("declined")), CheckInfoReceived(card))
            .forEach(viewModel::handleCardState)

        assertEquals(
            listOf(
                R.id.ypay_action_global_ypay_returnvariantloadingfragment,
                R.id.ypay_action_global_ypay_returnvariantconfirm3dsfragment,
                R.id.ypay_action_global_ypay_returnvariantloadingfragment,
                R.id.ypay_action_global_ypay_returnvariantfeedbackfragment,
                CardsScreen::class.java,
            ),
            asked,
        )
    }
}
