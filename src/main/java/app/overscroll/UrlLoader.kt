package app.overscroll

import app.flow3.StateContext
import app.privevex.UrlRoute

/** Kind 6: the external-link screen's state becomes the address to load. */
class UrlLoader(private val url: String, private val kind: Int) : (StateContext) -> Any? {
    override fun invoke(context: StateContext): Any? = UrlRoute(url)
}
