// Stand-in for the own-protocol watch's secure element (a device; part of the OwnWatch stand-in):
// it runs the APDUs that the phone relays in the watch's NFC frames, against the state put into it
// (its CPLC, the card applets with their card number file, balance and records) or written by the
// issuer's scripts. Test scope only.
package watch

class SecureElement(val cplc: String) {
    /** A card applet: file 0x15 (card number and validity), balance in fen, records (23-byte hex, oldest first), contactless on. */
    class Applet(val aid: String, var file15: String, var balance: Int, val records: MutableList<String>, var active: Boolean)

    val applets = linkedMapOf<String, Applet>()
    private var selected: Applet? = null
    private var crs = false

    /** A card issued earlier: its AID, card number (19 digits) and validity (yyyyMMdd), balance and records. */
    fun put(aid: String, cardNo: String, valid: String, balance: Int, vararg records: String, active: Boolean = false) {
        applets[aid] = Applet(aid, "0".repeat(21) + cardNo + "0".repeat(8) + valid, balance, records.toMutableList(), active)
    }

    /** Runs one APDU (hex) and answers its data and status word (hex). */
    fun transmit(apdu: String): String {
        val head = apdu.take(8)
        val data = if (apdu.length > 10) apdu.substring(10, 10 + 2 * apdu.substring(8, 10).toInt(16)) else ""
        val card = selected
        return when {
            apdu == "80CA9F7F00" -> "9F7F" + "%02X".format(cplc.length / 2) + cplc + OK
            head == "00A40400" -> {
                crs = data == CRS
                selected = applets[data]
                if (crs || selected != null) OK else "6A82"
            }
            head == "00A40000" -> if (card != null) OK else "6A82"
            crs && head == "80F24000" -> applets[tlvAid(data)]?.let {
                val body = "4F" + "%02X".format(it.aid.length / 2) + it.aid + "9F7002" + "07" + if (it.active) "01" else "00"
                "61" + "%02X".format(body.length / 2) + body + OK
            } ?: "6A88"
            crs && head.startsWith("80F001") -> applets[tlvAid(data)]?.let { it.active = head.endsWith("01"); OK } ?: "6A88"
            head == "80E60C00" -> data.substring(2).let { aid ->
                if (aid in applets) "6985" else { applets[aid] = Applet(aid, "", 0, mutableListOf(), false); OK }
            }
            head == "80E40000" -> if (applets.remove(tlvAid(data)) != null) OK else "6A88"
            card == null -> "6985"
            head == "00D69500" -> { card.file15 = data; OK }
            head == "80520000" -> {
                val amount = data.toInt(16)
                card.balance += amount
                card.records += record(card.records.size + 1, amount, "02", "000000000000", java.text.SimpleDateFormat("yyyyMMddHHmmss").format(java.util.Date()))
                OK
            }
            apdu == "00B0950000" -> card.file15 + OK
            apdu == "805C000204" -> "%08X".format(card.balance) + OK
            head.startsWith("00B2") -> card.records.reversed().getOrNull(head.substring(4, 6).toInt(16) - 1)?.plus(OK) ?: "6A83"
            else -> "6D00"
        }
    }

    private fun tlvAid(tlv: String) = tlv.substring(4, 4 + 2 * tlv.substring(2, 4).toInt(16))

    companion object {
        const val OK = "9000"
        const val CRS = "A00000015143525300"

        /** A record as the card keeps it: its serial, amount (fen), type ("02" load, "06" purchase), terminal, time (yyyyMMddHHmmss). */
        fun record(serial: Int, amount: Int, type: String, terminal: String, time: String) =
            "%04X%06X%08X".format(serial, 0, amount) + type + terminal + time
    }
}
