/*
 * React Native module that lets JavaScript check Google Pay readiness and open the CloudPayments
 * payment screen in three variants. The three show methods differ only in the Google Pay and
 * TelnoTia flags they pass to startPayment. startPayment turns the JS map into PaymentData and
 * PaymentConfiguration and gets a start intent from CloudpaymentsSDK. It then registers a
 * PaymentResultCallback that later settles the promise and starts the intent on the UI thread.
 * paymentsClient is created on the first readiness check and is reused after that.
 */
package ru.dalsavel.rn.library

import android.app.Activity
import android.util.Log
import callbacks.PaymentResultCallback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.horcrux.svg.k_2
import googlepay.GooglePayConfig
import java.lang.ref.Reference
import ru.cloudpayments.sdk.configuration.CloudpaymentsSDK
import ru.cloudpayments.sdk.configuration.PaymentConfiguration
import ru.cloudpayments.sdk.configuration.PaymentData
import tasks.StartIntentTask
import utils.MapUtils

class CloudPayments(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Built on the first isGooglePayReady call for the activity current at that moment, then
     * reused even if that activity changes.
     */
    private var paymentsClient: PaymentsClient? = null
    val TAG = "CloudPayments"

    /**
     * JavaScript reaches this module under this name through NativeModules.
     */
    override fun getName() = "CloudPayments"

    @ReactMethod
    fun isGooglePayReady(promise: Promise) {

        // Requires an attached activity on the first call, because currentActivity!! throws when
        // there is none.
        if (paymentsClient == null) {
            val options = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build()
            paymentsClient = Wallet.getPaymentsClient(currentActivity!!, options)

        }

        val request = IsReadyToPayRequest.newBuilder()
        // Every entry from GooglePayConfig is added, so a null entry throws through method!!.
        for (method in GooglePayConfig.allowedPaymentMethods) {
            request.addAllowedPaymentMethod(method!!)
        }

        // The check is asynchronous and exactly one listener settles the promise; result is true
        // when Google Pay can be used with these payment methods.
        paymentsClient!!.isReadyToPay(request.build())
            .addOnSuccessListener { result: Boolean ->
                Log.d(TAG, "isGooglePayReady() called with: result = $result")
                promise.resolve(result)
            }
            .addOnFailureListener { error: Exception ->
                Log.d(TAG, "isGooglePayReady() called with: error = $error")
                promise.reject(error)
            }
    }

    @ReactMethod
    fun show(readableMap: ReadableMap, promise: Promise) = try {
        startPayment(readableMap, disableGooglePay = true, disableTelnoTia = true, success = { result ->
            promise.resolve(result)
        }, error = { code, message ->
            promise.reject(code.toString(), message?.toString())
        })
    } catch (error: Throwable) {
        promise.reject(error)
    }

    @ReactMethod
    fun showGooglePay(readableMap: ReadableMap, promise: Promise) = try {
        // Same flow as show, but Google Pay is enabled and TelnoTia stays off.
        startPayment(readableMap, disableGooglePay = false, disableTelnoTia = true, success = { result ->
            promise.resolve(result)
        }, error = { code, message ->
            promise.reject(code.toString(), message?.toString())
        })
    } catch (error: Throwable) {
        promise.reject(error)
    }

    @ReactMethod
    fun showTelnoTia(readableMap: ReadableMap, promise: Promise) = try {
        // Same flow as show, but TelnoTia is enabled and Google Pay stays off.
        startPayment(readableMap, disableGooglePay = true, disableTelnoTia = false, success = { result ->
            promise.resolve(result)
        }, error = { code, message ->
            promise.reject(code.toString(), message?.toString())
        })
    } catch (error: Throwable) {
        promise.reject(error)
    }

    /**
     * The defaults are never relied on, because all three callers pass both flags; success and
     * error are called later by the registered callback.
     */
    private fun startPayment(
        readableMap: ReadableMap,
        disableGooglePay: Boolean = false,
        disableTelnoTia: Boolean = false,
        success: (Any?) -> Unit,
        error: (Any?, Any?) -> Unit
    ) {
        // Inside run the receiver is the converted HashMap, so each MapUtils call reads from it.
        val intent = readableMap.toHashMap().run {
            val paymentData = PaymentData(
                amount = MapUtils.getString("amount", this)!!,
                currency = MapUtils.getString("currency", this)!!,
                invoiceId = MapUtils.getString("invoiceId", this),
                description = MapUtils.getString("description", this),
                accountId = MapUtils.getString("accountId", this),
                email = MapUtils.getString("email", this),
                jsonData = MapUtils.getString("jsonData", this)
            )

            // publicId is required in the same way; dual-message payment is always off here.
            val paymentConfiguration = PaymentConfiguration(
                MapUtils.getString("publicId", this)!!,
                paymentData,
                null,
                useDualMessagePayment = false,
                disableGPay = disableGooglePay,
                disableTelnoTia = disableTelnoTia,
                telnoTiaMerchantID = this["telnoTiaMerchantID"].toString()
            )

            // The intent returned from run becomes intent below.
            return@run CloudpaymentsSDK.getInstance().getStartIntent(
                context = reactApplicationContext,
                paymentConfiguration = paymentConfiguration
            )
        }

        // Register the result callback, then launch the payment screen on the UI thread
        val callback = PaymentResultCallback(this, success, error)
        val resultLauncher = k_2(currentActivity)
        (resultLauncher.b as MutableList<Any>).add(callback)
        // A cleared Reference returns null, which sends control to the else branch.
        val activity = (resultLauncher.a as Reference<Activity>).get()
        // The intent is started only while the activity is still reachable and not finishing;
        // otherwise nothing is launched and the error callback is called.
        if (activity != null && !activity.isFinishing) {
            // The task runs later on the main thread, so startPayment returns before the payment
            // screen appears.
            activity.runOnUiThread(StartIntentTask(resultLauncher, activity, intent, 10))
        } else {
            (resultLauncher.b as MutableList<Any>).remove(callback)
            // The caller's error lambda passes this code through toString to promise.reject.
            error("E_ACTIVITY_UNAVAILABLE", "No attached activity to start the payment")
        }
    }
}
