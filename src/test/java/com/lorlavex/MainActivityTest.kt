/*
 * Starts the app the way the launcher does and checks the boot splash. The application's React
 * host must already have an instance manager. The package's launch intent must resolve to
 * MainActivity. After setup and idling the main looper, h_2's static fields and the latest dialog
 * are expected to show the splash.
 */
package com.lorlavex

import android.content.Intent
import android.os.Looper
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pp.c_2
import pp.h_2

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun freshSplash() {
        // h_2's fields are static and outlive a single test in the same JVM, so they are reset
        // before each test.
        h_2.c = -1
        h_2.d = null
    }

    @Test
    fun launcherStartsTheReactHostAndShowsTheBootSplash() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        assertNotNull(application.reactNativeHost.reactInstanceManager)
        // The intent comes from the package manager, so it follows the manifest's launcher entry
        // rather than naming the activity directly.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Idling runs what setup posted to the main looper, so the splash has been shown before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The boot theme's style id is expected in c once the splash is up.
        assertEquals(R.style.BootTheme, h_2.c)
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash is c_2 && splash.isShowing)
        assertEquals(4, h_2.b)
    }
}
