package reporting

import android.content.Context
import app.model.MerchantData
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import app.text2.NonNullText
import com.yandex.metrica.IReporter
import formid.FormIdHolder

/**
 * The SDK's analytics: each request becomes one event of the reporter, its parameters joined by
 * the session's id, the payment form's id and the merchant's id.
 */
class ReportingService(
    private val context: Context,
    private val merchantData: MerchantData,
    private val reporter: IReporter,
    private val sessionId: NonNullText,
    private val formIdHolder: FormIdHolder,
) : RequestHandler() {
    override fun handle(request: PaymentRequest) {
        val attributes = LinkedHashMap<String, Any>()
        request.parameters?.forEach { (key, value) -> if (value != null) attributes[key.toString()] = value }
        attributes["session_id"] = sessionId.value
        attributes["form_id"] = formIdHolder.formId
        attributes["merchant_id"] = merchantData.merchantId.value
        reporter.reportEvent(request.name, attributes)
    }
}
