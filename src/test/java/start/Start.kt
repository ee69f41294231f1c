package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.di3.AppComponent
import app.di3.AppComponent2
import app.navigation3.Navigator
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import app.model.Currency2
import app.payment.ui.SummaryState
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.module.NetworkModule
import app.ui.model.AppGraph
import backend.PaymentBackend
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import gateway.Region
import java.math.BigDecimal
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.BillingContact
import pay.token.BillingContactFlag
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
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.view.WindowCallbackWrapper
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.lorlavex.MainApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNfcAdapter
import contactless.ContactlessCard
import java.io.File
import java.time.Duration

/**
 * The program's start (README): launches an activity through its real intent, pumps the main
 * looper, takes the steps given in -Dsteps (`click:id`, `type:id=text`, `back`,
 * `call:Module.method={json}`, `wait:ms` (the main looper's clock moves on), `route:Route` (the token
 * screen's router opens a route of navigation.routes; `route:Route=graph` with a graph's id),
 * `sheet:Route` (the bottom sheet's router opens it in the open sheet), `screen:id` (the
 * token screen's router opens that destination of its graph), `tap` (the stand-in card is held to the
 * phone's NFC adapter), `3ds:confirm|decline`, `web:address` (the shown web view follows a link of
 * its page), `wifi:on|off`, `airplane:on|off` (the setting changes, its broadcast goes out),
 * `network:off|on` (the phone loses its network or gets it back), separated by `;`), and after each step prints the view tree and
 * writes a PNG of the screen to target/screens/. -Dlaunch=main (the launcher activity), or
 * -Dlaunch=token: the payment SDK's token screen as its caller starts it (see tokenIntent), and
 * the caller's PaymentResult printed when the screen finishes.
 * An activity started for a result is launched on top; when it finishes, its result goes back.
 * An intent for another app's screen (an action, no component) is printed, and the app stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CardIsoDep::class])
class Start {
    /** The activities on screen, the launched one first, each with the intent that started it. */
    private val activities = mutableListOf<ActivityController<Activity>>()

    /** The payment backend's stand-in on loopback; the SDK's base URL points at it for the run. */
    private val backend = PaymentBackend().also { it.start() }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun start() {
        // The backend's data for the run: -Dbackend.cards=number,... (bound cards, expiring 12/30)
        // and -Dbackend.contact (stored contacts, see below).
        System.getProperty("backend.cards").orEmpty().split(',').filter { it.isNotBlank() }.forEach { backend.addCard(it.trim(), "12/30") }
        // -Dbackend.contact=first,last,email,phone|... (stored contacts).
        System.getProperty("backend.contact").orEmpty().split('|').map { it.split(',') }.filter { it.size == 4 }.forEach { (first, last, email, phone) ->
            backend.addContact(first, last, email, phone)
        }
        // The phone's NFC adapter: -Dnfc.adapter=on or off (unset: the phone has no NFC).
        System.getProperty("nfc.adapter").orEmpty().ifEmpty { null }?.let { state ->
            ShadowNfcAdapter.setNfcHardwareExists(true)
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(state == "on")
        }
        val intent = launchIntent(System.getProperty("launch").orEmpty().ifEmpty { "main" })
        activities += launch(intent)
        idle()
        show(0, "launch ${intent.component!!.shortClassName}")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            val (verb, argument) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "click" -> find(argument).performClick()
                // A field view that holds its text box (a contact field) takes the text in that box.
                "type" -> argument.split('=', limit = 2).let { (id, text) -> (views(find(id)).first { it is EditText } as EditText).setText(text) }
                "back" -> roots().last().let { top ->
                    top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
                "call" -> call(argument)
                "press" -> generateSequence(findText(argument)) { it.parent as? View }.first { it.isClickable }.performClick()
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(argument.toLong()))
                "route" -> openRoute(argument)
                "sheet" -> openSheetRoute(argument)
                "screen" -> openScreen(argument)
                "tap" -> tapCard()
                "3ds" -> answerChallenge(argument)
                "web" -> followLink(argument)
                "wifi", "airplane" -> changeSetting(verb, argument == "on")
                "network" -> changeNetwork(argument == "on")
                else -> error("unknown step: $step")
            }
            idle()
            show(index + 1, step)
        }
    }

    /**
     * Opens a route (navigation.routes.<name>, or the router's key class by its full name, such as
     * events.UiEvent for the billing contacts) through the token screen's router, as the screens
     * do; a `/path` after it goes on the route's link (events.UiEvent/create); `<name>=<graph>` hands
     * it a graph's id as its argument (the bottom sheet opens on that graph, as the card list's "Add
     * a card" opens it on add_card_graph), `<name>=<text>` any other text (the external link's
     * address). A card-binding route gets the order's summary (the run's merchant and order) as its
     * argument, as the payment screen gives it.
     */
    private fun openRoute(argument: String) {
        val (name, graph) = (argument.split('=', limit = 2) + "").let { it[0] to it[1] }
        val component = (activities.last().get() as YPayTokenActivity).getAppComponent() as AppComponent
        val navigator = component.gatewayProvider.get() as Navigator
        val (route, path) = (name.split('/', limit = 2) + "").let { it[0] to it[1] }
        val type = Class.forName(if ('.' in route) route else "navigation.routes.$route")
        if (route.startsWith("CardBinding")) {
            fun prop(key: String, default: String) = System.getProperty(key).orEmpty().ifEmpty { default }
            val items = prop("order.items", "Book:100.00,Pen:200.00").split(',')
            val total = prop("order.total", items.fold(BigDecimal.ZERO) { sum, item -> sum + BigDecimal(item.substringAfter(':').trim()) }.toPlainString())
            val summary = SummaryState(prop("merchant.name", "Shop"), total, Currency2.valueOf(prop("order.currency", "RUB")), true, items.size)
            return navigator.navigateWithArgs(type, Json.encodeToString(Json.serializersModule.serializer(typeOf<SummaryState>()), summary), null, emptyMap<Any, Any>())
        }
        val tag = graph.ifEmpty { null }?.let { RuntimeEnvironment.getApplication().resources.getIdentifier(it, "id", RuntimeEnvironment.getApplication().packageName).takeIf { id -> id != 0 }?.toString() ?: it }
            ?: path.ifEmpty { null }?.let { "/$it" }
        b_2.navigateDefault(navigator, type, tag, null, if (tag == null) 14 else 12)
    }

    /** Opens a screen of the token graph that no route names (its destination id's name) through the token screen's router. */
    private fun openScreen(name: String) {
        val component = (activities.last().get() as YPayTokenActivity).getAppComponent() as AppComponent
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)
        (component.gatewayProvider.get() as Navigator).navigateLocal(id, null, null)
    }

    /** Opens a route (navigation.routes.<name>) in the open bottom sheet, through the sheet's router. */
    private fun openSheetRoute(name: String) {
        val component = (activities.last().get() as YPayTokenActivity).getAppComponent() as AppComponent
        b_2.navigateDefault(component.cardSourceProvider.get() as Navigator, Class.forName("navigation.routes.$name"), null, null, 14)
    }

    /**
     * Holds the stand-in card (-Dnfc.card, -Dnfc.expiry MM/YY) to the phone: the NFC adapter
     * discovers its ISO-DEP tag and hands it to the reader mode's callback, if reader mode is on.
     */
    private fun tapCard() {
        CardIsoDep.held = ContactlessCard(System.getProperty("nfc.card").orEmpty().ifEmpty { "5413339000001513" }, System.getProperty("nfc.expiry").orEmpty().ifEmpty { "12/27" })
        val tag = Tag.createMockTag(byteArrayOf(4, 0x1A, 0x2B, 0x3C), intArrayOf(3), arrayOf(Bundle()), 0L)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).dispatchTagDiscovered(tag)
    }

    /**
     * Plays the bank's confirmation page (its screen isn't in yet): waits for the binding's check to
     * ask for 3-D Secure, posts the holder's [answer] (`confirm` or `decline`) as the page's form does,
     * and waits (real time, as the binding's check polls on its own thread) until the binding settles.
     */
    private fun answerChallenge(answer: String) {
        waitFor(20, "3-D Secure") { "pending" in backend.challenges().values }
        val page = backend.challenges().entries.first { it.value == "pending" }.key
        val client = okhttp3.OkHttpClient()
        val form = client.newCall(okhttp3.Request.Builder().url(page).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        val done = client.newCall(okhttp3.Request.Builder().url(action).post(okhttp3.FormBody.Builder().add("answer", answer).build()).build()).execute()
        println("3-D Secure page $page answered $answer: ${done.request.url}")
        waitFor(120, "3-D Secure") { backend.challenges()[page] in setOf("bound", "refused") }
    }

    /** Waits (real time, pumping the main looper) until [done]: the screens' work runs on the session's threads. */
    private fun waitFor(seconds: Int, what: String, done: () -> Boolean) {
        repeat(seconds * 10) { if (done()) return; Thread.sleep(100); idle() }
        error("$what: timed out")
    }

    /**
     * Follows a link of the page the shown web view holds ([address], relative to that page): the
     * web view goes there and its history records both pages, as the browser engine does (the
     * host's web view runs no page and keeps no history of its own), once the screen's web view holds
     * the page it loads.
     */
    private fun followLink(address: String) {
        fun shown() = views(roots().last()).filterIsInstance<WebView>().singleOrNull { it.isShown && it.url != null }
        waitFor(20, "web page") { shown() != null }
        val webView = shown()!!
        val page = webView.url!!
        val link = java.net.URI(page).resolve(address).toString()
        shadowOf(webView).apply { if (webView.copyBackForwardList().size == 0) pushEntryToHistory(page) }.pushEntryToHistory(link)
    }

    private fun launchIntent(launch: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        return when (launch) {
            "main" -> context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            "token" -> tokenIntent()
            else -> error("unknown launch: $launch")
        }
    }

    /**
     * The SDK's caller: a session graph for the merchant, the payment config and the hidden config,
     * and PayTokenContract's intent for the order (-Dmerchant.id, -Dmerchant.name,
     * -Dorder.items=label:amount,..., -Dorder.total (the items' sum unless given), -Dorder.currency
     * (RUB...), -Dorder.networks (VISA,MASTERCARD,MIR), -Dconfig.networks (the payment config's,
     * order.networks unless given), -Dhidden.oauthToken, -Dhidden.sessionId,
     * -Dhidden.merchantOrigin, -Dhidden.paymentScreen (the screen experiment: 1 or 2), -Dhidden.nfc,
     * -Dorder.emailRequired=true: the merchant asks for the payer's email, a required billing field).
     */
    private fun tokenIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        fun prop(name: String, default: String) = System.getProperty(name).orEmpty().ifEmpty { default }
        val merchant = MerchantData(MerchantId(prop("merchant.id", "merchant-1")), MerchantName(prop("merchant.name", "Shop")), null)
        val networks = prop("order.networks", "VISA,MASTERCARD,MIR").split(',').map { CardNetwork.valueOf(it.trim()) }
        val configNetworks = System.getProperty("config.networks").orEmpty().ifEmpty { null }
            ?.split(',')?.map { CardNetwork.valueOf(it.trim()) } ?: networks
        val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), configNetworks, PaymentEnvironment.SANDBOX)
        val hidden = HiddenConfig(
            System.getProperty("hidden.oauthToken")?.ifEmpty { null },
            System.getProperty("hidden.sessionId")?.ifEmpty { null },
            System.getProperty("hidden.merchantOrigin")?.ifEmpty { null },
            prop("hidden.paymentScreen", "1").toInt(),
            NfcExperiment.valueOf(prop("hidden.nfc", "DISABLED")),
        )
        val items = prop("order.items", "Book:100.00,Pen:200.00").split(',').map { item ->
            item.split(':', limit = 2).let { (label, amount) -> LineItem(label.trim(), Amount(amount.trim()), 0, null) }
        }
        val total = prop("order.total", items.fold(BigDecimal.ZERO) { sum, item -> sum + BigDecimal(item.amount.value) }.toPlainString())
        val request = TokenRequest(
            Order(OrderId(prop("order.id", "order-1")), Amount(total), null, items),
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", networks, "gateway-merchant-1")),
            if (prop("order.emailRequired", "false").toBoolean()) BillingContact(BillingContactFlag(true)) else null,
            Currency2.valueOf(prop("order.currency", "RUB")).ordinal + 1,
            Region.RU.ordinal + 1,
        )
        val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config, hidden)
        return PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), request))
    }

    /** The caller's result of a finished token screen, printed once. */
    private var resultPrinted = false

    private fun launch(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The phone's Wi-Fi or airplane mode turns on or off: the setting changes and the system's broadcast goes out. */
    private fun changeSetting(setting: String, on: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        if (setting == "wifi") {
            context.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, if (on) WifiManager.WIFI_STATE_ENABLED else WifiManager.WIFI_STATE_DISABLED))
        } else {
            // On a phone Settings.System reads this key from Settings.Global; Robolectric keeps them apart.
            Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, if (on) 1 else 0)
            @Suppress("DEPRECATION") Settings.System.putInt(context.contentResolver, Settings.System.AIRPLANE_MODE_ON, if (on) 1 else 0)
            context.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", on))
        }
    }

    /** The phone's network is lost or comes back: the connectivity manager's registered callbacks hear it, as the system tells them. */
    private fun changeNetwork(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
    }

    /** The phone's one network, that the callbacks hear of. */
    private val network = ShadowNetwork.newInstance(1)

    /**
     * `Module.method={json}`, `Module.method=text` or `Module.method`: calls that @ReactMethod of the native module the
     * React host created, with the JSON object as a map (or the text as a string), and a promise that prints how it settles.
     */
    private fun call(argument: String) {
        val (target, json) = (argument.split('=', limit = 2) + "").let { it[0] to it[1] }
        val (moduleName, methodName) = target.split('.', limit = 2)
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        val module = host.getNativeModule(moduleName) ?: error("no native module $moduleName")
        val promise = RecordedPromise()
        val method = module.javaClass.methods.first { it.name == methodName }
        val arguments = method.parameterTypes.map { type ->
            when (type) {
                ReadableMap::class.java -> JSONObject(json).let { o ->
                    JavaOnlyMap.of(*o.keys().asSequence().flatMap { sequenceOf(it, o.opt(it).takeIf { v -> v != JSONObject.NULL }) }.toList().toTypedArray())
                }
                Promise::class.java -> promise
                String::class.java -> json
                else -> error("$methodName takes a ${type.name}")
            }
        }
        method.invoke(module, *arguments.toTypedArray())
    }

    /** Pumps the main looper, then launches what the top activity started for a result and hands
     *  the result of a finished one back to the activity below. */
    private fun idle() {
        // The screens' stores run on the session's background dispatchers: let their work reach
        // the main looper.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val top = activities.last()
        val started = shadowOf(top.get()).nextStartedActivityForResult
        if (started != null && started.intent.component == null) {
            // Another app's screen (the system's settings) opens over this one; the app stays where it is.
            println("   started: ${started.intent.action}")
        } else if (started != null) {
            top.pause()
            activities += launch(started.intent)
            idle()
        } else if (top.get().isFinishing && activities.size == 1 && top.get().javaClass.simpleName == "YPayTokenActivity" && !resultPrinted) {
            resultPrinted = true
            println("   result: " + PayTokenContract().parseResult(shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent))
        } else if (top.get().isFinishing && activities.size > 1) {
            activities.removeAt(activities.lastIndex)
            val below = activities.last()
            top.pause()
            shadowOf(below.get()).receiveResult(top.intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
            below.resume()
            top.stop().destroy()
            idle()
        }
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.map { global.getRootView(it) }
    }

    private fun find(id: String): View =
        roots().asReversed().firstNotNullOfOrNull { root -> views(root).firstOrNull { name(it) == id && it.isShown } }
            ?: error("no view with id $id")

    private fun findText(text: String): View =
        roots().asReversed().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
            ?: error("no view shows $text")

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun name(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun show(number: Int, step: String) {
        println("== $number: $step")
        roots().forEach {
            println("   window of ${owner(it)}")
            print(it, 1)
        }
        val roots = roots()
        val first = roots.first()
        val bitmap = Bitmap.createBitmap(first.rootView.width.coerceAtLeast(1), first.rootView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/%02d.png".format(number))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen: $file")
    }

    /** The Activity or Dialog whose window this is, else the window's title. */
    private fun owner(root: View): String = runCatching {
        val window = root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window
        window.callback.let { (it as? WindowCallbackWrapper)?.wrapped ?: it }.javaClass.name
    }.getOrElse { (root.layoutParams as WindowManager.LayoutParams).title.toString() }

    private fun print(view: View, depth: Int) {
        if (view.visibility == View.GONE) return
        val id = name(view)?.let { " #$it" }.orEmpty()
        val text = (view as? TextView)?.text?.let { " \"$it\"" }.orEmpty() + (view as? WebView)?.url?.let { " <$it>" }.orEmpty()
        // An image (or a text's compound drawable) shows the drawable resource it was made from.
        val drawable = (view as? ImageView)?.drawable ?: (view as? TextView)?.compoundDrawablesRelative?.firstOrNull { it != null }
        val image = drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }
            ?.let { " [${view.resources.getResourceEntryName(it)}]" }.orEmpty()
        val invisible = if (view.visibility == View.INVISIBLE) " (invisible)" else ""
        val disabled = if (!view.isEnabled) " (disabled)" else ""
        println("   ".repeat(depth + 1) + view.javaClass.name + id + text + image + invisible + disabled)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
