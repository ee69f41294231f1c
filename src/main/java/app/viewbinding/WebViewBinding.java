/*
 * Holds two web views with no container; the first serves as the root, and the second is reachable
 * only through secondWebView.
 */
package app.viewbinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {

    public final WebView firstWebView;

    public final WebView secondWebView;

    public WebViewBinding(WebView webView, WebView webView2) {
        this.firstWebView = webView;
        this.secondWebView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.firstWebView;
    }
}
