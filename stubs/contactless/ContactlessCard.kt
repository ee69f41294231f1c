package contactless

/**
 * Stand-in for a contactless payment card held to the phone: the chip that the reader reaches
 * through IsoDep (there is no card here). It holds one payment application with the card number
 * and expiry it is made with, and answers the ISO 7816 command APDUs of an EMV contactless read as
 * a card does, with BER-TLV records and a status word: SELECT of the payment directory (PPSE) and of
 * its application, GET PROCESSING OPTIONS (format 1: AIP and a file locator naming SFI 1 record 1),
 * and READ RECORD of that record (the number in 5A, the expiry in 5F24). Any other file or record
 * is not found (6A 82, 6A 83 for a record); any other instruction is not supported (6D 00).
 */
class ContactlessCard(private val number: String, expiry: String) {
    /** Expiry as MM/YY (or MMYY): the record holds it as YYMMDD. */
    private val expiryDate: ByteArray = expiry.filter(Char::isDigit).let { bcd(it.substring(2, 4) + it.substring(0, 2) + "31") }

    fun transceive(command: ByteArray): ByteArray {
        if (command.size < 4) return status(0x67, 0x00)
        val ins = command[1].toInt() and 0xFF
        val p1 = command[2].toInt() and 0xFF
        val p2 = command[3].toInt() and 0xFF
        val data = if (command.size > 5) command.copyOfRange(5, minOf(command.size, 5 + (command[4].toInt() and 0xFF))) else ByteArray(0)
        return when (ins) {
            0xA4 -> when {
                data.contentEquals(PPSE) -> tlv(0x6F, tlv(0x84, PPSE), tlv(0xA5, tlv(0xBF0C, tlv(0x61, tlv(0x4F, AID), tlv(0x87, byteArrayOf(1)))))) + OK
                data.contentEquals(AID) -> tlv(0x6F, tlv(0x84, AID), tlv(0xA5, tlv(0x50, LABEL))) + OK
                else -> status(0x6A, 0x82)
            }
            // AIP, then the file locator: SFI 1, records 1 to 1, none for offline authentication.
            0xA8 -> tlv(0x80, byteArrayOf(0x19, 0x80.toByte(), 0x08, 0x01, 0x01, 0x00)) + OK
            0xB2 -> if (p1 == 1 && p2 == (1 shl 3 or 4)) {
                tlv(0x70, tlv(0x5A, bcd(if (number.length % 2 == 0) number else number + "F")), tlv(0x5F24, expiryDate)) + OK
            } else {
                status(0x6A, 0x83)
            }
            else -> status(0x6D, 0x00)
        }
    }

    private companion object {
        val PPSE = "2PAY.SYS.DDF01".toByteArray()
        val AID = bcd("A0000000041010")
        val LABEL = "DEBIT".toByteArray()
        val OK = status(0x90, 0x00)

        fun status(sw1: Int, sw2: Int) = byteArrayOf(sw1.toByte(), sw2.toByte())

        fun bcd(digits: String): ByteArray = digits.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        /** A BER-TLV object: the tag's bytes, a one-byte length, the value. */
        fun tlv(tag: Int, vararg value: ByteArray): ByteArray {
            val body = value.fold(ByteArray(0)) { all, part -> all + part }
            val tagBytes = if (tag > 0xFF) byteArrayOf((tag shr 8).toByte(), tag.toByte()) else byteArrayOf(tag.toByte())
            return tagBytes + body.size.toByte() + body
        }
    }
}
