package callbacks

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.react.bridge.BaseActivityEventListener
import ru.cloudpayments.sdk.configuration.CloudpaymentsSDK
import ru.dalsavel.rn.library.CloudPayments

/**
 * The payment screen's result for the React Native payment module: RESULT_OK hands the transaction
 * id to [success]; any other result code goes to [error] with that code.
 */
class PaymentResultCallback(
    private val module: CloudPayments,
    private val success: (Any?) -> Unit,
    private val error: (Any?, Any?) -> Unit,
) : BaseActivityEventListener() {
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(module.TAG, "onActivityResult() called with: resultCode = $resultCode, data = $data")
        if (resultCode == Activity.RESULT_OK && data != null) {
            success(data.getIntExtra(CloudpaymentsSDK.IntentKeys.TransactionId.name, 0))
        } else {
            error(resultCode, "Payment cancelled")
        }
    }
}
