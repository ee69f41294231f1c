package com.yandex.pay.base.presentation.features.nfc

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent2
import app.di3.AppComponent
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.module.NetworkModule
import app.navigation3.Navigator
import app.nfc2.NfcResult
import app.ui.model.AppGraph
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import config.PaymentConfig
import contactless.ContactlessCard
import environment.PaymentEnvironment
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import java.time.Duration
import navigation.routes.NfcScannerRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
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
import start.CardIsoDep

/** The NFC scanner as the token screen's router opens it, reading the stand-in card through the phone's adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardIsoDep::class])
class NfcScannerFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aScannedCardGoesBackAsTheFragmentResultAndTheScannerCloses() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context))
        adapter.setEnabled(true)
        val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))
        val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey,
            PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX),
            HiddenConfig(null, "session-1", "https://books.example", 1, NfcExperiment.ENABLED))
        val request = TokenRequest(Order(OrderId("order-1"), Amount("100.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")), null, 1, 1)
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), request))).setup().get()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        val results = mutableListOf<Bundle>()
        navHost.childFragmentManager.setFragmentResultListener("nfc_fragment_request_key", activity) { _, bundle -> results += bundle }

        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, NfcScannerRoute::class.java, null, null, 14)
        idle()
        assertEquals(R.id.ypay_nfc_scanner_fragment, navHost.navController.currentDestination!!.id)
        val scanner = navHost.childFragmentManager.primaryNavigationFragment as NfcScannerFragment
        assertEquals(View.VISIBLE, scanner.g().d.a().visibility)
        assertEquals(View.INVISIBLE, scanner.g().c.a().visibility)

        CardIsoDep.held = ContactlessCard("5413339000001513", "12/27")
        adapter.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(4, 0x1A, 0x2B, 0x3C), intArrayOf(3), arrayOf(Bundle()), 0L))
        repeat(200) { if (results.isEmpty()) idle() }

        assertEquals(NfcResult("5413339000001513", "1227"), results.single().getParcelable("nfc_fragment_bundle_key", NfcResult::class.java))
        assertEquals(R.id.ypay_auth_fragment, navHost.navController.currentDestination!!.id)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}
