// Stand-in for the UTE ("youcy") watch (a device: the stack of service/watch/youcy, app/ble/device
// and com/brarivia/protocol/youcy, picked by the bound device's pid 2, 4, 5, 145, 150 or 152). A GATT
// peer on Robolectric's Bluetooth shadows: it offers the watch's services as YoucyWatchBleUUIDs
// names them, reads the app's commands from 60ff/6001 and answers on 6001 in the stack's format
// (command byte first, as YoucyWatchControl.getCmdIdFromResult and BleWatchManager.getCmdIdByResult
// read it). Its function config (55ff/33f1) and second config (56ff/34f1, where its host set one) are what
// its host set; each is sent when the phone turns its notifications on and answers reads, as its payload
// size (61ff/6101, the app's MTU query turns them on again) and its alarm slots (0x87) do. It keeps each command the app writes, answers a setting with
// the setting as it now holds it, answers battery, version and the user check from what it holds,
// and hands on the step, sleep, heart rate, SpO2 and stress history put into it. The contact list comes on
// 61ff/6101 (0x88: count, batches, finish; SetContactListTask's layout) and replaces the one it holds
// at the finish, as the SOS contacts (0x88 0xab, 0xac, 0xae) replace theirs; quick replies (0x23) come on 6001,
// their switch (0x2a) on 6101.
// A dial comes as SendPlateTask sends it (an empty start, 0x1b pieces on 6101, 0x1a 0x03 at the end) and is shown.
// A notification comes in 0x0f frames (SendMsgTask's layout) and is shown at its end mark.
// The daily goals (0x92, SetTargetTask's layout) come on 6101 and are kept.
// AGPS files (AGpsTask's exchange, 0x81 0x83 on 6001): asked, it tells its AGPS out of date (0x08); each
// kind's ready starts files (0x00), which come as 0x82 pieces on 6101 (each 2 KB in: next, 0x02) and end
// (0x01: kept with the kind, next); "no more of this kind" (0x07): out of date again (0x08) for the next
// kind's ready; an end with nothing in: all in (0x03).
// Its workouts ([putWorkout]) are handed on from the asked minute on (0x19 0xfa: the count, then each
// workout's header, summary and end, GetHistorySportDataTask's layout). A workout's GPS track ([putTrack]), asked
// for by its start minute (0x81 0x80): "follows" (0x01), its header (0x82 0 0: start, end, length), its 15-byte
// points in 0x82 frames (one split across two), then "done" (0x02); none for that minute: 0x00.
// A key pressed on it ([press]) sends the key's frame. Test scope only.
package watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.robolectric.Shadows.shadowOf

class UteWatch(val address: String, val name: String = "UTE Watch") {
    var battery = 80
    var firmware = "UTE-1.0.0"
    /** The function config (at least 20 bytes, one bit a feature: UteWatchConfigWarp's layout). */
    var config = ByteArray(20)
    /** The second config (56ff/34f1, UteWatchConfig2's layout); all zero: the watch has none to send. */
    var config2 = ByteArray(20)
    /** The alarm slots it has, told when the app asks for their count (0x87). */
    var alarmSlots = 3
    /** The payload size it reports on a read of 61ff/6101. */
    var mtu = 244
    /** The user id of the last user check (0x20 0x02), or null before one. */
    var userId: Int? = null
    /** Every command the app wrote to 6001, and the daily goals (0x92) it wrote to 6101, in order. */
    val received = mutableListOf<ByteArray>()
    /** Each setting as the app last wrote it, by command byte. */
    val kept = sortedMapOf<Int, ByteArray>()
    /** The contact list it holds (number to name), and the one coming in. */
    var contacts = listOf<Pair<String, String>>()
    private val incoming = mutableListOf<Pair<String, String>>()
    /** The SOS contacts it holds (number to name), taken at their list's finish. */
    var sos = listOf<Pair<String, String>>()
    /** The quick replies it holds, taken when the last of their list comes in. */
    var replies = listOf<String>()
    private val incomingReplies = mutableListOf<String>()
    /** The dial it shows (its id as the dial config tells it, its file once one came in) and its screen. */
    var dialId = 0
    var dial: ByteArray? = null
    var dialWidth = 240
    var dialHeight = 280
    private val incomingDial = java.io.ByteArrayOutputStream()
    /** The notifications it showed: the message's type and its text. */
    val notices = mutableListOf<Pair<Int, String>>()
    private val incomingNotice = java.io.ByteArrayOutputStream()
    /** The AGPS files it took, in order, each with the kind its ready named, and whether the app closed the update (0x04). */
    val agps = mutableListOf<Pair<Int, ByteArray>>()
    private var agpsKind = -1
    var agpsDone = false
    private val incomingAgps = java.io.ByteArrayOutputStream()
    /** Step history put into the watch, one packet an hour (GetRealStepDataTask's layout). */
    private val steps = mutableListOf<ByteArray>()
    /** Workouts put into the watch: their start (year to minute, for the asked time) and their frames. */
    private val workouts = mutableListOf<Pair<Long, List<ByteArray>>>()
    /** GPS tracks put into the watch: their start (year to minute) and their header and point frames. */
    private val tracks = mutableMapOf<Long, List<ByteArray>>()
    /** Nights of sleep put into the watch: their day (year, month, day as one number) and records. */
    private val nights = mutableListOf<Pair<Int, List<IntArray>>>()
    /** Heart rate (0x18), SpO2 (0x86) and stress (0x90) history put into the watch, by command byte. */
    private val readings = mutableMapOf<Int, MutableList<ByteArray>>()

    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var phone: BluetoothGattCallback? = null
    private val services = listOf("60ff" to listOf("6001"), "61ff" to listOf("6101", "6102"),
        "55ff" to listOf("33f1"), "56ff" to listOf("34f1")).map { (s, cs) ->
        BluetoothGattService(uuid(s), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            for (c in cs) addCharacteristic(BluetoothGattCharacteristic(uuid(c),
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ or
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ).apply {
                addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    }

    private val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** In range: the phone's next GATT connection to this address reaches the watch. */
    fun inRange(): UteWatch {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
        return this
    }

    val connected get() = gatt != null

    /** An hour of steps the watch will hand on when the app asks for the history from that day on. */
    fun putSteps(year: Int, month: Int, day: Int, hour: Int, walk: Int, run: Int, activeMinutes: Int) {
        val p = ByteArray(18)
        p[0] = 0x0a; p[1] = (year shr 8).toByte(); p[2] = year.toByte(); p[3] = month.toByte(); p[4] = day.toByte()
        p[5] = hour.toByte(); p[10] = activeMinutes.toByte()
        p[11] = (run shr 8).toByte(); p[12] = run.toByte(); p[16] = (walk shr 8).toByte(); p[17] = walk.toByte()
        steps += p
    }

    /**
     * Two hours of SpO2 (0x86) or stress (0x90) readings that end at [hour], ten minutes apart (the
     * history packets' layout: from [hour] - 2 at 10 minutes past on), for the watch to hand on.
     */
    fun putReadings(cmd: Int, year: Int, month: Int, day: Int, hour: Int, values: List<Int>) {
        val p = ByteArray(20)
        p[0] = cmd.toByte(); p[1] = 0xfa.toByte(); p[2] = (year shr 8).toByte(); p[3] = year.toByte()
        p[4] = month.toByte(); p[5] = day.toByte(); p[6] = hour.toByte()
        values.take(12).forEachIndexed { i, v -> p[8 + i] = v.toByte() }
        readings.getOrPut(cmd) { mutableListOf() } += p
    }

    /** A night dated [year]-[month]-[day]; each record: its start hour and minute, its state (1 deep, 2 light, 3 awake), a flag, its minutes. */
    fun putSleep(year: Int, month: Int, day: Int, vararg records: IntArray) {
        nights += (year * 10000 + month * 100 + day) to records.toList()
    }

    /** Two hours of heart rate ending at [hour], ten minutes a reading (GetHistoryHeartDataTask's layout), to hand on. */
    fun putHeart(year: Int, month: Int, day: Int, hour: Int, values: List<Int>) {
        val p = ByteArray(18)
        p[0] = 0x18; p[1] = (year shr 8).toByte(); p[2] = year.toByte(); p[3] = month.toByte(); p[4] = day.toByte()
        p[5] = hour.toByte()
        values.take(12).forEachIndexed { i, v -> p[6 + i] = v.toByte() }
        readings.getOrPut(0x18) { mutableListOf() } += p
    }

    private fun time(c: java.util.Calendar) = listOf(c[java.util.Calendar.YEAR] shr 8, c[java.util.Calendar.YEAR], c[java.util.Calendar.MONTH] + 1,
        c[java.util.Calendar.DAY_OF_MONTH], c[java.util.Calendar.HOUR_OF_DAY], c[java.util.Calendar.MINUTE], c[java.util.Calendar.SECOND])
    private fun frame(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    /** A workout of the watch's [type] from [start] to [end] (local time), with its steps, calories and metres. */
    fun putWorkout(type: Int, start: java.util.Calendar, end: java.util.Calendar, steps: Int, kcal: Int, metres: Int) {
        val header = frame(0x19, 1, 0, type, 0, 0, *time(start).toIntArray(), *time(end).toIntArray())
        val summary = frame(0x19, 1, 1, steps shr 16, steps shr 8, steps, 0, 0, kcal shr 8, kcal, metres / 1000, metres % 1000 / 10, 0, 0, 0, 0, 0, 0)
        workouts += minute(header, 6) to listOf(header, summary, frame(0x19, 0xfd))
    }

    /** The GPS track of the workout from [start] to [end]: its points (latitude to longitude), each a 15-byte record. */
    fun putTrack(start: java.util.Calendar, end: java.util.Calendar, points: List<Pair<Double, Double>>) {
        fun int(v: Int) = listOf(v shr 24, v shr 16, v shr 8, v)
        val records = points.flatMap { (lat, lng) -> int((lng * 1e6).toInt()) + int((lat * 1e6).toInt()) + listOf(0, 0) + int(0) + 30 }
        val header = frame(0x82, 0, 0, *(time(start).take(6) + time(end).take(6) + listOf(1, 0) + int(records.size)).toIntArray())
        tracks[minute(header, 3)] = listOf(header) + records.chunked(12).mapIndexed { i, part -> frame(0x82, 0, i + 1, *part.toIntArray()) }
    }

    /** Year to minute of the time at [at] (year as two bytes) as one number. */
    private fun minute(p: ByteArray, at: Int) = (((p[at].toInt() and 0xff) shl 8) or (p[at + 1].toInt() and 0xff)).toLong() * 100000000L +
        (2..5).fold(0L) { n, i -> n * 100 + (p[at + i].toInt() and 0xff) }

    /** A key pressed on the watch: it sends the key's frame (command byte first). */
    fun press(vararg frame: Int) = send(ByteArray(frame.size) { frame[it].toByte() })

    /** The last command the app wrote with this command byte. */
    fun last(cmd: Int) = received.lastOrNull { it[0].toInt() and 0xff == cmd }

    private fun attach(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        services.forEach { s ->
            shadow.addDiscoverableService(s)
            s.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
        }
        char("33f1").value = config
        char("34f1").value = config2
        char("6101").value = byteArrayOf((mtu shr 8).toByte(), mtu.toByte())
        phone = shadow.gattCallback
        shadow.setGattCallback(Tap(phone!!))
        gatt = g
        main.post { shadow.notifyConnection(address) }
    }

    private fun char(id: String) = services.firstNotNullOf { it.getCharacteristic(uuid(id)) }

    /** A command the app wrote to 6001: kept, then answered. */
    private fun heard(cmd: ByteArray) {
        // SendPlateTask starts a dial's transfer with an empty write: the watch is ready for it (0x1a 0x02).
        if (cmd.isEmpty()) {
            incomingDial.reset()
            return send(byteArrayOf(0x1a, 0x02))
        }
        received += cmd
        when (cmd[0].toInt() and 0xff) {
            0x02 -> send(byteArrayOf(0x02) + firmware.toByteArray())
            0x03 -> send(byteArrayOf(0x03, battery.toByte()))
            0x87 -> send(byteArrayOf(0x87.toByte(), alarmSlots.toByte()))
            // The user check: the user is taken (1: verified), as the watch's confirm key would.
            0x20 -> if (cmd.size >= 6 && cmd[1].toInt() == 2) {
                userId = ((cmd[2].toInt() and 0xff) shl 24) or ((cmd[3].toInt() and 0xff) shl 16) or
                    ((cmd[4].toInt() and 0xff) shl 8) or (cmd[5].toInt() and 0xff)
                send(byteArrayOf(0x20, 0x04, 0x01))
            }
            0x0a -> syncSteps(cmd)
            // The dial config (0x1a 0x01: id, width, height, type, room), and a dial's end (0x1a 0x03): it is shown.
            0x1a -> if (cmd[1].toInt() == 1) {
                send(byteArrayOf(0x1a, 0x01, (dialId shr 24).toByte(), (dialId shr 16).toByte(), (dialId shr 8).toByte(), dialId.toByte(),
                    (dialWidth shr 8).toByte(), dialWidth.toByte(), (dialHeight shr 8).toByte(), dialHeight.toByte(), 1, 0, 0x10, 0, 0))
            } else if (cmd[1].toInt() == 3) {
                dial = incomingDial.toByteArray()
                send(byteArrayOf(0x1a, 0x03, 0))
            }
            // A quick reply (0x23 0xfa, count, index, length, text): acknowledged, the last one with the end (0xfd).
            0x23 -> if (cmd.size >= 5 && cmd[1] == 0xfa.toByte()) {
                if (cmd[3].toInt() == 0) incomingReplies.clear()
                incomingReplies += String(cmd, 5, cmd[4].toInt(), Charsets.UTF_8)
                val last = cmd[3] + 1 >= cmd[2]
                if (last) replies = incomingReplies.toList()
                send(byteArrayOf(0x23, if (last) 0xfd.toByte() else 0xfa.toByte()))
            }
            // A notification (0x0f): the first frame (0, type, length, text), the rest (index, text), the end (0xfd),
            // at which it is shown; an SMS's sender follows as 0x10. Neither is answered.
            0x0f -> when (cmd[1].toInt() and 0xff) {
                0 -> { incomingNotice.reset(); incomingNotice.write(cmd, 2, cmd.size - 2) }
                0xfd -> incomingNotice.toByteArray().let { notices += it[0].toInt() to String(it, 2, it.size - 2, Charsets.UTF_16BE) }
                else -> incomingNotice.write(cmd, 2, cmd.size - 2)
            }
            0x10 -> {}
            0x81 -> if (cmd.size >= 8 && cmd[1] == 0x80.toByte()) {
                val track = tracks[minute(cmd, 2)]
                send(frame(0x81, 0x80, if (track == null) 0 else 1))
                track?.forEach { send(it) }
                if (track != null) send(frame(0x81, 0x80, 2))
            } else if (cmd.size >= 3 && cmd[1] == 0x83.toByte()) when (cmd[2].toInt()) {
                8 -> send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 8, 0))
                1 -> if (cmd.size == 4) { agpsKind = cmd[3].toInt(); incomingAgps.reset(); send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 0)) }
                    else if (incomingAgps.size() == 0) send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 3))
                    else { agps += agpsKind to incomingAgps.toByteArray(); incomingAgps.reset(); send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 2)) }
                7 -> send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 8, 0))
                4 -> agpsDone = true
            }
            // SpO2 and stress history (0xfa): what was put in, then the end (0xfd).
            0x86, 0x90 -> if (cmd[1] == 0xfa.toByte()) {
                readings[cmd[0].toInt() and 0xff].orEmpty().forEach { send(it) }
                send(byteArrayOf(cmd[0], 0xfa.toByte(), 0xfd.toByte()))
            } else {
                kept[cmd[0].toInt() and 0xff] = cmd
                send(cmd)
            }
            // Sleep (0x1d 0x01) history: the nights put in, then the end mark; workouts (0x19 0xfa): their count,
            // then those put in; heart (0x18 0xfa): what was put in, then the end mark.
            0x19 -> if (cmd[1] == 0xfa.toByte()) {
                val asked = workouts.filter { it.first >= minute(cmd, 2) }
                send(byteArrayOf(0x19, 0xfa.toByte(), 0, 0, 0, 0, 0, 0, 0, asked.size.toByte()))
                asked.forEach { (_, frames) -> frames.forEach { send(it) } }
            } else send(cmd)
            0x1d -> if (cmd[1].toInt() == 1) syncSleep(cmd) else send(cmd)
            0x18 -> if (cmd[1] == 0xfa.toByte()) {
                readings[0x18].orEmpty().forEach { send(it) }
                send(byteArrayOf(0x18, 0xfd.toByte()))
            } else { kept[0x18] = cmd; send(cmd) }
            else -> {
                kept[cmd[0].toInt() and 0xff] = cmd
                send(cmd)
            }
        }
    }

    /** A contact list frame (0x88) on 6101: the count starts a new list, a batch adds to it, the finish keeps it; each is acknowledged on 6001. */
    private fun contactFrame(f: ByteArray) {
        if (f.size < 2 || f[0] != 0x88.toByte()) return
        when (f[1].toInt() and 0xff) {
            0xfa -> incoming.clear()
            0xfb -> {
                var at = 3
                repeat(f[2].toInt()) {
                    val n = f[at + 2].toInt(); val m = f[at + 3].toInt()
                    incoming += String(f, at + 4, n, Charsets.ISO_8859_1) to String(f, at + 4 + n, m, Charsets.UTF_16BE)
                    at += 4 + n + m
                }
            }
            0xfc -> contacts = incoming.toList()
            // SOS contacts (SetSosContactTask's layout): the count starts them, batches (each contact
            // after its own 0x88 0xac) add to them, the finish (0xac 0xfd) keeps them; 0xae clears them.
            0xab -> incoming.clear()
            0xac -> if (f.size == 3 && f[2] == 0xfd.toByte()) sos = incoming.toList() else {
                var at = 3
                repeat(f[2].toInt()) {
                    val n = f[at + 2].toInt(); val m = f[at + 3].toInt()
                    incoming += String(f, at + 4, n, Charsets.ISO_8859_1) to String(f, at + 4 + n, m, Charsets.UTF_16BE)
                    at += 4 + n + m
                }
            }
            0xae -> sos = listOf()
            else -> return
        }
        send(if (f[1] == 0xac.toByte() && f.size == 3) f else byteArrayOf(0x88.toByte(), f[1]))
    }

    /** A piece of a dial (0x1b, its index, the bytes); each 4096 bytes in are acknowledged (0x1a 0x03 0x04). */
    private fun dialFrame(f: ByteArray) {
        incomingDial.write(f, 3, f.size - 3)
        if (incomingDial.size() % 4096 == 0) send(byteArrayOf(0x1a, 0x03, 0x04))
    }

    /** A piece of an AGPS file (0x82, its index, the bytes); each 2048 bytes in ask for the next (0x81 0x83 0x02). */
    private fun agpsFrame(f: ByteArray) {
        incomingAgps.write(f, 3, f.size - 3)
        if (incomingAgps.size() % 2048 == 0) send(byteArrayOf(0x81.toByte(), 0x83.toByte(), 2))
    }

    /** Step history from the asked day on (0x0a, year, month, day), one packet an hour, then the end (0x0a 0xfd). */
    private fun syncSteps(cmd: ByteArray) {
        val from = day(cmd)
        steps.filter { day(it) >= from }.forEach { send(it) }
        send(byteArrayOf(0x0a, 0xfd.toByte()))
    }

    /**
     * Sleep from the asked day on (0x1d 0x01, year, month, day): each night's header (its day and record count), its
     * records three a 0x1e packet, each packet's bytes after 0x1e reversed (GetHistorySleepDataTask's layout), then the end (0x1d 0x02).
     */
    private fun syncSleep(cmd: ByteArray) {
        val from = if (cmd.size >= 6) day(cmd.copyOfRange(1, cmd.size)) else 0
        nights.filter { it.first >= from }.forEach { (d, records) ->
            send(byteArrayOf(0x1d, 0x01, (d / 10000 shr 8).toByte(), (d / 10000).toByte(), (d / 100 % 100).toByte(), (d % 100).toByte(), records.size.toByte()))
            records.chunked(3).forEach { part ->
                val bytes = part.flatMap { r -> listOf(r[0], r[1], r[2], r[3], r[4] shr 8, r[4]) }.map { it.toByte() }
                send(byteArrayOf(0x1e) + bytes.reversed().toByteArray())
            }
        }
        send(byteArrayOf(0x1d, 0x02))
    }

    private fun day(p: ByteArray) = (((p[1].toInt() and 0xff) shl 8) or (p[2].toInt() and 0xff)) * 10000 +
        (p[3].toInt() and 0xff) * 100 + (p[4].toInt() and 0xff)

    /** A notification to the phone, after what runs now. */
    private fun send(value: ByteArray, on: String = "6001") {
        main.post {
            val g = gatt ?: return@post
            phone!!.onCharacteristicChanged(g, char(on), value)
        }
    }

    /** The phone's GATT callback with the watch listening in on its writes. */
    private inner class Tap(val to: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val cmd = c.value
            to.onCharacteristicWrite(g, c, status)
            if (c.uuid == uuid("6001")) main.post { heard(cmd) }
            if (c.uuid == uuid("6101")) main.post {
                // The daily goals (0x92: 4 steps, 3 calories, 5 distance) are kept, not answered; the quick-reply
                // switch (0x2a, on or off) is kept and answered on 6001 with its state and the end (0xfd).
                when (cmd.firstOrNull()) { 0x1b.toByte() -> dialFrame(cmd); 0x92.toByte() -> received += cmd; 0x82.toByte() -> agpsFrame(cmd)
                    0x2a.toByte() -> { kept[0x2a] = cmd; send(byteArrayOf(0x2a, cmd[1], 0xfd.toByte())) }
                    else -> contactFrame(cmd) }
            }
        }
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) {
            to.onDescriptorWrite(g, d, s)
            // Notifications on a config characteristic switched on: the watch sends that config.
            if (d.value?.firstOrNull()?.toInt() == 1) when (d.characteristic.uuid) {
                uuid("33f1") -> send(config, "33f1")
                uuid("6101") -> send(byteArrayOf((mtu shr 8).toByte(), mtu.toByte()), "6101")
                uuid("34f1") -> if (config2.any { it != 0.toByte() }) send(config2, "34f1")
            }
        }
        override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) = to.onConnectionStateChange(g, s, n)
        override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = to.onServicesDiscovered(g, s)
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray, s: Int) = to.onCharacteristicRead(g, c, v, s)
        override fun onDescriptorRead(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int, v: ByteArray) = to.onDescriptorRead(g, d, s, v)
        override fun onMtuChanged(g: BluetoothGatt, m: Int, s: Int) = to.onMtuChanged(g, m, s)
        override fun onPhyUpdate(g: BluetoothGatt, t: Int, r: Int, s: Int) = to.onPhyUpdate(g, t, r, s)
        override fun onPhyRead(g: BluetoothGatt, t: Int, r: Int, s: Int) = to.onPhyRead(g, t, r, s)
        override fun onReadRemoteRssi(g: BluetoothGatt, r: Int, s: Int) = to.onReadRemoteRssi(g, r, s)
        override fun onReliableWriteCompleted(g: BluetoothGatt, s: Int) = to.onReliableWriteCompleted(g, s)
    }

    companion object {
        private fun uuid(id: String) = UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb")
    }
}
