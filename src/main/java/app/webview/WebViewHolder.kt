package app.webview

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * Keeps the 3-D Secure screen's web view, which its fragment creates once and reuses, and the
 * cookie store its pages' cookies are set in and cleared from.
 */
class WebViewHolder(val cookies: CookieManager) {
    lateinit var webView: WebView
}
