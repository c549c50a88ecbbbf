// Stand-in for the own-protocol watch (a device: the haylou protobuf stack of service/watch/haylou,
// com/brarivia/protocol/haylou and protocol.PbApi). A GATT peer on Robolectric's Bluetooth shadows:
// it offers the watch's service, reads the app's frames with the project's own classes (BleDataParser
// joins the pieces, PbApi.hl_cmds parses them, HaylouCmdTask.packFrame frames its answers) and answers
// in them. It keeps each field the app writes and hands it back with its answers (a read gets what
// was written), answers device info, battery and MTU from what its host set, its switches as the app set them, hands on the history
// records a test put into it, its to-dos and menu pages as set, raises the watch's events, declines a bind, and leaves commands unanswered, or refuses them with error 17, when told. Test scope only.
package watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import com.brarivia.protocol.haylou.task.HaylouCmdTask
import com.caldatro.haylou.service.watch.haylou.BleDataParser
import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t

class OwnWatch(val address: String, val name: String = "Haylou Watch") {
    var battery = 80
    var firmware = "1.0.0"
    var project = "LS01"
    var mtu = 244
    /** The user's answers on the watch to the next bind requests (2: declined); then it accepts (1). */
    val bindAnswers = ArrayDeque<Int>()
    /** Commands the watch takes but leaves unanswered (as a busy watch does). */
    val silent = mutableSetOf<cmd_t>()
    /** Commands the watch refuses with error 17 (the command's channel is not activated). */
    val refused = mutableSetOf<cmd_t>()
    /** Every command the app sent (its acks left out), in order. */
    val received = mutableListOf<hl_cmds>()
    /** Each field the app wrote, as it last wrote it (tag and value), by field number. */
    private val kept = sortedMapOf<Int, ByteArray>()
    /** The switches the app set (id, state: 13 the classic Bluetooth for calls), read back by id. */
    val switches = mutableMapOf<Int, Byte>()
    /** History records put into the watch: type (0 steps, 1 sleep, 2 heart, 4 SpO2, 6 stress), start second, unit length, units. */
    private val history = mutableListOf<Triple<Int, Long, Pair<Int, ByteArray>>>()

    private val main = Handler(Looper.getMainLooper())
    private val parser = BleDataParser()
    private var gatt: BluetoothGatt? = null
    private var phone: BluetoothGattCallback? = null
    private val service = BluetoothGattService(uuid("01"), BluetoothGattService.SERVICE_TYPE_PRIMARY)

    init {
        service.addCharacteristic(BluetoothGattCharacteristic(uuid("02"),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        // 03ff carries the watch's acks, 05ff its frames; no 06ff: this watch has no secret check.
        for (id in listOf("03", "05")) {
            service.addCharacteristic(BluetoothGattCharacteristic(uuid(id), BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ).apply {
                addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    }

    private val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** In range: the phone's next GATT connection to this address reaches the watch. */
    fun inRange(): OwnWatch {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
        return this
    }

    /**
     * Advertises to the phone's scans (BIND): its name and, under the manufacturer id, its data
     * (a binding scan reads the watch's type and pid from bytes 1 and 2). Each scan that the phone
     * starts from now on hears it, whichever filters it matches.
     */
    fun advertise(manufacturerId: Int, data: ByteArray): OwnWatch {
        val bytes = byteArrayOf(2, 1, 6, (3 + data.size).toByte(), 0xff.toByte(), manufacturerId.toByte(),
            (manufacturerId shr 8).toByte()) + data + byteArrayOf((1 + name.length).toByte(), 9) + name.toByteArray()
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(
            android.bluetooth.le.ScanResult(device, android.bluetooth.le.ScanRecord.parseFromBytes(bytes), -50, 0))
        return this
    }

    /** The link drops (the watch walks away or restarts); it stays in range for a reconnect. */
    fun drop() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
        gatt = null
    }

    val connected get() = gatt != null

    /** A history record the watch will hand on when the app syncs that type. */
    fun putHistory(type: Int, startSecond: Long, unitLength: Int, units: ByteArray) {
        history += Triple(type, startSecond, unitLength to units)
    }

    /** The watch raises an event: a frame of its own, as when a key is pressed on it. */
    fun raise(event: hl_cmds) = send(event.toByteArray())

    /** The last command of this kind that the app sent. */
    fun last(cmd: cmd_t) = received.lastOrNull { it.cmd == cmd }

    private fun attach(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        shadow.addDiscoverableService(service)
        service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
        phone = shadow.gattCallback
        shadow.setGattCallback(Tap(phone!!))
        gatt = g
        main.post { shadow.notifyConnection(address) }
    }

    /** A piece the app wrote to 02ff: joined into a frame, then answered. */
    private fun heard(piece: ByteArray) {
        if (!parser.receiveChunk(piece)) return
        val frame = parser.receiveBuffer
        parser.receiveBuffer = null
        parser.receivedLength = 0
        val body = frame.copyOfRange(9, frame.size)
        val cmds = hl_cmds.parseFrom(body)
        if (cmds.response) return // the app's ack of a watch frame
        received += cmds
        keep(body)
        answer(cmds)
    }

    private fun keep(body: ByteArray) {
        val input = CodedInputStream.newInstance(body)
        while (!input.isAtEnd) {
            val start = input.totalBytesRead
            val tag = input.readTag()
            input.skipField(tag)
            val field = WireFormat.getTagFieldNumber(tag)
            if (field !in ENVELOPE) kept[field] = body.copyOfRange(start, input.totalBytesRead)
        }
    }

    private fun answer(cmds: hl_cmds) {
        if (cmds.cmd in silent) return
        if (cmds.cmd in refused) return send(status(cmds.cmd, 17))
        val reply = hl_cmds.newBuilder().setCmd(cmds.cmd).setResponse(true)
        when (cmds.cmd) {
            cmd_t.CMD_GET_SYNC_MTU -> reply.setRGetMtuSize(PbApi.r_get_mtu_size_t.newBuilder().setMMtu(mtu).setMIsBind(1))
            cmd_t.CMD_BIND_DEVICE -> reply.setRBindDevice(PbApi.r_bind_device_t.newBuilder().setMBindOperate(bindAnswers.removeFirstOrNull() ?: 1))
            // The connect's all-config frame is answered with the device info too, as the app reads it from that reply.
            cmd_t.CMD_GET_DEVICE_INFO, cmd_t.CMD_SET_ALL_CONFIG_PARAM -> reply.setRGetDeviceInfo(PbApi.r_get_device_info_t.newBuilder().setMBattvalue(battery)
                .setMFwversion(ByteString.copyFromUtf8(firmware)).setMProjno(ByteString.copyFromUtf8(project)))
            cmd_t.CMD_GET_POWER_VALUE -> reply.setRGetPowerValue(PbApi.r_get_power_value_t.newBuilder().setMPower(battery))
            cmd_t.CMD_SYNC_SWITCH -> cmds.syncSwitch.mSwitchs.toByteArray().let { switches[it[0].toInt()] = it[1] }
            cmd_t.CMD_GET_NEW_SWITCH_INFO -> cmds.syncSwitchTypes.mTypes.let { types -> reply.setSyncNewSwitchInfo(PbApi.sync_new_switch_info_t.newBuilder()
                .setMTypes(types).setMSwitchState(ByteString.copyFrom(ByteArray(types.size()) { switches[types.byteAt(it).toInt()] ?: 0 }))) }
            cmd_t.CMD_SET_SYNC_HEALTH_DATA -> return syncHistory(cmds)
            cmd_t.CMD_SET_ACTIVE_RECORD_DATA -> return syncWorkouts(cmds)
            cmd_t.CMD_SEND_BIG_DATA, cmd_t.CMD_SET_BIN_DATA_UPDATE -> return receiveFile(cmds)
            cmd_t.CMD_GET_DIAL_CONFIG_DATA -> reply.setGetDialConfigData(PbApi.get_dial_config_data_t.newBuilder()
                .setMDialId(currentDial).setMDialWidth(screen.first).setMDialHeight(screen.second).setMDialForm(screen.third))
            cmd_t.CMD_SYNC_DIAL_INFO -> reply.setSyncDialInfo(PbApi.sync_dial_info_t.newBuilder().setMId(currentDial)
                .setMType(if (currentDial in dials) 1 else 0).setMName(ByteString.copyFromUtf8("dial_$currentDial")))
            cmd_t.CMD_SET_PAGE_SWITCH -> { kept.remove(hl_cmds.SETPAGESWITCH_FIELD_NUMBER); reply.setSetPageSwitch(PbApi.set_page_switch_t.newBuilder().setMPageSwitch(pageSwitch).setMPageSwitch1(pageSwitch1)) }
            cmd_t.CMD_SET_NFC_OPERATE_CODE -> { kept.remove(hl_cmds.SETNFCOPERATE_FIELD_NUMBER); reply.setSetNfcOperate(nfc(cmds.setNfcOperate)) }
            cmd_t.CMD_SET_TODOLISTS_INFO -> cmds.setTodolists.takeIf { it.mOperate == 1 }?.let { set ->
                if (set.mSn == 0 || set.mCount == set.mInfoCount) todos.clear()
                todos += set.mInfoList }
            cmd_t.CMD_GET_TODOLISTS_INFO -> reply.setRGetTodolists(PbApi.r_get_todolists_t.newBuilder().setMSn(0xffff).setMCount(todos.size).addAllMInfo(todos))
            cmd_t.CMD_SET_MENU_SEQUENCE_DATA -> { shownPages = cmds.setMenuSeqData.mData }
            cmd_t.CMD_GET_MENU_SEQUENCE_DATA -> reply.setRGetMenuSeqData(PbApi.r_get_menu_sequence_t.newBuilder()
                .setMSupport(menuPages).setMSupportCount(31).setMCount(shownPages.size()).setMData(shownPages))
            cmd_t.CMD_NFC_ACCESS_CARD_DATA -> reply.setGetNfcCardData(PbApi.get_nfc_card_data_t.newBuilder().setMData(ByteString.copyFrom(hex(nearCard))))
            else -> {}
        }
        val out = ByteArrayOutputStream()
        out.write(reply.build().toByteArray())
        kept.values.forEach { out.write(it) }
        send(out.toByteArray())
    }

    /** The to-dos the app set (all pages of its last list), handed back when it reads them. */
    val todos = mutableListOf<PbApi.todolists_t>()
    /** The menu pages the watch offers (bit i: page i) and those it shows, in order (its first byte leads), as put in or as the app set them. */
    var menuPages = 0
    var shownPages: ByteString = ByteString.EMPTY

    /** The history sync: an ack, each record of the asked type in the window in numbered packets, then done (9). */
    private fun syncHistory(cmds: hl_cmds) {
        val ask = cmds.setHealthDataInfo
        val type = ask.mSyncType and 0xff
        send(status(cmds.cmd, 0))
        for ((t, start, units) in history) {
            if (t != type || start < ask.mSecondStart || start > ask.mSecondEnd) continue
            val (unitLength, data) = units
            val record = ByteArray(10 + data.size)
            record[0] = t.toByte()
            for (i in 0..3) record[1 + i] = (start shr (8 * i)).toByte()
            record[5] = data.size.toByte(); record[6] = (data.size shr 8).toByte()
            record[7] = unitLength.toByte()
            data.copyInto(record, 10)
            val packets = record.toList().chunked(200)
            packets.forEachIndexed { sn, packet ->
                val msg = hl_cmds.newBuilder().setCmd(cmds.cmd).setResponse(false)
                msg.setRGetHealthData(PbApi.r_get_health_data_t.newBuilder().setMSn(if (sn == packets.size - 1) 0xffff else sn)
                    .setMData(ByteString.copyFrom(packet.toByteArray())))
                send(msg.build().toByteArray())
            }
        }
        send(status(cmds.cmd, 9))
    }

    /** Workouts recorded on the watch (start in its local seconds, type, totals, a heart rate a byte), handed on when the app syncs them. */
    val workouts = mutableListOf<PbApi.r_get_active_record_t>()

    /** The workout sync: each workout that starts in the window, its heart rates in numbered packets (the last 0xFFFF), then done (9). */
    private fun syncWorkouts(cmds: hl_cmds) {
        val ask = cmds.rSetActiveInfo
        val found = workouts.filter { it.mActiveStartSecond in ask.mActStartTime..ask.mActEndTime }
        for (workout in found) {
            val packets = workout.mHrData.toByteArray().toList().chunked(200).ifEmpty { listOf(emptyList()) }
            packets.forEachIndexed { sn, packet ->
                val record = workout.toBuilder().setMCountNum(found.size).setMTotalGpsNum(0).setMTotalLength(workout.mHrData.size())
                    .setMSn(if (sn == packets.size - 1) 0xffff else sn).setMHrData(ByteString.copyFrom(packet.toByteArray()))
                send(hl_cmds.newBuilder().setCmd(cmds.cmd).setResponse(false).setRGetActiveRecord(record).build().toByteArray())
            }
        }
        send(status(cmds.cmd, 9))
    }

    /** The dial files pushed to the watch, by picture id; the dial it shows; its screen (width, height, form: 0 round). */
    val dials = linkedMapOf<Int, ByteArray>()
    var currentDial = 0
    var screen = Triple(240, 280, 1)
    private var incoming: Pair<PbApi.set_big_data_t, ByteArrayOutputStream>? = null

    /**
     * A file push: the announcement (type, length, CRC, picture id), then numbered packets up to
     * 0xFFFF, each acked. A whole dial whose length and CRC match is kept and shown; else error 1.
     */
    private fun receiveFile(cmds: hl_cmds) {
        kept.remove(hl_cmds.SETBINDATA_FIELD_NUMBER)
        if (cmds.cmd == cmd_t.CMD_SEND_BIG_DATA) {
            incoming = cmds.setBigData to ByteArrayOutputStream()
            return send(status(cmds.cmd, 0))
        }
        val (info, data) = incoming ?: return send(status(cmds.cmd, 1))
        data.write(cmds.setBinData.mData.toByteArray())
        if (cmds.setBinData.mSn != 0xffff) return send(status(cmds.cmd, 0))
        incoming = null
        val file = data.toByteArray()
        val whole = file.size == info.mDataLenth &&
            com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(file, file.size, false) == info.mCrcCode
        if (whole) { dials[info.mPicId] = file; currentDial = info.mPicId }
        send(status(cmds.cmd, if (whole) 0 else 1))
    }

    // CARDS: the watch's features (bits of the page-switch read; bit 1: NFC), its secure element,
    // the firmware's table of card AIDs by city or door code, what the app last set (city mask, door
    // card remarks) and the physical card held to it (hex, "" for none).
    var pageSwitch = 0
    /** DIAL: the second feature word of the page-switch read (bit 0: custom photo dials). */
    var pageSwitch1 = 0
    var se = SecureElement("")
    val cities = mutableMapOf<String, String>()
    var nfcCity = 0
    var remarks = ByteString.EMPTY
    var nearCard = ""

    /**
     * An NFC frame: close (sub 255) answers empty, the city mask (0x0D) is kept, the door card
     * remarks (0x0D, 255) are kept and answered with the bit of the card switched on (0xFF: none);
     * else each APDU of the packet (count, then AB index length APDU CD, little-endian) runs on the
     * secure element and its answers go back in the same framing.
     */
    private fun nfc(op: PbApi.set_nfc_operate_t): PbApi.set_nfc_operate_t.Builder {
        val out = PbApi.set_nfc_operate_t.newBuilder().setMNfcOperateCode(op.mNfcOperateCode).setMNfcSubOperateCode(op.mNfcSubOperateCode)
        val data = op.mNfcData.toByteArray()
        if (op.mNfcOperateCode == 0x0D && op.mNfcSubOperateCode == 255) {
            remarks = op.mNfcData
            val on = se.applets.values.firstOrNull { it.active }?.let { cities[it.aid] }
            val codes = com.caldatro.haylou.ui.device.card.data.CardRepository.CITY_CODES + com.caldatro.haylou.ui.device.card.data.CardRepository.DOOR_CODES
            val bit = codes.indexOf(on)
            return out.setMNfcData(ByteString.copyFrom(byteArrayOf(bit.toByte(), 0)))
        }
        if (op.mNfcOperateCode == 0x0D) nfcCity = op.mNfcCity
        if (data.isEmpty() || op.mNfcSubOperateCode == 255 || op.mNfcOperateCode == 0x0D) return out
        val answers = ByteArrayOutputStream()
        val count = (data[0].toInt() and 0xff) or ((data[1].toInt() and 0xff) shl 8)
        answers.write(data, 0, 2)
        var at = 2
        repeat(count) {
            val length = (data[at + 3].toInt() and 0xff) or ((data[at + 4].toInt() and 0xff) shl 8)
            val answer = hex(se.transmit(hex(data.copyOfRange(at + 5, at + 5 + length))))
            answers.write(byteArrayOf(0xAB.toByte(), data[at + 1], data[at + 2], answer.size.toByte(), (answer.size shr 8).toByte()))
            answers.write(answer)
            answers.write(0xCD)
            at += length + 6
        }
        return out.setMNfcData(ByteString.copyFrom(answers.toByteArray()))
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }
    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    private fun status(cmd: cmd_t, err: Int) =
        hl_cmds.newBuilder().setCmd(cmd).setResponse(true).setRErrorCode(PbApi.r_error_code_t.newBuilder().setErr(err)).build().toByteArray()

    /** A frame to the phone on 05ff, in MTU-sized notifications, after what runs now. */
    private fun send(body: ByteArray) {
        val frame = HaylouCmdTask().packFrame(body)
        main.post {
            val g = gatt ?: return@post
            val c = service.getCharacteristic(uuid("05"))
            frame.toList().chunked(mtu).forEach { phone!!.onCharacteristicChanged(g, c, it.toByteArray()) }
        }
    }

    /** The phone's GATT callback with the watch listening in on its writes. */
    private inner class Tap(val to: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val piece = c.value
            to.onCharacteristicWrite(g, c, status)
            if (c.uuid == uuid("02")) main.post { heard(piece) }
        }
        override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) = to.onConnectionStateChange(g, s, n)
        override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = to.onServicesDiscovered(g, s)
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray, s: Int) = to.onCharacteristicRead(g, c, v, s)
        override fun onDescriptorRead(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int, v: ByteArray) = to.onDescriptorRead(g, d, s, v)
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = to.onDescriptorWrite(g, d, s)
        override fun onMtuChanged(g: BluetoothGatt, m: Int, s: Int) = to.onMtuChanged(g, m, s)
        override fun onPhyUpdate(g: BluetoothGatt, t: Int, r: Int, s: Int) = to.onPhyUpdate(g, t, r, s)
        override fun onPhyRead(g: BluetoothGatt, t: Int, r: Int, s: Int) = to.onPhyRead(g, t, r, s)
        override fun onReadRemoteRssi(g: BluetoothGatt, r: Int, s: Int) = to.onReadRemoteRssi(g, r, s)
        override fun onReliableWriteCompleted(g: BluetoothGatt, s: Int) = to.onReliableWriteCompleted(g, s)
    }

    companion object {
        private val ENVELOPE = setOf(hl_cmds.CMD_FIELD_NUMBER, hl_cmds.RESPONSE_FIELD_NUMBER,
            hl_cmds.SECONDS_FIELD_NUMBER, hl_cmds.TIMEZONE_FIELD_NUMBER)
        private fun uuid(id: String) = UUID.fromString("0000${id}ff-3c17-d293-8e48-14fe2e4da212")
    }
}
