/*
 * Tests the fragment's delegate. Its factory lambda counts its calls and wraps the view in Bound.
 * The binding must be made once per view, kept while that view lives, dropped after the view is
 * destroyed, and made again for the next view. Fragment transactions committed with commitNow
 * drive the view lifecycle. The main looper is idled where the release is expected, because the
 * release is posted.
 */
package fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewBindingDelegateTest {
    class Bound(val view: View)

    class BoundFragment : Fragment() {
        var binds = 0
        /**
         * binds counts factory calls, so the test can tell a kept binding from a new one.
         */
        val delegate = d_2.v1(this) { view: View -> binds++; Bound(view) }
        val binding by delegate

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun bindsOncePerViewAndReleasesTheBindingAfterTheViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BoundFragment()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = fragment.binding
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.view)
        assertEquals(1, fragment.binds)

        // Detaching destroys the fragment's view while the fragment stays added.
        fragments.beginTransaction().detach(fragment).commitNow()
        // Released by a post to the main thread, after the view's destruction has run its course.
        assertSame(first, fragment.delegate.binding)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.delegate.binding)

        // Attaching again creates a new view, so the next read must call the factory a second time
        // and wrap that new view.
        fragments.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.view)
        assertEquals(2, fragment.binds)
    }
}
