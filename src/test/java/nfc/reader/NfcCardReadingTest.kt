/*
 * Reads payment card data through NfcController from a simulated contactless card. FakeCard
 * replaces IsoDep's transceive with a lookup in a shared map from hex command to response bytes,
 * and the tests fill that map with small BER-TLV answers built by tlv. read hands a mock tag to
 * the controller and returns the first NfcResult it emits, or null when none arrives. The
 * controller's adapterState is then checked: on after a successful read, turningOn after a failure
 * or while waiting in reader mode. The last test drives the full path through an activity's
 * lifecycle, a discovered tag and adapter state broadcasts.
 */
package nfc.reader

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import app.nfc2.NfcResult
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter

/** An IsoDep whose card answers each command APDU from [FakeCard.answers] (6D 00 for any other). */
@Implements(IsoDep::class)
class FakeCard : ShadowIsoDep() {
    /**
     * Called for every command the controller sends; the command bytes become an uppercase hex
     * key, so map keys must be written in uppercase without spaces.
     */
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray {
        // A set exception fails the very first command, as a card leaving the field would.
        lost?.let { throw it }
        return answers[hex(data)] ?: bytes("6D00")
    }

    companion object {
        /**
         * Static so the shadow instance Robolectric creates sees what the test set; shared across
         * tests, hence the reset after each one.
         */
        var answers: Map<String, ByteArray> = emptyMap()
        var lost: TagLostException? = null
    }
}

/**
 * Spaces are dropped first so answers can be written in groups, e.g. "1980 08010100" gives six
 * bytes.
 */
private fun bytes(hex: String) = hex.replace(" ", "").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
/**
 * Negative bytes print as two unsigned digits (-96 gives "A0"), matching the keys in the answer
 * maps.
 */
private fun hex(data: ByteArray) = data.joinToString("") { "%02X".format(it) }

/** BER-TLV object: tag, one-byte length, value. */
private fun tlv(tag: String, vararg value: ByteArray): ByteArray {
    // The length is the body size as a single byte, e.g. three value bytes under 5F24 give 5F 24
    // 03 followed by those bytes.
    val body = value.fold(ByteArray(0)) { all, part -> all + part }
    return bytes(tag) + body.size.toByte() + body
}

private val OK = bytes("9000")
/**
 * The command carrying "2PAY.SYS.DDF01": its length byte 0E matches that string's 14 characters.
 */
private val PPSE_SELECT = "00A404000E" + hex("2PAY.SYS.DDF01".toByteArray()) + "00"

/**
 * The answer to that command, listing one application by the given id, followed by the success
 * status.
 */
private fun directory(aid: String) =
    tlv("6F", tlv("84", "2PAY.SYS.DDF01".toByteArray()), tlv("A5", tlv("BF0C", tlv("61", tlv("4F", bytes(aid)), tlv("87", bytes("01")))))) + OK

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeCard::class])
class NfcCardReadingTest {
    /**
     * One shared tag for every read; only FakeCard's answers change between reads.
     */
    private val tag: Tag = Tag.createMockTag(bytes("04A1B2C3"), intArrayOf(3), arrayOf(Bundle()), 0L)
    /**
     * One controller per test instance, so its adapterState carries over between reads within a
     * test.
     */
    private val controller = NfcController()

    /** A card whose GPO gives a format 1 file locator; the number and expiry are in SFI 2 record 2. */
    private val recordCard = mapOf(
        PPSE_SELECT to directory("A0000000041010"),
        "00A4040007A000000004101000" to tlv("6F", tlv("84", bytes("A0000000041010")), tlv("A5", tlv("50", "CARD".toByteArray()))) + OK,
        "80A80000028300" + "00" to tlv("80", bytes("1980 08010100 10010200")) + OK,
        "00B2010C00" to tlv("70", tlv("9F42", bytes("0978"))) + OK,
        "00B2011400" to tlv("70", tlv("5F25", bytes("220101"))) + OK,
        "00B2021400" to tlv("70", tlv("5A", bytes("5413339000001513")), tlv("5F24", bytes("271231"))) + OK,
    )

    @After
    fun reset() {
        // Clearing both statics keeps a lost tag or one card's answers from leaking into the next
        // test.
        FakeCard.answers = emptyMap()
        FakeCard.lost = null
    }

    private fun read(answers: Map<String, ByteArray>): NfcResult? = runBlocking {
        FakeCard.answers = answers
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting on scanResult when handleTag runs.
        val result = async(start = CoroutineStart.UNDISPATCHED) { controller.scanResult.first() }
        controller.handleTag(tag)
        // One yield gives the collector a chance to resume with a value the read emitted.
        yield()
        // Still waiting means nothing was emitted: the collector is cancelled so runBlocking can
        // return, and the read counts as null.
        if (result.isActive) null.also { result.cancel() } else result.await()
    }

    @Test
    fun readsNumberAndExpiryFromTheRecordsTheFileLocatorNames() {
        // Passes only if the controller follows the file locator in the GPO answer to the record
        // holding the number and expiry.
        assertEquals(NfcResult("5413339000001513", "1227"), read(recordCard))
        assertEquals(NfcAdapterStateHandler.on, controller.adapterState.value)
    }

    @Test
    fun readsTrack2FromTheProcessingOptionsWithThePdolFilled() {
        // The card asks for 14 bytes of terminal data and refuses a GPO of any other length.
        val pdol = tlv("9F38", bytes("9F6604 9F0206 9F3704"))
        val answers = mapOf(
            PPSE_SELECT to directory("A0000000031010"),
            "00A4040007A000000003101000" to tlv("6F", tlv("84", bytes("A0000000031010")), tlv("A5", pdol)) + OK,
        )
        FakeCard.answers = answers
        // GPO commands are answered by header and length rather than by exact bytes; the terminal
        // data the controller fills in is not checked.
        val gpo = object : HashMap<String, ByteArray>(answers) {
            override fun get(key: String): ByteArray? = when {
                !key.startsWith("80A80000") -> super.get(key)
                // A fitting command is 5 header bytes, a body of 16 (the 83 tag, its 0E length and
                // the 14 data bytes) and one trailing byte: 22 bytes, 44 hex characters.
                key.startsWith("80A8000010830E") && key.length == 2 * (5 + 16 + 1) ->
                    tlv("77", tlv("82", bytes("0000")), tlv("57", bytes("4111111111111111 D2512201 0000000000 0F"))) + OK
                else -> bytes("6700")
            }
        }
        assertEquals(NfcResult("4111111111111111", "1225"), read(gpo))
    }

    @Test
    fun aCardThatCannotBeReadSendsNoResultAndWaitsForACardAgain() {
        // The application is refused (file not found).
        assertEquals(null, read(recordCard + ("00A4040007A000000004101000" to bytes("6A82"))))
        // A failed read leaves the controller in turningOn, waiting for another card.
        assertEquals(NfcAdapterStateHandler.turningOn, controller.adapterState.value)
        // The record with the number is cut off in the middle of the number.
        val truncated = tlv("70", tlv("5A", bytes("5413339000001513")), tlv("5F24", bytes("271231"))).copyOf(8)
        // copyOf(8) keeps the record's tag and length, the 5A tag and its length, and only four of
        // the eight number bytes, while the length bytes still promise the full values.
        assertEquals(null, read(recordCard + ("00B2021400" to truncated + OK)))
        assertEquals(NfcAdapterStateHandler.turningOn, controller.adapterState.value)
        // The card leaves the field.
        FakeCard.lost = TagLostException("Tag was lost.")
        // The same valid card fails here only because FakeCard throws on the first command.
        assertEquals(null, read(recordCard))
        assertEquals(NfcAdapterStateHandler.turningOn, controller.adapterState.value)
    }

    @Test
    fun readerModeFollowsTheActivityAndTheAdapterAndATagDiscoveredIsRead() {
        // The adapter is made present and enabled before the activity starts, since the
        // controller's reaction to the lifecycle is checked right after resume.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()))
        adapter.setEnabled(true)
        val host = Robolectric.buildActivity(ComponentActivity::class.java)
        val nfc = NfcController()
        // The controller is added as a lifecycle observer before create, so it sees every
        // lifecycle event from the start.
        host.get().lifecycle.addObserver(nfc)
        host.create().start().resume()
        // Idling the main looper runs work posted during resume before reader mode is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.isInReaderMode)
        assertEquals(NfcAdapterStateHandler.turningOn, nfc.adapterState.value)

        FakeCard.answers = recordCard
        val result = runBlocking {
            // Started undispatched so it already awaits scanResult when the tag is dispatched.
            val first = async(start = CoroutineStart.UNDISPATCHED) { nfc.scanResult.first() }
            adapter.dispatchTagDiscovered(tag)
            // Polls by idling the main looper every 10 ms until the collector has its value,
            // failing with a timeout after 5000 ms.
            withTimeout(5_000) {
                while (first.isActive) {
                    shadowOf(Looper.getMainLooper()).idle()
                    kotlinx.coroutines.delay(10)
                }
                first.await()
            }
        }
        assertEquals(NfcResult("5413339000001513", "1227"), result)

        // The adapter is switched off: the screen shows NFC off.
        host.get().sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF))
        // Broadcasts are delivered on the main looper, so it is idled before each state check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NfcAdapterStateHandler.off, nfc.adapterState.value)
        host.get().sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        // An adapter switched back on shows turningOn, the same state as after resume.
        assertEquals(NfcAdapterStateHandler.turningOn, nfc.adapterState.value)

        // Pausing the host turns reader mode off again.
        host.pause()
        assertFalse(adapter.isInReaderMode)
        host.stop().destroy()
    }
}
