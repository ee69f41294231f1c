/*
 * Shows a confirmation web page inside a fragment, with subclasses supplying the handler that
 * builds the web view holder and the state flow that drives the screen. Each state sets the title
 * and subtitle. A LoadPageRequest builds the web view once, sets its cookies, loads the URL and
 * swaps it in place of a placeholder view. Back presses step through web history before leaving.
 * onDestroyView destroys the web view and drops the holder, so a recreated view gets a new one.
 */
package payments.confirm3ds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.webview.NestedScrollWebView as BottomSheetWebView
import app.flow3.StoreHolder
import app.image2.PipelineUtils
import app.view.gone
import app.view.setVisible
import app.viewbinding.ConfirmBinding
import app.webclient.JsWebViewClientConfirm3ds
import app.webview.WebViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.base.presentation.views.bottomsheet.webview.WebViewBottomSheetBehavior
import kotlinx.coroutines.launch
import ru.cloudpayments.sdk.R

abstract class Confirm3dsFragment : Fragment() {

    /**
     * The delegate is built from ConfirmBindingFunction, which finds the required child views or
     * throws naming the first missing ID.
     */
    private val binding: ConfirmBinding by com.bumptech.glide.d_2.v1(this, ConfirmBindingFunction.INSTANCE)

    /**
     * Null until the first LoadPageRequest is handled and again after onDestroyView; while set,
     * later requests reuse it instead of building another web view.
     */
    private var webViewHolder: WebViewHolder? = null

    /**
     * When true, loadWebView creates the nested-scroll subclass and tries to link it to the
     * enclosing bottom sheet's behavior.
     */
    open fun isBottomSheet(): Boolean {
        return false
    }

    abstract fun provideConfirm3dsHandler(): Confirm3dsHandler

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Goes back one page while the web view has history; with no web view yet, or no history,
        // it finishes the activity.
        com.bumptech.glide.d_2.L(onBackPressedDispatcher, this) {
            if (webViewHolder?.webView?.canGoBack() == true) {
                webViewHolder?.webView?.goBack()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(io.lorlavex.acrostretch.R.layout.ypay_fragment_confirm_3ds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            if (webViewHolder?.webView?.canGoBack() == true) {
                webViewHolder?.webView?.goBack()
            } else {
                requireActivity().onBackPressed()
            }
        }

        // States go to render and side effects go to sideEffect, collected against the view
        // lifecycle rather than the fragment's.
        PipelineUtils.collectWithLifecycle(getStateFlow(), viewLifecycleOwner, ::render, ::sideEffect)
    }

    private fun render(state: ConfirmState) {
        val binding = binding
        val strings = state.titles
        // Title and subtitle are resource IDs where null or 0 means hide; for example a title of 0
        // makes the title view gone instead of showing text.
        binding.confirm3dsTitle?.let { textView ->
            if (strings.title != null && strings.title != 0) {
                textView.setVisible()
                textView.setText(strings.title)
            } else {
                textView.gone()
            }
        }
        binding.confirm3dsSubtitle?.let { textView ->
            if (strings.subtitle != null && strings.subtitle != 0) {
                textView.setVisible()
                textView.setText(strings.subtitle)
            } else {
                textView.gone()
            }
        }

        val sideEffect = state.sideEffect
        if (sideEffect is LoadPageRequest) {
            // Launched in a coroutine because building the web view is a suspend call.
            lifecycleScope.launch {
                val holder = webViewHolder ?: loadWebView(sideEffect.javascriptInterfaces)
                webViewHolder = holder

                with(holder.webView) {
                    // url stays null until the first loadUrl, so repeated LoadPageRequest states
                    // on the same holder do not reload the page; cookies are written first so the
                    // initial request can carry them.
                    if (url == null) {
                        sideEffect.additionalCookies.forEach { webViewCookie ->
                            val cookieManager = holder.cookies
                            cookieManager.setCookie(
                                webViewCookie.url,
                                "${webViewCookie.key}=${webViewCookie.value}"
                            )
                        }
                        loadUrl(sideEffect.url, sideEffect.additionalHttpHeaders)
                    }
                }
            }
        }
    }

    private fun sideEffect(sideEffect: ConfirmSideEffect) {
    }

    /**
     * Registers the JavaScript interfaces before any page loads, because added interfaces only
     * become visible to pages loaded afterward.
     */
    private suspend fun loadWebView(javascriptInterfaces: List<JsInterface>): WebViewHolder {
        val holder = provideConfirm3dsHandler().createWebViewFacade(ConfirmParams(javascriptInterfaces))
        val context = requireView().context

        val webView = if (isBottomSheet()) {
            BottomSheetWebView(context)
        } else {
            WebView(context)
        }

        holder.webView = webView
        javascriptInterfaces.forEach { jsInterface ->
            webView.addJavascriptInterface(jsInterface, jsInterface.getInterfaceName())
        }

        webView.isFocusable = true
        webView.isFocusableInTouchMode = true

        if (isBottomSheet()) {
            // With isBottomSheet true the web view was created as this subclass above, so the cast
            // only fails if the handler replaced holder.webView.
            val bottomSheetWebView = holder.webView as? BottomSheetWebView ?: error(
                "Provided WebView is not BottomSheetWebView"
            )
            val activity = com.facebook.imagepipeline.nativecode.b_2.getActivity(bottomSheetWebView.context)
            val bottomSheet = activity.window.findViewById<View>(R.id.design_bottom_sheet)
            // BottomSheetBehavior.from throws if the sheet view has no BottomSheetBehavior; when
            // the view is missing, or the behavior is another type, no link is made.
            val bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            if (bottomSheetBehavior is WebViewBottomSheetBehavior) {
                bottomSheetWebView.bottomSheetBehavior = bottomSheetBehavior
                // Keeps upward drags from moving the sheet, so they can reach the web content.
                bottomSheetBehavior.preventUpwardDrag = true
            }
        }

        // JavaScript must be on for the registered interfaces; file and content access are off,
        // and no cache means each load is fetched fresh.
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.webViewClient = JsWebViewClientConfirm3ds(holder, javascriptInterfaces)
        // The build type is a compile-time constant, so debugging stays off
        WebView.setWebContentsDebuggingEnabled("release" == "debug")

        // Put the web view in place of the stub, keeping the stub's layout params
        val stub = binding.webviewStub
        val webView1 = holder.webView
        val parent = this.requireView() as ViewGroup
        // The stub must be a direct child of the root view; indexOfChild returns -1 otherwise, and
        // addView then appends the web view at the end.
        val index = parent.indexOfChild(stub)
        parent.removeViewInLayout(stub)
        parent.addView(webView1, index, stub.layoutParams)

        return holder
    }

    abstract fun getStateFlow(): StoreHolder

    final override fun onDestroyView() {
        super.onDestroyView()
        // Only runs if a page request built a holder during this view's life.
        webViewHolder?.let { holder ->
            holder.webView.destroy()
            // The holder's CookieManager is shared across the process, so this also clears cookies for every
            // other WebView in the app. flush() writes the removal to storage.
            val cookieManager = holder.cookies
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            webViewHolder = null
        }
    }
}
