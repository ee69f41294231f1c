package payments.confirm3ds

import androidx.annotation.StringRes
import app.webview.WebViewHolder

/** The 3-D Secure screen's title and subtitle (0 or null: not shown). */
class TitleResources(@StringRes val title: Int?, @StringRes val subtitle: Int?)

/** What the 3-D Secure screen shows: its texts and the page to load, if any yet. */
class ConfirmState(val titles: TitleResources, val sideEffect: ConfirmSideEffect)

/** A step the 3-D Secure screen takes. */
sealed interface ConfirmSideEffect

/** No page yet: the binding hasn't asked for its confirmation. */
object ConfirmDefaults : ConfirmSideEffect

/** A cookie set for [url] before the page loads. */
class WebViewCookie(val url: String, val key: String, val value: String)

/** Loads the bank's confirmation page at [url] in the screen's web view. */
class LoadPageRequest(
    val url: String,
    val additionalHttpHeaders: Map<String, String> = emptyMap(),
    val additionalCookies: List<WebViewCookie> = emptyList(),
    val javascriptInterfaces: List<JsInterface> = emptyList(),
) : ConfirmSideEffect

/** An object the confirmation page may call from its scripts, under [getInterfaceName]. */
interface JsInterface {
    fun getInterfaceName(): String
}

/** What the screen's web view is made for: the objects its page may call. */
class ConfirmParams(val javascriptInterfaces: List<JsInterface>)

/** The 3-D Secure screen's owner: it gives the screen its web view holder and closes it. */
interface Confirm3dsHandler {
    fun createWebViewFacade(params: ConfirmParams): WebViewHolder

    fun onClose()
}
