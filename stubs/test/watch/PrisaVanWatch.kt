// Stand-in for the PrisaVan / SiFli watch (a device: the stack of service/watch/prisavan and the
// BluetoothSDK of com/prisavan/sdk, picked by the bound device's pid 137, 151, 153 or 162). A GATT
// peer on Robolectric's Bluetooth shadows with the SDK's service 6006: it reads the SDK's frames
// (0x6F, command, type, body length low first, body, 0x8F) written to 8001, in chunks, and answers
// on 8002; what the phone writes to 8003 (the AI results) is kept, unanswered. A setting (type 0x71)
// is kept by its command and acknowledged; a read (type 0x70) of a setting is answered with the body kept for it; the bound user's UID, battery, firmware version,
// feature bytes and GPS chip's state are answered from what the watch holds; the history records put
// into it are handed on to the reads of their window; images (dials, firmware) written over the SDK's OTA service 1530
// are kept by their address once whole; it tells whether its user is in a workout, and hands over the meeting
// it recorded. Events (its workout's live data too) go to the phone on 8004. Files pushed over the SiFli service
// (music, album photos, AGPS, watch faces: the SiFli push's serial packets of category 4 holding its requests) are
// kept by name; a read of the watch face names (0x11, 0x02) is answered with the watch faces among them. Test scope.
package watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator
import java.util.UUID
import java.util.zip.CRC32
import org.robolectric.Shadows.shadowOf

class PrisaVanWatch(val address: String, val name: String = "LS16") {
    var battery = 80
    var charging = false
    var firmware = "V1.0.0"
    /** The feature bytes (PrisaVanWatchConfigWarp's layout: two little-endian words of flags). */
    var features = ByteArray(8)
    /** The UID of the bound user (md5_16 of the user id, as the bind writes it); empty: not bound. */
    var uid = ""
    /** Every frame the phone wrote to 8001, in order. */
    val received = mutableListOf<ByteArray>()
    /** Each setting's body as the phone last wrote it, by command. */
    val kept = sortedMapOf<Int, ByteArray>()
    /** Commands whose settings the watch refuses (answered with status 1, nothing kept). */
    val refusing = mutableSetOf<Int>()

    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var phone: BluetoothGattCallback? = null
    private val service = BluetoothGattService(uuid("6006"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        for (c in listOf("8001", "8002", "8003", "8004")) addCharacteristic(BluetoothGattCharacteristic(uuid(c),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        })
    }

    /** The SDK's OTA service (1530): 1531 takes the steps and answers them, 1532 takes the image's bytes. */
    private val ota = BluetoothGattService(uuid("1530"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        for (c in listOf("1531", "1532")) addCharacteristic(BluetoothGattCharacteristic(uuid(c),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        })
    }

    /** The images written over OTA (dials, firmware) by the address the watch gave them, kept once whole with their CRC. */
    val files = sortedMapOf<Long, ByteArray>()
    private var image = ByteArray(0)
    private var imageSize = 0
    private var imageCrc = 0L
    private var imageAt = 0L

    /**
     * A write to the OTA service: on 1531 a step (1 start, 2 an image's address, length and CRC,
     * 4 its check, 5 the end), answered with status 1 (a CRC that differs: 0); on 1532 the image's
     * bytes, each piece of 2048 answered (3, 1, then 2: go on, or 4: all there).
     */
    private fun otaHeard(c: UUID, b: ByteArray) {
        if (c == uuid("1532")) {
            image += b
            if (image.size == imageSize || image.size % 2048 == 0) send(byteArrayOf(3, 1, if (image.size == imageSize) 4 else 2), "1531", ota)
            return
        }
        when (b[0].toInt()) {
            2 -> { imageAt = le(b, 2); imageSize = le(b, 6).toInt(); imageCrc = le(b, 10); image = ByteArray(0) }
            4 -> if (CRC32().apply { update(image) }.value == imageCrc) files[imageAt] = image else return send(byteArrayOf(4, 0), "1531", ota)
        }
        send(byteArrayOf(b[0], 1), "1531", ota)
    }

    /** Four bytes from [at], low first. */
    private fun le(b: ByteArray, at: Int) = (0..3).sumOf { (b[at + it].toLong() and 0xff) shl (8 * it) }

    private val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** In range: the phone's next GATT connection to this address reaches the watch. */
    fun inRange(): PrisaVanWatch {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
        return this
    }

    /** Out of range: the phone's next connection reaches nothing, and the watch sends no more. */
    fun outOfRange() {
        shadowOf(device).setGattConnectionInterceptor { }
        gatt = null
    }

    val connected get() = gatt != null

    /** The last frame the phone wrote with this command. */
    fun last(cmd: Int) = received.lastOrNull { it[1].toInt() and 0xff == cmd }

    /** The GPS chip's state, the units of its GPS unit (7) of command 0x63: 3, 4 its AGPS data valid from, to in s; 5 its firmware, 6 its build. */
    var gps = ByteArray(0)

    /** Puts the GPS chip's state into the watch: its AGPS data valid [from] [to] (ms), its firmware [version] and [build]. */
    fun gps(from: Long, to: Long, version: String, build: Int) = apply {
        val four = { v: Long -> ByteArray(4) { (v shr (8 * it)).toByte() } }
        gps = listOf(3 to four(from / 1000), 4 to four(to / 1000), 5 to version.toByteArray(), 6 to four(build.toLong()))
            .fold(ByteArray(0)) { all, (t, d) -> all + byteArrayOf(t.toByte(), d.size.toByte()) + d }
    }

    /** The dial the watch shows (its id): one put in, or the last one written to it over OTA. */
    var dial = 0L

    /** The state of the workout on the watch (WorkoutState: 0 none, 1 started, 2 paused, 3 resumed, 4 stopped). */
    var workoutState = 0

    /** The watch's user takes its workout to [state]: its live data (DataManager's 0xE4 on 8004: state, duration in s) goes to the phone. */
    fun workout(state: Int, seconds: Int = 0) {
        workoutState = state
        send(frame(0xe4, 0x00, byteArrayOf(1, 1, state.toByte(), 6, 4) + ByteArray(4) { (seconds shr (8 * it)).toByte() }), "8004")
    }

    /** A key or event of the watch on 8004 as DataManager reads them: its command, then its bytes (0xD1 camera, 0xD2 find phone, 0xD0 music, 0xDC ring off). */
    fun raise(cmd: Int, vararg body: Int) = send(frame(cmd, 0x00, ByteArray(body.size) { body[it].toByte() }), "8004")

    /** The texts of the AI results of value unit [unit] whose data [of] picks, each part from its [from]th byte, joined. */
    private fun resultBytes(unit: Int, from: Int, of: (ByteArray) -> Boolean) =
        aiResults.filter { it.type == unit && of(it.data) }.fold(ByteArray(0)) { all, u -> all + u.data.copyOfRange(from, u.data.size) }

    /** The last translation sent to the watch (unit 10: code, index, count, text; the text's CRC last), from its first part (index 0). */
    fun translation() = aiResults.filter { it.type == 10 }.let { it.drop(maxOf(0, it.indexOfLast { u -> u.data[1].toInt() == 0 })) }
        .fold(ByteArray(0)) { all, u -> all + u.data.copyOfRange(3, u.data.size) }.let { String(it, 0, maxOf(0, it.size - 4)) }

    /** A part (1 title, 2 summary, 4 content) of the meeting notes sent to the watch (unit 9: code, part, index, count, text). */
    fun meetingNotes(part: Int) = String(resultBytes(9, 9) { it[1].toInt() == part })

    /** An agent's answer sent to the watch (unit 11: code, index, count, text). */
    fun agentAnswer() = String(resultBytes(11, 3) { true })

    /** The spoken commands' results sent to the watch to carry out (unit 12): each its code and commands (units of type 1, 4 bytes). */
    fun commands() = aiResults.filter { it.type == 12 }.map { u -> u.data[0].toInt() to (1 until u.data.size step 6).map { le(u.data, it + 2).toInt() } }

    /** The meeting the watch recorded: its audio, handed to the phone's request (0xBF) in one part (1 of 1). */
    var meeting = ByteArray(0)

    /** An AI request of the watch (DataManager's 0xD6 on 8004: one value unit of this type, e.g. 11 the health analysis with its days). */
    fun askAi(type: Int, body: ByteArray) = send(frame(0xd6, 0x00, byteArrayOf(type.toByte(), body.size.toByte()) + body), "8004")

    private fun attach(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        for (sv in listOf(service, ota, sifli)) {
            shadow.addDiscoverableService(sv)
            sv.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
        }
        // The SiFli push links on its own beside the SDK's link, which stays the one the watch talks on.
        val tap = Tap(shadow.gattCallback)
        shadow.setGattCallback(tap)
        if (gatt == null) { phone = tap.to; gatt = g }
        main.post { shadow.notifyConnection(address) }
    }

    /** The SiFli push's service: one characteristic takes its serial packets and answers them. */
    private val sifli = BluetoothGattService(UUID.fromString("00000000-0000-0000-6473-5F696C666973"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("00000000-0000-0200-6473-5F696C666973"),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        })
    }

    /** The files pushed over SiFli whole, by their name in the push (e.g. "/music/mp3/a.mp3"), with the push's file type. */
    val pushed = linkedMapOf<String, Pair<Int, ByteArray>>()
    /** A result the watch answers the push's start with (0: it takes the files). */
    var pushRefusal = 0
    private var request = ByteArray(0)
    private var pushType = 0
    private var fileName = ""
    private var fileSize = 0
    private var fileBytes = ByteArray(0)

    /**
     * A SiFli serial packet (category, flag, then on the first or only one the request's length): its payload is
     * added to the request, which the last or only one (flag 3 or 0) completes. The request is its command type
     * (two bytes), then its body; each is answered (command type one up) with its result.
     */
    private fun sifliHeard(b: ByteArray, reply: (ByteArray) -> Unit) {
        val flag = b[1].toInt()
        request += b.copyOfRange(if (flag == 0 || flag == 1) 4 else 2, b.size)
        if (flag != 0 && flag != 3) return
        val r = request.also { request = ByteArray(0) }
        val two = { v: Int -> byteArrayOf(v.toByte(), (v shr 8).toByte()) }
        val answer = when (val cmd = r[0].toInt()) {
            // The push's start (type, version, total): its result, the longest slice it takes, version 0 (no block count).
            0 -> { pushType = r[2].toInt(); two(pushRefusal) + two(4096) + two(0) }
            // A file's start: its length and name.
            2 -> { fileSize = le(r, 2).toInt(); fileName = String(r, 8, r[6].toInt() and 0xff); fileBytes = ByteArray(0); two(0) }
            // A slice (its index from 1): taken, the next asked for.
            4 -> { fileBytes += r.copyOfRange(6, r.size); two(0) + ByteArray(4) { ((le(r, 2) + 1) shr (8 * it)).toByte() } }
            // A file's end: kept when whole.
            6 -> if (fileBytes.size == fileSize) { pushed[fileName] = pushType to fileBytes; two(0) } else two(1)
            else -> two(0)
        }.let { byteArrayOf((r[0] + 1).toByte(), 0) + it }
        reply(byteArrayOf(4, 0) + byteArrayOf(answer.size.toByte(), (answer.size shr 8).toByte()) + answer)
    }

    /** The whole frames of the chunks the phone writes to one characteristic, each handed to [whole]. */
    private class Frames(val whole: (ByteArray) -> Unit) {
        private var pending = ByteArray(0)

        fun heard(chunk: ByteArray) {
            pending += chunk
            while (pending.size >= 6) {
                // A frame starts at 0x6f (the list delete of 0x40 writes one byte past its length).
                if (pending[0] != 0x6f.toByte()) { pending = pending.copyOfRange(1, pending.size); continue }
                val size = (pending[3].toInt() and 0xff or ((pending[4].toInt() and 0xff) shl 8)) + 6
                if (pending.size < size) return
                val f = pending.copyOfRange(0, size)
                pending = pending.copyOfRange(size, pending.size)
                whole(f)
            }
        }
    }

    /** 8001: the commands, each answered. */
    private val commands = Frames(::answer)

    /** The AI results the phone wrote to 8003 (the SDK's void tasks: 0xD6, type 0x80), their value units in order. */
    val aiResults = mutableListOf<ValueUnit>()
    /** The chat's answer (unit 5: code 0, index, count, the text's bytes), kept once all its pieces are in and its CRC tail matches. */
    var answer: String? = null
    private var answering = ByteArray(0)

    /** 8003: no answer is sent. */
    private val results = Frames { f ->
        if (f[1] == 0xd6.toByte()) for (u in ValueUnit.valueUnitsWith(f.copyOfRange(5, f.size - 1))) {
            aiResults += u
            val d = u.data
            if (u.type != 5 || d.size < 3 || d[0].toInt() != 0) continue
            if (d[1].toInt() == 0) answering = ByteArray(0)
            answering += d.copyOfRange(3, d.size)
            if (d[1] + 1 != d[2].toInt() || answering.size < 4) continue
            val text = answering.copyOfRange(0, answering.size - 4)
            if (BytesUtils.addCrcTails(text, CRC32Calculator.calculateCRC32(text).toLong()).contentEquals(answering)) answer = String(text)
        }
    }

    private fun answer(f: ByteArray) {
        received += f
        val cmd = f[1].toInt() and 0xff
        val type = f[2].toInt() and 0xff
        val body = f.copyOfRange(5, f.size - 1)
        if (cmd == 0xbe) return historyAnswer(body)
        // A factory reset (0x0b): what the watch kept is gone.
        if (cmd == 0x0b) { kept.clear(); reminders.clear(); contacts.clear(); replies.clear(); clocks.clear(); cards.clear(); switches = 0 }
        listAnswer(cmd, type, body)?.let { send(frame(cmd, type, it)); return }
        if (type == 0x71) {
            if (cmd !in refusing) kept[cmd] = body
            send(frame(cmd, type, byteArrayOf(cmd.toByte(), if (cmd in refusing) 1 else 0)))
            return
        }
        val sub = body.firstOrNull()?.toInt() ?: 0
        val reply = when {
            cmd == 0x93 -> uid.toByteArray()
            cmd == 0xbf -> byteArrayOf(2, (meeting.size + 4).toByte(), ((meeting.size + 4) shr 8).toByte(), 0, 0, 1, 0) + meeting
            cmd == 0x1e -> byteArrayOf(0) + body.copyOfRange(1, 5).also { dial = le(it, 0) } // the place for an OTA image: its id
            cmd == 0x0f && sub == 2 -> byteArrayOf(2, 8) + ByteArray(8) { (dial shr (8 * it)).toByte() } // the dial shown (unit 2)
            cmd == 0x11 && sub == 2 -> watchfaces().fold(ByteArray(0)) { all, n -> all + byteArrayOf(0, n.length.toByte()) + n.toByteArray() }
            cmd == 0x08 && sub == 0 -> byteArrayOf(battery.toByte())
            cmd == 0x08 -> byteArrayOf(if (charging) 1 else 0, battery.toByte(), 0)
            cmd == 0x03 && sub == 1 -> byteArrayOf(1) + firmware.toByteArray()
            cmd == 0x03 && sub == 2 -> byteArrayOf(2) + name.toByteArray() // its type
            cmd == 0x03 -> kept[cmd]?.takeIf { it[0] == body[0] } ?: ByteArray(0) // the passcode and its switch (0x12), as set
            cmd == 0x41 && sub == 2 -> byteArrayOf(2, features.size.toByte()) + features
            cmd == 0x63 && sub == 7 -> byteArrayOf(7, gps.size.toByte()) + gps
            cmd == 0x41 && sub == 0 -> byteArrayOf(0, 1, if (workoutState in 1..3) 1 else 0) // in a workout or not
            else -> kept[cmd] ?: ByteArray(0)
        }
        send(frame(cmd, type, reply))
    }

    /** The names of the watch faces pushed to it over SiFli (each in its folder qjs_wf/<name>/), once each. */
    fun watchfaces() = pushed.keys.mapNotNull { Regex("/qjs_wf/([^/]+)/").find(it)?.groupValues?.get(1) }.distinct()

    /** Alarms and reminders (command 0x9c) by reminder type: each record as written (op, id, value units), id 1 first. */
    val reminders = sortedMapOf<Int, MutableList<ByteArray>>()
    /** Contacts (command 0x06) by id: each one's value units, from its id (unit 0x01). */
    val contacts = sortedMapOf<Int, ByteArray>()

    /** Quick replies (command 0xdb) by index: each one's value unit (0x01, length, index, the reply's bytes). */
    val replies = sortedMapOf<Int, ByteArray>()
    /** The feature switches (command 0x90), a bit each by FeatureSwitchType's value. */
    var switches = 0L
    /** World clock cities (command 0x40) by id: each one's record (id, time zone unit, name unit). */
    val clocks = sortedMapOf<Int, ByteArray>()

    /** Electronic cards (command 0x42) by id: each one's units (0 id, 1 name, 2 value) as written. */
    val cards = sortedMapOf<Int, ByteArray>()

    /** The world clock records of [b] from [at] (id, 00 03 sign hour minute, id, 01 length name), each kept by its id. */
    private fun keepClocks(b: ByteArray, at: Int) {
        var i = at
        while (i + 10 < b.size) {
            val end = i + 11 + (b[i + 10].toInt() and 0xff)
            clocks[(b[i].toInt() and 0xff) or ((b[i + 1].toInt() and 0xff) shl 8)] = b.copyOfRange(i, end)
            i = end
        }
    }

    /**
     * The answer of the list commands (reminders 0x9c, contacts 0x06, quick replies 0xdb, world clocks
     * 0x40) and of the setting units of 0x0f and the goals of 0x10 (kept unit by unit); null: another command, or a refused setting.
     */
    private fun listAnswer(cmd: Int, type: Int, body: ByteArray): ByteArray? {
        val ack = byteArrayOf(cmd.toByte(), 0)
        val sub = body.firstOrNull()?.toInt() ?: 0
        if (type == 0x71 && cmd in refusing) return null
        when {
            (cmd == 0x0f || cmd == 0x10) && type == 0x71 -> {
                val now = units(body)
                kept[cmd] = (units(kept[cmd] ?: ByteArray(0)).filter { o -> now.none { it[0] == o[0] } } + now)
                    .fold(ByteArray(0)) { all, u -> all + u }
            }
            cmd == 0x9c && type == 0x71 && sub == 4 -> reminders.remove(body[1].toInt())
            cmd == 0x9c && type == 0x71 -> {
                val list = reminders.getOrPut(units(body.copyOfRange(2, body.size)).first()[2].toInt()) { mutableListOf() }
                val id = if (sub == 6) body[1].toInt() and 0x0f else body[1].toInt()
                val record = byteArrayOf(body[0], id.toByte()) + body.copyOfRange(2, body.size)
                if (sub == 6 && id == 1) list.clear()
                list.removeAll { it[1].toInt() == id }
                list += record
            }
            cmd == 0x9c && sub == 1 -> return byteArrayOf(reminders.filterKeys { it != 4 }.values.sumOf { it.size }.toByte(),
                (reminders[4]?.size ?: 0).toByte())
            cmd == 0x9c && sub == 2 -> return byteArrayOf((reminders[body[1].toInt()]?.size ?: 0).toByte())
            cmd == 0x9c -> return (reminders[body[1].toInt()] ?: mutableListOf()).fold(ByteArray(0)) { all, r ->
                all + byteArrayOf(r.size.toByte(), (r.size shr 8).toByte()) + r }
            cmd == 0x06 && type == 0x71 -> {
                var one = ByteArray(0)
                for (u in units(body.copyOfRange(3, body.size)) + listOf(byteArrayOf(1))) {
                    if (u[0].toInt() == 1 && one.isNotEmpty()) contacts[one[2].toInt()] = one.also { one = ByteArray(0) }
                    one += u
                }
                contacts.keys.retainAll { it <= body[2] }
            }
            // A list (03 00 01 count, then the replies) or none (03 03 00).
            cmd == 0xdb && type == 0x71 -> {
                if (body[1].toInt() == 0) units(body.copyOfRange(4, body.size)).forEach { replies[it[2].toInt()] = it }
                replies.keys.retainAll { body[1].toInt() == 0 && it < body[3] }
            }
            cmd == 0xdb && sub == 2 -> return byteArrayOf(replies.size.toByte())
            cmd == 0xdb -> return replies.values.fold(ByteArray(0)) { all, r -> all + r }
            // 0 adds one city, 3 writes them all, 4 deletes by id.
            cmd == 0x40 && type == 0x71 && sub == 4 -> (1 until body.size - 1 step 2).forEach {
                clocks.remove((body[it].toInt() and 0xff) or ((body[it + 1].toInt() and 0xff) shl 8)) }
            cmd == 0x40 && type == 0x71 -> { if (sub == 3) clocks.clear(); keepClocks(body, 1) }
            cmd == 0x40 -> return clocks.keys.fold(ByteArray(0)) { all, id -> all + byteArrayOf(id.toByte(), (id shr 8).toByte()) }
            // The feature switches (0x90): one set by its type, all read as bits, low byte first.
            cmd == 0x90 && type == 0x71 -> switches = if (body[1].toInt() == 1) switches or (1L shl body[0].toInt()) else switches and (1L shl body[0].toInt()).inv()
            cmd == 0x90 -> return ByteArray(4) { (switches shr (8 * it)).toByte() }
            // Cards: 0 adds and 3 changes one (a unit holding its units), 1 deletes one by id, 2 all; read: 0 all, 1 one's value.
            cmd == 0x42 && type == 0x71 && (sub == 0 || sub == 3) -> units(body.copyOfRange(1, body.size)).first().let {
                val card = it.copyOfRange(2, it.size)
                cards[units(card).first { u -> u[0].toInt() == 0 }.let { u -> le(u + ByteArray(4), 2).toInt() and 0xffff }] = card }
            cmd == 0x42 && type == 0x71 && sub == 1 -> cards.remove((body[1].toInt() and 0xff) or ((body[2].toInt() and 0xff) shl 8))
            cmd == 0x42 && type == 0x71 && sub == 2 -> cards.clear()
            cmd == 0x42 && type == 0x70 && sub == 0 -> return cards.values.fold(ByteArray(0)) { all, c -> all + byteArrayOf(0, c.size.toByte()) + c }
            cmd == 0x42 && type == 0x70 -> return units(cards[(body[1].toInt() and 0xff) or ((body[2].toInt() and 0xff) shl 8)] ?: ByteArray(0))
                .filter { it[0].toInt() == 2 }.fold(ByteArray(0)) { all, u -> all + u }
            cmd == 0x06 && sub == 2 -> return byteArrayOf(contacts.size.toByte())
            cmd == 0x06 -> return contacts.values.fold(ByteArray(0)) { all, c -> all + c }
            else -> return null
        }
        return ack
    }

    /**
     * History records (command 0xBE) by kind (1 steps, 2 activity, 3 sleep points, 4 heart rate,
     * 5 stress, 6 SpO2): each one's time in seconds and its fields as the SDK's varints.
     */
    val history = sortedMapOf<Int, MutableList<Pair<Long, ByteArray>>>()

    /** Puts a record of [kind] at [time] (ms) into the watch, with its fields (key to value). */
    fun put(kind: Int, time: Long, vararg fields: Pair<Int, Long>) = apply {
        history.getOrPut(kind) { mutableListOf() } += time / 1000 to fields.fold(ByteArray(0)) { all, (k, v) -> all + varint(k.toLong()) + varint(v) }
    }

    /**
     * A history read: sub 0 asks how many records of each kind fall in a window (units of kind,
     * start, end), answered kind by kind; another sub asks for that kind's records in its window,
     * sent a frame each, the time first (key 0).
     */
    private fun historyAnswer(body: ByteArray) {
        fun inWindow(kind: Int, u: ByteArray) = history[kind].orEmpty().filter { it.first in le(u, 2)..le(u, 6) }
        if (body[0].toInt() == 0) return send(frame(0xbe, 0x70, units(body.copyOfRange(1, body.size)).fold(ByteArray(0)) { all, u ->
            val n = inWindow(u[0].toInt(), u).size
            all + byteArrayOf(u[0], 2, n.toByte(), (n shr 8).toByte()) }))
        inWindow(body[0].toInt(), body.copyOfRange(1, body.size)).forEach { (t, f) -> send(frame(0xbe, 0x70, varint(0) + varint(t) + f)) }
    }

    private fun varint(v: Long): ByteArray = if (v < 0x80) byteArrayOf(v.toByte()) else byteArrayOf((v and 0x7f or 0x80).toByte()) + varint(v ushr 7)

    /** Value units (type, length, data), each whole. */
    private fun units(b: ByteArray): List<ByteArray> {
        val out = mutableListOf<ByteArray>()
        var i = 0
        while (i + 1 < b.size) {
            out += b.copyOfRange(i, minOf(b.size, i + 2 + (b[i + 1].toInt() and 0xff)))
            i += 2 + (b[i + 1].toInt() and 0xff)
        }
        return out
    }

    private fun frame(cmd: Int, type: Int, body: ByteArray) =
        byteArrayOf(0x6f, cmd.toByte(), type.toByte(), body.size.toByte(), (body.size shr 8).toByte()) + body + 0x8f.toByte()

    /** A notification to the phone, after what runs now. */
    private fun send(value: ByteArray, on: String = "8002", from: BluetoothGattService = service) {
        main.post {
            val g = gatt ?: return@post
            phone!!.onCharacteristicChanged(g, from.getCharacteristic(uuid(on)), value)
        }
    }

    /** The phone's GATT callback with the watch listening in on its writes. */
    private inner class Tap(val to: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val chunk = c.value
            to.onCharacteristicWrite(g, c, status)
            if (c.service.uuid == sifli.uuid) main.post { sifliHeard(chunk) { main.post { to.onCharacteristicChanged(g, c, it) } } }
            if (c.uuid == uuid("8001")) main.post { commands.heard(chunk) }
            if (c.uuid == uuid("8003")) main.post { results.heard(chunk) }
            if (c.service.uuid == uuid("1530")) main.post { otaHeard(c.uuid, chunk) }
        }
        override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) {
            if (n == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED && g == gatt) gatt = null
            to.onConnectionStateChange(g, s, n)
        }
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = to.onDescriptorWrite(g, d, s)
        override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = to.onServicesDiscovered(g, s)
        override fun onMtuChanged(g: BluetoothGatt, m: Int, s: Int) = to.onMtuChanged(g, m, s)
    }

    companion object {
        private fun uuid(id: String) = UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb")
    }
}
