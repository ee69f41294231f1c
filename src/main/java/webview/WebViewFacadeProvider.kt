package webview

import android.webkit.CookieManager

/** What the 3-D Secure screens' web view holders are made with: the cookie store of their pages. */
class WebViewFacadeProvider(@JvmField val source: CookieManager)
