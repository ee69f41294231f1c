package backend

import app.network.PaymentComponent
import java.net.InetAddress
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the payment backend, which can't be had here: a server on loopback (MockWebServer)
 * that serves the paths the SDK calls on in-memory data, for one user.
 *
 * - `api/v1/contacts` (GET lists, POST creates) and `api/v1/contacts/{id}` (PUT updates, DELETE
 *   deletes): the user's contacts; a malformed email or phone is refused with 400 and the
 *   validation error's code.
 * - `api/mobile/v1/user_cards` (GET) and `api/mobile/v1/sync_user_card` (POST card_id): the cards
 *   bound so far; an unknown card is a 404.
 * - `api/mobile/v1/user_settings` (GET, POST merges the fields sent).
 * - `web-api/mobile/v1/user_info` (GET): the user's name, uid, avatar and whether they have a phone.
 * - `web-api/mobile/v3/bank_logos` (GET): each known bank's logo.
 * - `api/v1/cashback` (POST): the cashback for the sheet's order total at the merchant's rate, up
 *   to what is left of the user's monthly cashback limit, with that limit;
 *   `api/v1/button-cashback` (POST merchant): that merchant's rate in percent.
 * - `api/v1/validate_payment_sheet` (POST sheet): refuses a sheet the backend can't pay (no
 *   merchant, no card payment method, items that don't add up to the total) with 400.
 * - `api/v1/checkout` (POST card_id, sheet): pays the sheet with one of the user's cards whose
 *   network the sheet allows, credits the cashback to the month's limit and answers with a payment
 *   token and the card's network and last digits.
 * - `api/bindings/v2.0/bindings` (POST) opens a card binding, `v1/verify_binding` (POST binding_id)
 *   starts its verification payment, `api/check_payment` (POST purchase_token) completes it, and
 *   the card then appears among the user cards. A card enrolled in 3-D Secure (its number starts
 *   with `4000`) first waits for its challenge: the check gives the confirmation page's address
 *   `3ds/{token}`, whose form posts the holder's answer to `3ds/{token}/answer` (then redirects to
 *   `3ds/{token}/done?result=confirmed|declined`); a confirmed binding is bound, a declined one
 *   refused.
 *
 * Answers of the pay API come in the backend's envelope `{"data", "code", "status"}`; the binding
 * calls answer with the bare object. [start] points the SDK's base URL at the server
 * (system property [PaymentComponent.BASE_URL_PROPERTY]).
 */
class PaymentBackend : Dispatcher() {
    private val server = MockWebServer()
    private val json = Json

    private val contacts = LinkedHashMap<String, JsonObject>()
    private val cards = LinkedHashMap<String, JsonObject>()
    private val bindings = HashMap<String, String>()
    private val purchases = HashMap<String, String>()
    /** The 3-D Secure challenge of a verification payment, by its purchase token. */
    private val challenges = HashMap<String, String>()
    private val cashbackRates = HashMap<String, Int>()
    private val bankLogos = LinkedHashMap<String, String>()
    private val payments = LinkedHashMap<String, JsonObject>()
    private var cashbackSpent = java.math.BigDecimal.ZERO
    private var user = User("Pay user", null, false)
    private var settings = JsonObject(emptyMap())
    private var lastId = 0
    private var requests = 0

    /** Starts the server on loopback and points the SDK at it; returns its base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), 0)
        val url = server.url("/").toString()
        System.setProperty(PaymentComponent.BASE_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        System.clearProperty(PaymentComponent.BASE_URL_PROPERTY)
        server.shutdown()
    }

    /** The cashback rate, in percent, of a merchant (5 until set). */
    @Synchronized
    fun setCashbackRate(merchantId: String, percent: Int) {
        cashbackRates[merchantId] = percent
    }

    /** The orders paid so far, by payment token: the card and the sheet. */
    @Synchronized
    fun payments(): Map<String, JsonObject> = LinkedHashMap(payments)

    /** The user's contacts as stored now, by id. */
    @Synchronized
    fun contacts(): Map<String, JsonObject> = LinkedHashMap(contacts)

    /** The signed-in user's name, avatar and whether they have a phone. */
    @Synchronized
    fun setUser(name: String, avatarUrl: String?, hasPhone: Boolean) {
        user = User(name, avatarUrl, hasPhone)
    }

    /**
     * The 3-D Secure challenges so far: each confirmation page's address and where its binding
     * stands (`pending`, `confirmed` or `declined` once answered, `bound` or `refused` once settled).
     */
    @Synchronized
    fun challenges(): Map<String, String> = challenges.entries.associate { (token, state) ->
        server.url("3ds/$token").toString() to state.removeSuffix("+told")
    }

    /** Binds a card for the user, as a verified binding does (a run's input); returns the card's id. */
    @Synchronized
    fun addCard(number: String, expiry: String): String = bindCard("binding-${++lastId}", "$number $expiry").string("id")

    /** Stores a contact of the user (a run's input); returns its id. */
    @Synchronized
    fun addContact(firstName: String, lastName: String, email: String, phone: String): String {
        val contactId = "contact-${++lastId}"
        contacts[contactId] = buildJsonObject {
            put("id", contactId)
            put("owner_service", "pay")
            put("first_name", firstName)
            put("last_name", lastName)
            put("phone_number", phone)
            put("email", email)
        }
        return contactId
    }

    /** The logo of a bank, by its name as the cards give it (issuer_bank). */
    @Synchronized
    fun setBankLogo(bank: String, url: String) {
        bankLogos[bank] = url
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.trim('/')
        val raw = request.body.readUtf8()
        val body = raw.takeIf { it.isNotBlank() && it.trimStart().startsWith("{") }?.let { json.parseToJsonElement(it).jsonObject }
            ?: JsonObject(emptyMap())
        val method = request.method!!
        val segments = path.split('/')
        return when {
            path == "api/v1/contacts" && method == "GET" -> ok(buildJsonObject { put("results", JsonArray(contacts.values.toList())) })
            path == "api/v1/contacts" && method == "POST" -> saveContact(null, body)
            segments.size == 4 && path.startsWith("api/v1/contacts/") -> {
                val id = segments[3]
                when {
                    id !in contacts -> fail(404, "contact_not_found", "no contact $id")
                    method == "PUT" -> saveContact(id, body)
                    method == "DELETE" -> {
                        contacts.remove(id)
                        ok(JsonObject(emptyMap()))
                    }
                    else -> fail(405, "method_not_allowed", method)
                }
            }
            path == "api/mobile/v1/user_cards" && method == "GET" -> ok(buildJsonObject { put("cards", JsonArray(cards.values.toList())) })
            path == "api/mobile/v1/sync_user_card" && method == "POST" -> {
                val id = body.string("card_id")
                cards[id]?.let { ok(it) } ?: fail(404, "card_not_found", "no card $id")
            }
            path == "api/mobile/v1/user_settings" && method == "GET" -> ok(buildJsonObject { put("user_settings", settings) })
            path == "api/mobile/v1/user_settings" && method == "POST" -> {
                val sent = (body["user_settings"] as? JsonObject) ?: body
                settings = JsonObject(settings + sent)
                ok(buildJsonObject { put("user_settings", settings) })
            }
            path == "web-api/mobile/v1/user_info" && method == "GET" -> ok(buildJsonObject {
                put("name", user.name)
                put("uid", UID.toString())
                user.avatarUrl?.let { url ->
                    put("avatar", buildJsonObject {
                        put("lodpiUrl", url)
                        put("hidpiUrl", url)
                    })
                }
                put("has_phone", user.hasPhone)
            })
            path == "web-api/mobile/v3/bank_logos" && method == "GET" -> ok(buildJsonObject {
                for ((bank, url) in bankLogos) {
                    put(bank, buildJsonObject { put("SHORT", buildJsonObject { put("LIGHT", url) }) })
                }
            })
            path == "api/v1/cashback" && method == "POST" -> cashback(body)
            path == "api/v1/validate_payment_sheet" && method == "POST" -> {
                val sheet = body["sheet"] as? JsonObject ?: return fail(400, "sheet_required", "sheet is required")
                sheetError(sheet)?.let { return fail(400, "invalid_sheet", it) }
                ok(JsonObject(emptyMap()))
            }
            path == "api/v1/checkout" && method == "POST" -> checkout(body)
            path == "api/v1/button-cashback" && method == "POST" -> {
                val merchant = body["merchant"] as? JsonObject
                    ?: return fail(400, "merchant_required", "merchant is required")
                ok(buildJsonObject { put("category", rate(merchant.string("id")).toString()) })
            }
            path == "api/bindings/v2.0/bindings" && method == "POST" -> {
                val id = "binding-${++lastId}"
                bindings[id] = runCatching { decrypt(body.string("card_data_encrypted"), body.string("hash_algo")) }
                    .getOrElse { return bare(400, buildJsonObject { put("status", "invalid_card_data") }) }
                bare(200, buildJsonObject { put("binding", buildJsonObject { put("id", id) }) })
            }
            path == "v1/verify_binding" && method == "POST" -> {
                val bindingId = body.string("binding_id")
                if (bindingId !in bindings) return bare(404, buildJsonObject { put("status", "binding_not_found") })
                val token = "purchase-${++lastId}"
                purchases[token] = bindingId
                bare(200, buildJsonObject { put("purchase_token", token) })
            }
            path == "api/check_payment" && method == "POST" -> checkPayment(body.string("purchase_token"))
            segments.size == 2 && segments[0] == "3ds" && method == "GET" -> challengePage(segments[1])
            segments.size == 3 && segments[0] == "3ds" && segments[2] == "answer" && method == "POST" ->
                answerChallenge(segments[1], raw)
            segments.size == 3 && segments[0] == "3ds" && segments[2] == "done" && method == "GET" -> MockResponse()
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>${challenges[segments[1]] ?: "unknown"}</p></body></html>")
            else -> fail(404, "not_found", "$method /$path")
        }
    }

    /** Creates (id null) or updates a contact from the fields sent, after checking email and phone. */
    /**
     * The check of a binding's verification payment. A card that needs no 3-D Secure is bound at
     * once (`success` and its card id). One that does ([needs3ds]) waits for its challenge: until the
     * confirmation page is answered the check says `wait_for_notification` with the page's address
     * (`redirect_3ds_url`); once answered it reports the challenge's result (`status_3ds` `success`
     * or `failed`) and then settles: a confirmed binding is bound, a declined one is refused (402
     * `declined`).
     */
    private fun checkPayment(token: String): MockResponse {
        val bindingId = purchases[token] ?: return bare(404, buildJsonObject { put("status", "purchase_not_found") })
        val decoded = bindings[bindingId].orEmpty()
        val challenge = challenges[token]
        if (challenge == null && needs3ds(decoded)) {
            challenges[token] = CHALLENGE_PENDING
        }
        return when (val state = challenges[token]) {
            CHALLENGE_PENDING -> bare(200, buildJsonObject {
                put("status", "wait_for_notification")
                put("status_3ds", "wait_for_3ds")
                put("redirect_3ds_url", server.url("3ds/$token").toString())
            })
            CONFIRMED, DECLINED -> {
                // The challenge's result is told once; the next check settles the binding.
                challenges[token] = "$state+told"
                bare(200, buildJsonObject {
                    put("status", "wait_for_notification")
                    put("status_3ds", if (state == CONFIRMED) "success" else "failed")
                })
            }
            "$DECLINED+told" -> {
                challenges[token] = REFUSED
                purchases.remove(token)
                bindings.remove(bindingId)
                bare(402, buildJsonObject {
                    put("status", "declined")
                    put("status_3ds", "failed")
                })
            }
            else -> {
                if (challenge != null) challenges[token] = BOUND
                purchases.remove(token)
                val card = bindCard(bindingId, bindings.remove(bindingId).orEmpty())
                bare(200, buildJsonObject {
                    put("status", "success")
                    put("card_id", card.string("id").removePrefix("card-x"))
                })
            }
        }
    }

    /**
     * The 3-D Secure rule: a card whose number starts with [THREE_DS_PREFIX] is enrolled, and its
     * binding asks the holder to confirm it on the bank's page.
     */
    private fun needs3ds(decoded: String): Boolean =
        Regex("\\d{13,19}").find(decoded)?.value.orEmpty().startsWith(THREE_DS_PREFIX)

    /**
     * The bank's confirmation page of a pending challenge: the card's last digits and a form that
     * posts the holder's answer (`answer=confirm` or `answer=decline`) to `3ds/{token}/answer`.
     */
    private fun challengePage(token: String): MockResponse {
        if (challenges[token] != CHALLENGE_PENDING) return MockResponse().setResponseCode(404).setBody("no challenge $token")
        val last4 = Regex("\\d{13,19}").find(bindings[purchases[token]].orEmpty())?.value.orEmpty().takeLast(4)
        return MockResponse()
            .setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody(
                """<html><body><h1>3-D Secure</h1><p>Confirm the binding of the card •• $last4</p>
                |<form method="post" action="${server.url("3ds/$token/answer")}">
                |<button name="answer" value="confirm">Confirm</button>
                |<button name="answer" value="decline">Decline</button></form></body></html>""".trimMargin(),
            )
    }

    /**
     * The holder's answer from the confirmation page (a form body `answer=confirm|decline`): settles
     * the challenge and sends the page on to `3ds/{token}/done?result=...` (302), the address the
     * web view's client watches for.
     */
    private fun answerChallenge(token: String, form: String): MockResponse {
        if (challenges[token] != CHALLENGE_PENDING) return MockResponse().setResponseCode(409).setBody("challenge $token is not pending")
        val answer = form.split('&').map { it.substringBefore('=') to it.substringAfter('=', "") }.toMap()["answer"]
        val result = when (answer) {
            "confirm" -> CONFIRMED
            "decline" -> DECLINED
            else -> return MockResponse().setResponseCode(400).setBody("answer must be confirm or decline")
        }
        challenges[token] = result
        return MockResponse().setResponseCode(302).setHeader("Location", server.url("3ds/$token/done?result=$result").toString())
    }

    private fun saveContact(id: String?, body: JsonObject): MockResponse {
        val email = body.stringOrNull("email")
        val phone = body.stringOrNull("phone_number")
        if (email != null && !EMAIL.matches(email)) return fail(400, "mail_validation_error", "bad email")
        // The phone field's mask spaces its digits (+7 999 000 11 22): spaces are taken, other marks are not.
        if (phone != null && !PHONE.matches(phone.replace(" ", ""))) return fail(400, "phone_validation_error", "bad phone")
        val contactId = id ?: "contact-${++lastId}"
        val contact = buildJsonObject {
            put("id", contactId)
            put("owner_service", contacts[contactId]?.string("owner_service") ?: "pay")
            for (field in listOf("first_name", "last_name", "phone_number", "email")) {
                body.stringOrNull(field)?.let { put(field, it) }
            }
        }
        contacts[contactId] = contact
        return ok(buildJsonObject { put("contact", contact) })
    }

    /** The cashback for the sheet's order total at the merchant's rate, within the month's limit. */
    private fun cashback(body: JsonObject): MockResponse {
        val sheet = body["sheet"] as? JsonObject
            ?: return fail(400, "sheet_required", "sheet is required")
        val total = sheet.total() ?: return fail(400, "total_required", "order.total.amount is required")
        val rate = rate(sheet.merchantId())
        val amount = cashbackOf(total, rate)
        return ok(buildJsonObject {
            put("cashback", buildJsonObject {
                put("amount", amount.toPlainString())
                put("category", rate.toString())
                put("cashback_limits", buildJsonObject {
                    val month = java.time.YearMonth.now()
                    put("period_start", month.atDay(1).toString())
                    put("period_end", month.atEndOfMonth().toString())
                    put("spending_limit", CASHBACK_LIMIT.toPlainString())
                    put("spent", cashbackSpent.toPlainString())
                    put("currency", sheet.stringOrNull("currency_code") ?: "RUB")
                })
            })
        })
    }

    /** The cashback of a total at a rate, cut to what is left of the month's limit. */
    private fun cashbackOf(total: java.math.BigDecimal, rate: Int): java.math.BigDecimal =
        total.multiply(rate.toBigDecimal()).divide(100.toBigDecimal()).setScale(2, java.math.RoundingMode.DOWN)
            .min(CASHBACK_LIMIT.subtract(cashbackSpent).max(java.math.BigDecimal.ZERO))

    /** Pays the sheet with the card: the card must be the user's and its network allowed by the sheet. */
    private fun checkout(body: JsonObject): MockResponse {
        val sheet = body["sheet"] as? JsonObject ?: return fail(400, "sheet_required", "sheet is required")
        sheetError(sheet)?.let { return fail(400, "invalid_sheet", it) }
        val cardId = body.string("card_id")
        val card = cards[cardId] ?: return fail(404, "card_not_found", "no card $cardId")
        val network = card.string("card_network")
        val allowed = (sheet["payment_methods"] as JsonArray).flatMap { method ->
            ((method as JsonObject)["cards"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        }
        if (network !in allowed) return fail(400, "card_network_not_allowed", "$network is not accepted")
        cashbackSpent = cashbackSpent.add(cashbackOf(sheet.total()!!, rate(sheet.merchantId())))
        val token = "payment-token-${++lastId}"
        payments[token] = buildJsonObject {
            put("card_id", cardId)
            put("sheet", sheet)
        }
        return ok(buildJsonObject {
            put("payment_token", token)
            put("payment_method_info", buildJsonObject {
                put("card_network", network)
                put("type", "CARD")
                put("card_last4", card.string("last4"))
            })
        })
    }

    /** Why the backend can't pay a sheet, or null when it can. */
    private fun sheetError(sheet: JsonObject): String? {
        if (sheet.merchantId().isBlank()) return "merchant.id is required"
        val total = sheet.total() ?: return "order.total.amount is required"
        val methods = sheet["payment_methods"] as? JsonArray
        if (methods.isNullOrEmpty() || methods.none { (it as JsonObject).stringOrNull("method") == "CARD" }) {
            return "a CARD payment method is required"
        }
        val items = ((sheet["order"] as? JsonObject)?.get("items") as? JsonArray) ?: return null
        val sum = items.fold(java.math.BigDecimal.ZERO) { acc, item ->
            acc.add((item as JsonObject).stringOrNull("amount")?.toBigDecimalOrNull() ?: return "an item has no amount")
        }
        return if (sum.compareTo(total) != 0) "items add up to $sum, not to the total $total" else null
    }

    private fun JsonObject.total(): java.math.BigDecimal? =
        (((this["order"] as? JsonObject)?.get("total") as? JsonObject)?.stringOrNull("amount"))?.toBigDecimalOrNull()

    private fun JsonObject.merchantId(): String = (this["merchant"] as? JsonObject)?.stringOrNull("id").orEmpty()

    private fun rate(merchantId: String): Int = cashbackRates[merchantId] ?: DEFAULT_RATE

    /**
     * The card data the SDK encrypted with the bindings public key (res/raw/telnotia_bindings_key_*.der),
     * decrypted with this backend's private key (RSA OAEP with SHA-512 or SHA-256, by the algorithm
     * the request names): the card's number and expiry (MM/YY).
     */
    private fun decrypt(cardData: String, algorithm: String): String {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(BINDINGS_PRIVATE_KEY)))
        val cipher = Cipher.getInstance(if (algorithm == "RSA_OAEP_SHA512") "RSA/ECB/OAEPWithSHA-512AndMGF1Padding" else "RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val card = json.parseToJsonElement(String(cipher.doFinal(Base64.getDecoder().decode(cardData)))).jsonObject
        return "${card.string("card_number")} ${card.string("expiration_month").padStart(2, '0')}/${card.string("expiration_year").takeLast(2)}"
    }

    /** Turns a verified binding into a user card, from the card's number and expiry in its decrypted data. */
    private fun bindCard(bindingId: String, decoded: String): JsonObject {
        val number = Regex("\\d{13,19}").find(decoded)?.value.orEmpty()
        val expiry = Regex("\\b(0[1-9]|1[0-2])/?(\\d{2})\\b").find(decoded.replace(number, ""))
        // The SDK names a bound card "card-x" + the card_id the check answers with.
        val id = "card-x${++lastId}"
        val card = buildJsonObject {
            put("id", id)
            put("uid", UID)
            put("trust_card_id", bindingId)
            put("issuer_bank", "UNKNOWN")
            put("last4", number.takeLast(4).padStart(4, '0'))
            put("card_network", network(number))
            put("allowed_auth_methods", JsonArray(listOf(JsonPrimitive("CLOUD_TOKEN"))))
            put("expiration_date", buildJsonObject {
                put("month", expiry?.groupValues?.get(1)?.toInt() ?: 12)
                put("year", expiry?.groupValues?.get(2)?.toInt()?.plus(2000) ?: 2030)
            })
        }
        cards[id] = card
        return card
    }

    private fun network(number: String): String = when {
        number.startsWith("220") -> "MIR"
        number.startsWith("4") -> "VISA"
        number.take(2).toIntOrNull() in 51..55 || number.take(2).toIntOrNull() in 22..27 -> "MASTERCARD"
        else -> "UNKNOWN"
    }

    private fun ok(data: JsonElement) = bare(200, envelope(data, 200, "success"))

    private fun fail(code: Int, errorCode: String, message: String) = bare(
        code,
        envelope(buildJsonObject {
            put("code", errorCode)
            put("message", message)
        }, code, "fail"),
    )

    private fun envelope(data: JsonElement, code: Int, status: String) = buildJsonObject {
        put("data", data)
        put("code", code)
        put("status", status)
    }

    private fun bare(code: Int, body: JsonObject) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setHeader("X-Request-Id", "req-${++requests}")
        .setBody(body.toString())

    private fun JsonObject.stringOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.string(key: String): String = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()

    private class User(val name: String, val avatarUrl: String?, val hasPhone: Boolean)

    private companion object {
        const val DEFAULT_RATE = 5
        /** Card numbers with this prefix are enrolled in 3-D Secure. */
        const val THREE_DS_PREFIX = "4000"
        const val CHALLENGE_PENDING = "pending"
        const val CONFIRMED = "confirmed"
        const val DECLINED = "declined"
        const val BOUND = "bound"
        const val REFUSED = "refused"
        val CASHBACK_LIMIT = java.math.BigDecimal("3000.00")
        const val UID = 1L
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PHONE = Regex("\\+?\\d{10,15}")
        /** The private half of the bindings key pair (PKCS#8, Base64); its public half is res/raw/telnotia_bindings_key_*.der. */
        val BINDINGS_PRIVATE_KEY = listOf(
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDMrQLkzXBStWZLHwtS0xsGBRTmS5N8dG50BiPVBKMbc0SJ",
            "wM3CRksY0DZWRyZ0kQOZxstXube8iEPb4eGzZHqtESFUz3eqNyT4H07UGi5MbkXzbKujrEfJ79XIscO4pIR8ZhxB+RrTzMRN",
            "hXrjYHf931Kyq4H/q0844gDKGRxc8+1FRaYPbDuY4GDLe2jsU9rNvRJ8pOIJNWA6/QpVrcaQ9RD6tgNv89KtrQREzPFroWZd",
            "y7pcvjs9tU5Nuhvwl2jMKX1V3V3Dsg8qtwEsoFpaFHFgdI15fEd1bSW4W/3bD2V+C6hNxd7x4m9M5vBqrcq5P/GFKgHkaRTG",
            "bqWPviQNAgMBAAECggEAUh1TXOJDHxuh55+T1m3VmKuvP9mwWS0JJ0lTVOIgYiHzrGSK6Fd1R4Y5VpIDDp8jV62W5SIgYeY1",
            "e2D7QRKd2RNXUQRPWR34mgdNg/DhBE71h3zgu7ChuJWdKoCPKmPut03sJle/eJvdYdCchd6tJVBUiFQguqdLCGI7uNksNOn7",
            "RqL8Msmgb7IAZEOdbFsEHWJM2eecp7GBq+tTZUrd9yJLgZRICCz1GWdXPtm7s20G6amadbmV+N7UsCkqa7Q7yUwmdAUImYMq",
            "krHQyb7uqcz+rX33pkd4aWhqQs86enabVrzjle0GdszdM649q89Co7YoiEh1rO6Lrzpd76OhDQKBgQD/28mq9gjfyQ+BySqp",
            "OCYUsEtodjIbnnkTpVwGZty9NhAvhgC6+E5bJjgQaCNsLFOy1JL8xKe1ICn3AFb+KhQbux8l4heYzbB7cFIfXdaHUyJK74A9",
            "OayLwKxvDKAGxwTPm7+c6PKcOUO/jmhZYa6njfisEAbZOSbWxayqfW7MwwKBgQDMyfrCsr+UdwZuLkGBL71VPxRPGDt3eJHG",
            "z77psmi/QsPASPvgQP7xKbDTSDEJWYHEuU4K7+aBusUmiFe6j/4DphEcYTDQvxhPkJAE/WFCw9iCbSGim3qSWM25gv4DqSdq",
            "v4umQ2nhInYf35CZVRtjXJNv4nfCVdRDYTJT7Rd+7wKBgEdvnDzpeMzSnEvGWOzqSmeYWVWPOqpPcsqzbqAy9Aq4H4jFR0rs",
            "rSPx5dFe4hT/w1a411lPpuuBUXYvWBqasQaVFjtDhwcY1t+AGs27K3yZD4gQmqN9iNl0MDDJO5zo0EUO3U74E1TfADVpk2Tx",
            "SwxpLTcNOnxH4rowcucfImJ1AoGAR9BUlU4ljKSopp6l7e2V0X0LXCk9QUoQpM1ZP46G2PtKtfViDmP8gwmBrrXULFks/pWU",
            "3pT+GmQqmraZPR0dkJ39xhv3CFza45voRTetkcIn/KTUdLddJlDp47Ih7Zq17eM5z5Y4XPC+x7KYfIyxzAg807FxGb8Lbo15",
            "HqE36hUCgYEAgBhgXGSIIXdqN0lVURl00+2hUf6ILmjAzFzFG6oDLEzE6QU5e/aUg2vTIPxivByysTUHeN7clkCUgSYPzIYU",
            "E5pVq3WAG7rjtFmESw96BUWDAmfoeUAeGUTKaG0yTkuSHwF2QDaJ6QgoHoRN5DWtNSPqGEWU+AQYmb6586NoWDw=",
        ).joinToString("")
    }
}
