package app.webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewHolder
import payments.confirm3ds.JsInterface

/**
 * The 3-D Secure web view's client: the bank's pages (http and https), its form's answer and the
 * redirect after it, open in the holder's web view itself; any other scheme (an app link the page
 * may try) is not followed. The page's script objects ([interfaces]) are the web view's own.
 */
class JsWebViewClientConfirm3ds(
    val holder: WebViewHolder,
    val interfaces: List<JsInterface>,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        request.url.scheme !in setOf("http", "https")
}
