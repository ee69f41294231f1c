package app.webview

import android.webkit.WebView

/** Keeps the 3-D Secure screen's web view, which its fragment creates once and reuses. */
class WebViewHolder {
    lateinit var webView: WebView
}
