/*
 * Round-trips each public token API type through a real Parcel and compares the fields read back.
 * roundTrip writes with writeParcelable, which puts the class name before the body, so reading
 * picks the concrete class's CREATOR. That lets PaymentResult subtypes be read through their
 * common supertype and cast back. Every round trip also requires the reader to consume exactly the
 * bytes the writer produced.
 */
package pay.token

import android.os.Parcel
import android.os.Parcelable
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import pay.token.TokenType
import pay.token.CardNetwork
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The token API's parcelables written with writeParcelable and read back through the shared creator. */
@RunWith(RobolectricTestRunner::class)
class TokenParcelTest {
    /** Writes the value as a Parcelable (class name + body) and reads it back through its CREATOR. */
    private fun <T : Parcelable> roundTrip(value: T): T {
        // Parcels come from a pool and are returned in finally, even when an assertion fails.
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            // Rewinds to the start, where the class name was written, before reading.
            parcel.setDataPosition(0)
            // The overload taking only a class loader is deprecated from Android 13 in favour of
            // the typed one.
            @Suppress("DEPRECATION")
            val read = parcel.readParcelable<T>(javaClass.classLoader)!!
            // A reader that takes fewer values than the writer wrote leaves the position short of
            // the data size, which fails here.
            assertEquals("whole parcel read", parcel.dataSize(), parcel.dataPosition())
            return read
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun tokenRequestSurvivesAParcel() {
        // Nesting at every level: an order with two line items, one with a discount and one
        // without, a payment method with two enum lists, and a billing contact.
        val request = TokenRequest(
            Order(
                OrderId("order-7"),
                Amount("1200.50"),
                "Two tickets",
                listOf(
                    LineItem("Ticket", Amount("600.25"), 4, Discount(5, "Promo")),
                    LineItem("Fee", Amount("0.00"), 0, null),
                ),
            ),
            listOf(
                AllowedCards(
                    listOf(TokenType.PanOnly, TokenType.CloudToken),
                    1,
                    "gateway-1",
                    listOf(CardNetwork.VISA, CardNetwork.MIR),
                    "merchant-9",
                ),
            ),
            BillingContact(BillingContactFlag(true)),
            4, // EUR
            2, // US
        )

        val read = roundTrip(request)

        // Currency and country codes are plain ints and come back unchanged.
        assertEquals(4, read.currencyCode)
        assertEquals(2, read.countryCode)
        assertTrue(read.billingContact!!.billingContact.required)
        val order = read.order
        assertEquals("order-7", order.id.value)
        assertEquals("1200.50", order.amount.value)
        assertEquals("Two tickets", order.description)
        val items = order.lineItems!!
        assertEquals(2, items.size)
        assertEquals("Ticket", items[0].label)
        assertEquals("600.25", items[0].amount.value)
        assertEquals(4, items[0].discountType)
        // The nested Discount is read back with both of its fields.
        assertEquals(5, items[0].discount!!.kind)
        assertEquals("Promo", items[0].discount!!.label)
        assertEquals("Fee", items[1].label)
        assertEquals(0, items[1].discountType)
        // A null discount comes back as null, not as an empty Discount.
        assertNull(items[1].discount)
        val method = read.paymentMethods.single()
        // Enum lists keep their order, not just their members.
        assertEquals(listOf(TokenType.PanOnly, TokenType.CloudToken), method.cardTypes)
        assertEquals(1, method.paymentMethodType)
        assertEquals("gateway-1", method.gatewayId)
        assertEquals(listOf(CardNetwork.VISA, CardNetwork.MIR), method.cardNetworks)
        assertEquals("merchant-9", method.merchantName)
    }

    @Test
    fun paymentResultsSurviveAParcel() {
        val success = Success(PaymentToken("token-abc"), 1, "4242", CardNetwork.MASTERCARD, null)
        // The explicit PaymentResult type argument reads through the supertype; equality shows the
        // concrete Success came back.
        assertEquals(success, roundTrip<PaymentResult>(success))

        val withContact = roundTrip<PaymentResult>(
            Success(PaymentToken("token-def"), 1, null, null, ContactInfo("payer@example.com")),
        ) as Success
        assertEquals(PaymentToken("token-def"), withContact.paymentToken)
        // A last four digits and card network written as null come back as null.
        assertNull(withContact.lastFourDigits)
        assertNull(withContact.cardNetwork)
        assertEquals("payer@example.com", withContact.billingContact!!.value)

        assertEquals(Failure("declined"), roundTrip<PaymentResult>(Failure("declined")))
        // Reading must return the existing Cancelled instance, not a new object.
        assertSame(Cancelled.instance, roundTrip<PaymentResult>(Cancelled.instance))
    }

    @Test
    fun hiddenConfigSurvivesAParcel() {
        // The second field is null here, so HiddenConfig's handling of a null value is covered;
        // the whole object must compare equal.
        val config = HiddenConfig("oauth-1", null, "https://shop.example", 3, NfcExperiment.DISABLED)

        assertEquals(config, roundTrip(config))
    }

    @Test
    fun paymentConfigSurvivesAParcel() {
        val config = PaymentConfig(
            MerchantData(MerchantId("m-1"), MerchantName("Shop"), MerchantUrl("https://shop.example")),
            listOf(TokenType.CloudToken),
            listOf(CardNetwork.MIR, CardNetwork.VISA),
            PaymentEnvironment.SANDBOX,
        )

        val read = roundTrip(config)

        // Each merchant field is checked on its own, the URL through its raw string value.
        assertEquals(MerchantId("m-1"), read.merchantData.merchantId)
        assertEquals(MerchantName("Shop"), read.merchantData.merchantName)
        assertEquals("https://shop.example", read.merchantData.url.value)
        assertEquals(listOf(TokenType.CloudToken), read.features)
        assertEquals(listOf(CardNetwork.MIR, CardNetwork.VISA), read.options)
        assertEquals(PaymentEnvironment.SANDBOX, read.environment)
    }
}
