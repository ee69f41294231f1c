/*
 * Exercises the React Native module registered as "CloudPayments" inside the real application:
 * show opens a payment activity for result, and its promise is settled when that activity's result
 * comes back to the main activity. payWith runs the whole round trip by building the started
 * activity from the recorded intent, clicking a button there and handing its result code and
 * intent back by hand, idling the main looper after each hop. The other tests check that show
 * rejects and starts nothing when the app is finishing or the amount is missing.
 */
package ru.dalsavel.rn.library

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.facebook.react.bridge.JavaOnlyMap
import com.lorlavex.MainActivity
import com.lorlavex.MainApplication
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.RecordedPromise

@RunWith(RobolectricTestRunner::class)
class CloudPaymentsTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var module: CloudPayments

    @Before
    fun startTheApp() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        // The app's own launcher intent, so MainActivity starts as it would from the home screen.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Looked up by name from the React Native host once the app is running.
        module = application.reactNativeHost.getNativeModule("CloudPayments") as CloudPayments
    }

    /**
     * Work posted to the main looper runs only when it is idled, so each step of the flow is
     * followed by this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Calls show, opens the payment screen it started and clicks [button] there. */
    private fun payWith(button: Int): Pair<RecordedPromise, Activity> {
        val promise = RecordedPromise()
        module.show(JavaOnlyMap.of("amount", "10", "currency", "RUB", "publicId", "pk_test"), promise)
        idle()
        // show is expected to have started an activity for result from the main activity.
        val started = shadowOf(main.get()).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // Amount and currency from the map appear joined by a space.
        assertEquals("10 RUB", screen.findViewById<TextView>(R.id.card_payment_amount).text.toString())
        screen.findViewById<TextView>(button).performClick()
        assertTrue(screen.isFinishing)
        // Robolectric does not deliver the result on its own: the screen's result code and intent
        // are handed to the main activity explicitly.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
        return promise to screen
    }

    @Test
    fun showResolvesWithTheTransactionOfThePaymentScreen() {
        val (promise, screen) = payWith(R.id.card_payment_pay)

        assertTrue(promise.resolved)
        // The promise resolves with the TransactionId int extra of the screen's result; -1 would
        // appear only if that extra were absent.
        assertEquals(shadowOf(screen).resultIntent.getIntExtra("TransactionId", -1), promise.value)
    }

    @Test
    fun cancelRejects() {
        val (promise, _) = payWith(R.id.card_payment_cancel)

        assertTrue(promise.rejected)
        // The code is the result code as text: RESULT_CANCELED is 0, so "0".
        assertEquals(Activity.RESULT_CANCELED.toString(), promise.code)
    }

    @Test
    fun showWhileTheAppIsFinishingRejectsAndOpensNothing() {
        // The main activity is finishing before show is called.
        main.get().finish()
        val promise = RecordedPromise()
        module.show(JavaOnlyMap.of("amount", "10", "currency", "RUB", "publicId", "pk_test"), promise)
        idle()

        assertTrue(promise.rejected)
        assertNull(shadowOf(main.get()).nextStartedActivityForResult)
    }

    @Test
    fun aMissingAmountRejectsAndOpensNothing() {
        val promise = RecordedPromise()
        module.show(JavaOnlyMap.of("currency", "RUB", "publicId", "pk_test"), promise)
        idle()

        assertTrue(promise.rejected)
        // The missing amount surfaces as a NullPointerException passed to reject.
        assertTrue(promise.throwable is NullPointerException)
        assertNull(shadowOf(main.get()).nextStartedActivityForResult)
    }
}
