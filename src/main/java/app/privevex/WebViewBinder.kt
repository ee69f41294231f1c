package app.privevex

import android.view.View
import android.webkit.WebView
import app.viewbinding.WebViewBinding

class WebViewBinder : Function1<View, WebViewBinding> {
    companion object {
        val INSTANCE = WebViewBinder()
    }

    // The root view is the WebView itself, so it fills both binding fields.
    override fun invoke(root: View): WebViewBinding {
        // The cast throws ClassCastException when the inflated root is not a WebView.
        val webView = root as WebView
        return WebViewBinding(webView, webView)
    }
}
