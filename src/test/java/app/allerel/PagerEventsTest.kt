/*
 * Builds a two-page ViewPager2 with react tag 31 and wires its page callbacks to the host's event
 * dispatcher the way the pager's view manager does, then checks that jumping to page 1 without
 * animation reaches the JavaScript side as exactly one call. The host's javaScript.calls records
 * what was sent.
 */
package app.allerel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorlavex.MainApplication
import coroutines.CoroutineBuilders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagerEventsTest {
    @Test
    fun turningThePageReachesJavaScriptAsThePagersEvents() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        val pager = ViewPager2(host.reactInstanceManager).apply { id = 31 }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page is a blank view filling the pager, since ViewPager2 requires its pages to
            // match its size.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        // As the pager's view manager hands its page callbacks to the host's event dispatcher.
        val dispatcher = CoroutineBuilders.getEventDispatcherForReactTag(host.reactInstanceManager, pager.id)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) = dispatcher.dispatchEvent(PageScrollEvent(offset, pager.id, position))
            override fun onPageSelected(position: Int) = dispatcher.dispatchEvent(PageSelectedEvent(pager.id, position))
            // Any state other than idle or dragging is sent as settling.
            override fun onPageScrollStateChanged(state: Int) = dispatcher.dispatchEvent(PageScrollStateEvent(pager.id, if (state == ViewPager2.SCROLL_STATE_IDLE) "idle" else if (state == ViewPager2.SCROLL_STATE_DRAGGING) "dragging" else "settling"))
        })

        pager.setCurrentItem(1, false)

        // Only topPageSelected is expected: the jump with smoothScroll false leaves no scroll
        // events in this record, and position 1 arrives as 1.0.
        assertEquals(
            // JavaScript's numbers are doubles.
            listOf("RCTEventEmitter.receiveEvent [31, topPageSelected, {position=1.0}]"),
            host.javaScript.calls,
        )
    }
}
