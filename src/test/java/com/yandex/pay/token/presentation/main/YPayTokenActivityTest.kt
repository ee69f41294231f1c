package com.yandex.pay.token.presentation.main

import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent2
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.module.NetworkModule
import app.ui.model.AppGraph
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.CardNetwork
import pay.token.ContractParams
import pay.token.HiddenConfig
import pay.token.LineItem
import pay.token.Order
import pay.token.OrderId
import pay.token.PayTokenContract
import pay.token.SessionKeys
import pay.token.SessionWrapper
import pay.token.TokenRequest
import pay.token.TokenType

/** The token activity, started through the contract on a session, builds its component from that session. */
@RunWith(RobolectricTestRunner::class)
class YPayTokenActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))
    private val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX)
    private val hidden = HiddenConfig(null, "session-1", "https://books.example", 1, NfcExperiment.DISABLED)
    private val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config, hidden)
    private val request = TokenRequest(
        Order(OrderId("order-1"), Amount("100.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
        listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
        null,
        1,
        1,
    )

    @Test
    fun startsOnTheSignInGraphWhenNoUserIsSignedIn() {
        val intent = PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), request))
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java, intent).create().get()

        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        assertEquals(R.id.change_authorized_user_graph, navHost.navController.graph.startDestinationId)
    }
}
