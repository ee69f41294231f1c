package com.yandex.pay.base.presentation.features.nfc.tools

import android.app.Activity
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.nfc2.NfcResult
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nfc.reader.NfcAdapterStateHandler
import nfc.reader.NfcAdapterStateReceiver
import nfc.reader.NfcStartupTask
import nfc.reader.NfcStateAction
import nfc.reader.NfcTagReaderCallback
import nfc.reader.ReaderModeCollector
import ok.CardData
import ok.IsoDepTransceiver
import ok.RecordBuilder

/**
 * The host activity's NFC card reader: follows the adapter's on/off broadcasts, keeps reader mode
 * on while the activity is resumed and the adapter is on, and reads the number and expiry of a
 * payment card held to the phone. The scanner screen collects [adapterState] and [scanResult].
 */
class NfcController : DefaultLifecycleObserver {
    @JvmField
    var lifecycleScope: LifecycleCoroutineScope? = null
    lateinit var activity: Activity
    var nfcAdapter: NfcAdapter? = null
    val readerCallback = NfcTagReaderCallback(this)
    lateinit var nfcEnableReceiver: NfcAdapterStateReceiver
    val adapterState = MutableStateFlow<NfcStateAction>(NfcAdapterStateHandler.off)
    val scanResult = MutableSharedFlow<NfcResult>(extraBufferCapacity = 1)

    /** True while the activity is resumed: reader mode can only be on then. */
    var isActive = false

    override fun onCreate(owner: LifecycleOwner) {
        activity = owner as Activity
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        nfcEnableReceiver = NfcAdapterStateReceiver(nfcAdapter?.isEnabled == true)
        lifecycleScope = owner.lifecycleScope
        owner.lifecycleScope.launch { NfcStartupTask(this@NfcController)() }
    }

    override fun onResume(owner: LifecycleOwner) {
        isActive = true
        owner.lifecycleScope.launch {
            ReaderModeCollector(this@NfcController).setReaderMode(nfcEnableReceiver.state.value == true)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        isActive = false
        nfcAdapter?.disableReaderMode(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.unregisterReceiver(nfcEnableReceiver)
        nfcEnableReceiver.scope = null
        lifecycleScope = null
    }

    fun setupReceiver() {
        nfcEnableReceiver.scope = lifecycleScope
        activity.registerReceiver(nfcEnableReceiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
    }

    /**
     * Reads the card on [tag]: the screen shows the scan in progress (turningOff), then the result
     * with both layouts hidden (on), or, when the card can't be read, waits for a card again
     * (turningOn).
     */
    suspend fun handleTag(tag: Tag) {
        adapterState.emit(NfcAdapterStateHandler.turningOff)
        val card = try {
            IsoDep.get(tag)?.use { isoDep ->
                isoDep.connect()
                readCard(IsoDepTransceiver(isoDep))
            }
        } catch (e: IOException) {
            null
        } catch (e: q5.a_2) {
            null
        }
        if (card == null) {
            adapterState.emit(NfcAdapterStateHandler.turningOn)
            return
        }
        adapterState.emit(NfcAdapterStateHandler.on)
        scanResult.emit(NfcResult(card.cardNumber, card.expireDate))
    }

    /**
     * EMV contactless read: SELECT the payment directory (PPSE), then for each application it lists
     * SELECT it, GET PROCESSING OPTIONS, and READ RECORD each record of its file locator (AFL),
     * until the card number and expiry are found.
     */
    private fun readCard(card: IsoDepTransceiver): CardData? {
        val directory = card.send(RecordBuilder(SELECT, "2PAY.SYS.DDF01".toByteArray())) ?: return null
        for (aid in findAll(directory, 0x4F)) {
            val application = card.send(RecordBuilder(SELECT, aid)) ?: continue
            val options = card.send(RecordBuilder(GPO, processingOptions(find(application, 0x9F38)))) ?: continue
            val found = CardFields()
            found.take(options)?.let { return it }
            // Format 1 (tag 80) holds the 2-byte AIP and then the AFL; format 2 has the AFL in 94.
            val afl = find(options, 0x94) ?: find(options, 0x80)?.let { it.copyOfRange(minOf(2, it.size), it.size) } ?: continue
            for (entry in 0 until afl.size / 4) {
                val sfi = (afl[entry * 4].toInt() and 0xFF) shr 3
                for (record in (afl[entry * 4 + 1].toInt() and 0xFF)..(afl[entry * 4 + 2].toInt() and 0xFF)) {
                    val data = card.send(RecordBuilder(record, (sfi shl 3) or 4, 0)) ?: continue
                    found.take(data)?.let { return it }
                }
            }
        }
        return null
    }

    /** The card's answer less its status word, or null unless the status word is 90 00. */
    private fun IsoDepTransceiver.send(command: RecordBuilder): ByteArray? {
        val answer = transceive(command.toBytes())
        if (answer.size < 2 || answer[answer.size - 2] != 0x90.toByte() || answer[answer.size - 1] != 0.toByte()) {
            return null
        }
        return answer.copyOf(answer.size - 2)
    }

    /**
     * The GPO command data: tag 83 with the values the card's PDOL asks for. The terminal
     * transaction qualifiers (9F66) say contactless EMV mode; every other value is zeros.
     */
    private fun processingOptions(pdol: ByteArray?): ByteArray {
        val values = java.io.ByteArrayOutputStream()
        var i = 0
        while (pdol != null && i < pdol.size) {
            var id = pdol[i].toInt() and 0xFF
            i++
            if (id and 0x1F == 0x1F) {
                while (i < pdol.size) {
                    val b = pdol[i].toInt() and 0xFF
                    id = (id shl 8) or b
                    i++
                    if (b and 0x80 == 0) break
                }
            }
            if (i >= pdol.size) break
            val length = pdol[i].toInt() and 0xFF
            i++
            val value = ByteArray(length)
            if (id == 0x9F66) TTQ.copyInto(value, endIndex = minOf(length, TTQ.size))
            values.write(value)
        }
        return byteArrayOf(0x83.toByte(), values.size().toByte()) + values.toByteArray()
    }

    /** Card number and expiry gathered over the answers of one application. */
    private class CardFields {
        var number: String? = null
        var expiry: String? = null

        /** Takes the fields from [data]; the card once both are known. Expiry is MMYY. */
        fun take(data: ByteArray): CardData? {
            // Track 2 equivalent: the number, separator D, then YYMM.
            find(data, 0x57)?.let { track ->
                val digits = hex(track)
                val separator = digits.indexOf('D')
                if (separator > 0 && digits.length >= separator + 5) {
                    return CardData(digits.substring(0, separator), digits.substring(separator + 3, separator + 5) + digits.substring(separator + 1, separator + 3))
                }
            }
            find(data, 0x5A)?.let { number = hex(it).trimEnd('F') }
            // Application expiration date: YYMMDD.
            find(data, 0x5F24)?.takeIf { it.size >= 2 }?.let { val date = hex(it); expiry = date.substring(2, 4) + date.substring(0, 2) }
            val number = number ?: return null
            val expiry = expiry ?: return null
            return CardData(number, expiry)
        }
    }

    private companion object {
        const val SELECT = 1
        const val GPO = 3
        val TTQ = byteArrayOf(0x36, 0x00, 0x40, 0x00)

        fun find(data: ByteArray, tag: Int): ByteArray? = findAll(data, tag).firstOrNull()

        /**
         * Values of every [tag] in BER-TLV [data], searching inside constructed objects too. A
         * truncated object ends the search: what came before it still counts.
         */
        fun findAll(data: ByteArray, tag: Int, into: MutableList<ByteArray> = mutableListOf()): List<ByteArray> {
            var i = 0
            while (i < data.size) {
                val first = data[i].toInt() and 0xFF
                i++
                // 00 and FF fill the space between objects.
                if (first == 0x00 || first == 0xFF) continue
                var id = first
                if (first and 0x1F == 0x1F) {
                    while (i < data.size) {
                        val b = data[i].toInt() and 0xFF
                        id = (id shl 8) or b
                        i++
                        if (b and 0x80 == 0) break
                    }
                }
                if (i >= data.size) break
                var length = data[i].toInt() and 0xFF
                i++
                if (length and 0x80 != 0) {
                    val count = length and 0x7F
                    if (i + count > data.size) break
                    length = 0
                    repeat(count) { length = (length shl 8) or (data[i++].toInt() and 0xFF) }
                }
                if (length > data.size - i) break
                val value = data.copyOfRange(i, i + length)
                if (id == tag) into.add(value)
                if (first and 0x20 != 0) findAll(value, tag, into)
                i += length
            }
            return into
        }

        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
    }
}
