// Stand-in for a FitCloud watch (a device: the stack of service/watch/fitcloud and the FitCloud SDK in
// com/pritezo, picked by the bound device's pid 158). The SDK reaches the watch through RxAndroidBle,
// whose stand-in (RxBleClient.create) finds it once it is in range: this is the RxBleDevice and its
// open RxBleConnection. It reads the SDK's frames with the SDK's own ProtocolFrame and ProtocolSegment
// (command, key, data) and answers in them: the user of the auth, its configs (as the SDK's config
// classes lay them out, the device info first) as the app last wrote them, battery, version and serial
// number from what it holds, its alarms, contacts, all-day monitors and exercise goal as set, the state
// of a workout and the power saving set on it, and the history put into it when the app syncs; it shows notifications.
// Its OTA service takes a file (a dial) in the SDK's OTA commands and keeps it; it refuses one when told.
// It keeps every packet the app writes. Test scope only.
package watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.util.CRCUtils
import com.pritezo.fitcloud.sdk.v2.utils.ByteUtils
import com.pritezo.fitcloud.sdk.internal.protocol.ProtocolFrame
import com.pritezo.fitcloud.sdk.internal.protocol.ProtocolSegment
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcPageConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class FcWatch(override val macAddress: String, override val name: String = "FC Watch") : RxBleDevice, RxBleConnection {
    var battery = 80
    var firmware = "FC-1.0.0"
    var serial = "FC000001"
    /** The device info (FcDeviceInfo's layout); [support] sets its feature bits. */
    var deviceInfo = ByteArray(48)
    /** The user id of the last auth (bind or login), or null before one. */
    var userId: String? = null
    /** Every packet the app wrote, in order. */
    val received = CopyOnWriteArrayList<FcProtocolPacket>()
    /** Its configs by key, as the config read reports them after the device info (17). */
    val configs = linkedMapOf<Byte, ByteArray>(
        20.toByte() to FcNotificationConfig(null).copyBytes(), 23.toByte() to FcPageConfig(null).copyBytes(),
        26.toByte() to FcFunctionConfig(null).copyBytes(), 36.toByte() to FcHealthMonitorConfig(null).copyBytes(),
        39.toByte() to FcSedentaryConfig(null).copyBytes(), 42.toByte() to FcDrinkWaterConfig(null).copyBytes(),
        48.toByte() to FcBloodPressureConfig(null).copyBytes(), 45.toByte() to FcTurnWristLightingConfig(null).copyBytes())
    /** The all-day monitors (index 1 heart rate .. 5 pressure) as the app set them. */
    val monitors = sortedMapOf<Int, ByteArray>()
    /** Its alarms as the app last set them (AuthPacketFactory's list layout). */
    var alarms = byteArrayOf(0)
    /** Its exercise goal as the app last set it: steps, distance, calories (4 bytes each). */
    var goal = ByteArray(12)
    /** Its contacts as the app last set them: name and number. */
    val contacts = CopyOnWriteArrayList<Pair<String, String>>()
    /** Its power saving as set on the watch: on (1) or off, start and end (minutes, 2 bytes each). */
    var powerSave = ByteArray(5)
    /** Its workout: start (Unix seconds), sport type, state (0 none, 1 running) at byte 6. */
    var workout = ByteArray(8)
    /** Its sport spaces: the sport UI type each holds and whether a type can be pushed into it (SPORT's sport types). */
    var sportSpaces = listOf<Pair<Int, Boolean>>()
    /** The notifications it showed: title and text; and the SDK's type of each (4 an SMS). */
    val notifications = CopyOnWriteArrayList<Pair<String, String>>()
    val notificationTypes = CopyOnWriteArrayList<Int>()
    /** History put into it, by sync type (1 steps, 2 sleep, 3 heart rate, 4 SpO2, 16 workouts): frames of the SDK's sync data, handed on when the app syncs. */
    val history = sortedMapOf<Int, MutableList<ByteArray>>()
    /** The file last pushed through its OTA service (a dial, a sport type's file or firmware), once the push ended. */
    var dial: ByteArray? = null
    /** The code it answers a request to take a file with when told to refuse it (2 low battery); 0 takes it. */
    var refusal = 0
    /** Its dial spaces: type (0 the built-in ones) and the flag of the file each takes. */
    val dialSpaces = mutableListOf(0 to 0xA1, 1 to 0xA2)

    private val notify = PublishSubject.create<ByteArray>()
    private val state = BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED)
    private var pending = ByteArray(0)
    private val otaNotify = PublishSubject.create<ByteArray>()
    private var otaPending = ByteArray(0)
    private var otaFile = ByteArray(0)
    private val write = BluetoothGattCharacteristic(FF02, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val read = BluetoothGattCharacteristic(FF03, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)

    /** In range: the SDK's client finds it and connects to it. */
    fun inRange(): FcWatch = apply { RxBleClient.inRange[macAddress] = this }

    fun outOfRange() {
        RxBleClient.inRange.remove(macAddress)
        state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED)
    }

    /** Sets a feature bit in the device info as FcDeviceInfo reads it (0x000 lower, 0x100 upper, 0x200 extra). */
    fun support(vararg features: Int) = apply {
        for (f in features) {
            val i = f and 0xFF
            val at = when (f shr 8) { 0 -> 9; 1 -> 37; else -> 39.also { deviceInfo[38] = maxOf(deviceInfo[38].toInt(), i / 8 + 1).toByte() } }
            deviceInfo[at + i / 8] = (deviceInfo[at + i / 8].toInt() or (1 shl (i % 8))).toByte()
        }
    }

    /** Steps from [start] (epoch ms), one count each [intervalSeconds], as a frame of sync type 1. */
    fun putSteps(start: Long, intervalSeconds: Int, vararg steps: Int) = apply {
        val frame = java.nio.ByteBuffer.allocate(8 + 2 * steps.size).putInt((start / 1000).toInt())
            .putShort(steps.size.toShort()).putShort(intervalSeconds.toShort())
        steps.forEach { frame.putShort(it.toShort()) }
        history.getOrPut(1) { mutableListOf() } += frame.array()
    }

    /** One-byte values (heart rate 3, SpO2 4, sleep states 2, pressure 18) from [start], one each [intervalSeconds], as a frame of [type]. */
    fun putValues(type: Int, start: Long, intervalSeconds: Int, vararg values: Int) = apply {
        val frame = java.nio.ByteBuffer.allocate(8 + values.size).putInt((start / 1000).toInt())
            .putShort(values.size.toShort()).putShort(intervalSeconds.toShort())
        values.forEach { frame.put(it.toByte()) }
        history.getOrPut(type) { mutableListOf() } += frame.array()
    }

    /** A workout of [sportType] from [start] (epoch ms), one piece a minute, each its steps, kcal, metres and milliseconds, as a frame of sync type 16. */
    fun putWorkout(start: Long, sportType: Int, vararg pieces: IntArray) = apply {
        val frame = java.nio.ByteBuffer.allocate(8 + 12 * pieces.size).putInt((start / 1000).toInt())
            .putShort(pieces.size.toShort()).putShort(60)
        pieces.forEach { p -> frame.putShort(sportType.toShort()); p.forEach { frame.putShort(it.toShort()) }; frame.putShort(0) }
        history.getOrPut(16) { mutableListOf() } += frame.array()
    }

    /** A workout started on the watch (its own key, as a user would). */
    fun startWorkout(type: Int) = apply { workout = int((System.currentTimeMillis() / 1000).toInt()) + byteArrayOf(type.toByte(), 0, 1, 0) }

    override val bluetoothDevice: BluetoothDevice get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
    override val connectionState get() = state.value!!
    override fun observeConnectionStateChanges(): Observable<RxBleConnection.RxBleConnectionState> = state

    override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
        Observable.create { emitter ->
            if (RxBleClient.inRange[macAddress] !== this) {
                emitter.tryOnError(com.polidea.rxandroidble3.exceptions.BleDisconnectedException(macAddress)); return@create
            }
            state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED)
            val gone = state.filter { it == RxBleConnection.RxBleConnectionState.DISCONNECTED }
                .subscribe { emitter.tryOnError(com.polidea.rxandroidble3.exceptions.BleDisconnectedException(macAddress)) }
            emitter.setCancellable { gone.dispose(); state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED) }
            emitter.onNext(this)
        }

    override val mtu: Int get() = 247

    override fun discoverServices(): Single<RxBleDeviceServices> = Single.just(RxBleDeviceServices(listOf(
        BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(write); addCharacteristic(read)
        }, BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(FFB1, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            addCharacteristic(BluetoothGattCharacteristic(FFB2, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ))
        })))

    override fun requestMtu(mtu: Int): Single<Int> = Single.just(this.mtu)

    override fun setupNotification(characteristic: BluetoothGattCharacteristic, mode: NotificationSetupMode): Observable<Observable<ByteArray>> =
        setupNotification(characteristic.uuid, mode)

    /** Its notifications while the setup is held: they end when it ends (an OTA session's with its end), as the phone's stack ends them. */
    override fun setupNotification(uuid: UUID, mode: NotificationSetupMode): Observable<Observable<ByteArray>> = Observable.defer {
        val ended = PublishSubject.create<Unit>()
        Observable.just<Observable<ByteArray>>((if (uuid == FFB2) otaNotify else notify).takeUntil(ended))
            .concatWith(Observable.never()).doFinally { ended.onNext(Unit) }
    }

    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, bytes: ByteArray): Single<ByteArray> =
        writeCharacteristic(characteristic.uuid, bytes)

    /** A write: one frame, or a part of one (the SDK splits frames longer than a write). */
    override fun writeCharacteristic(uuid: UUID, bytes: ByteArray): Single<ByteArray> = Single.fromCallable {
        synchronized(this) {
            if (uuid == FFB1) return@fromCallable bytes.also { ota(it) }
            pending += bytes
            val need = if (pending.size >= 5) 5 + (((pending[3].toInt() and 0xFF) shl 8) or (pending[4].toInt() and 0xFF)) else Int.MAX_VALUE
            if (pending.size >= need) {
                val frame = pending
                pending = ByteArray(0)
                ProtocolFrame.parse(frame)?.items?.forEach { heard(FcProtocolPacket(frame[0], it.type, it.payload)) }
            }
        }
        bytes
    }

    override fun createNewLongWriteBuilder(): RxBleConnection.LongWriteOperationBuilder = throw UnsupportedOperationException()

    /** A packet from the app: kept, then answered. */
    private fun heard(p: FcProtocolPacket) {
        received += p
        val data = p.keyData ?: ByteArray(0)
        when (p.cmdId.toInt() to p.keyId.toInt()) {
            // Auth (bind 1, login 3): the user is taken; the answer's key is one above.
            3 to 1, 3 to 3 -> {
                userId = String(data, 1, data[0].toInt() and 0xFF)
                send(3, p.keyId + 1, byteArrayOf(0))
            }
            2 to 32 -> send(2, 33, configBytes())
            2 to 27 -> send(2, 28, byteArrayOf(0, battery.toByte(), 0))
            2 to -43 -> send(2, -42, string(firmware))
            2 to -35 -> send(2, -34, string(serial))
            // The request to take a file (on its OTA service): taken, or refused with its code (after a flag).
            1 to 1 -> send(1, 2, byteArrayOf(if (refusal != 0) 1 else 0, refusal.toByte()))
            // The sync: the size of all it holds, then each type asked for (start, its frames, their size).
            5 to 5 -> send(5, 6, int(history.values.sumOf { l -> l.sumOf { it.size } }))
            5 to 1 -> {
                val frames = history[data[0].toInt() and 0xFF].orEmpty()
                send(5, 7, ByteArray(0))
                frames.forEach { send(5, 48, it) }
                send(5, 8, int(frames.sumOf { it.size }))
            }
            // The phone took them: the watch hands them on once.
            5 to 0x20 -> if (data.firstOrNull()?.toInt() == 0) received.lastOrNull { it.cmdId.toInt() == 5 && it.keyId.toInt() == 1 }
                ?.let { history.remove(it.keyData!![0].toInt() and 0xFF) }
            5 to 0x21 -> send(5, 0x22, ByteArray(0))
            2 to 0x10 -> alarms = data
            2 to 6 -> goal = data
            // Contacts: set (part index, count, then name and number, each after its length), or asked for
            // (the count, then id, number and name, each string after its length).
            2 to 85 -> if (data.isEmpty()) send(2, 86, contactsBytes()) else {
                if (data[0].toInt() == 0) contacts.clear()
                var at = 2
                fun next() = String(data, at + 1, data[at].toInt() and 0xFF).also { at += 1 + (data[at].toInt() and 0xFF) }
                repeat(data[1].toInt()) { contacts += next() to next() }
            }
            2 to 0x99.toByte().toInt() -> send(2, 0x9A, goal)
            // Its dial push info: LCD, version (none), then the count and each space's type and flag.
            2 to 0x52 -> send(2, 0x53, byteArrayOf(0, 0, dialSpaces.size.toByte()) + dialSpaces.flatMap { (t, f) -> listOf(t.toByte(), f.toByte()) })
            5 to 0x48 -> send(5, 0x49, workout)
            2 to 0xA7.toByte().toInt() -> send(2, 0xA8, powerSave)
            2 to 3 -> send(2, 4, alarms)
            // Its sport spaces: the count, then each type (2 bytes) and 1 where a type can be pushed.
            2 to 0x82.toByte().toInt() -> send(2, 0x83, byteArrayOf(sportSpaces.size.toByte()) +
                sportSpaces.flatMap { (type, pushable) -> listOf((type shr 8).toByte(), type.toByte(), if (pushable) 1 else 0) })
            // A notification: its type, then title and text, each after its length.
            4 to 0x12 -> {
                val t = data[1].toInt() and 0xFF
                notificationTypes += data[0].toInt() and 0xFF
                notifications += String(data, 2, t) to String(data, 3 + t, data[2 + t].toInt() and 0xFF)
            }
            // An all-day monitor: index, length, its config.
            2 to -53 -> monitors[data[0].toInt()] = data.copyOfRange(2, 2 + data[1])
            // A config written at its key less two (screen vibrate: at 123 for 122).
            else -> if (p.cmdId.toInt() == 2) {
                val key = (if (p.keyId.toInt() == 123) 122 else p.keyId + 2).toByte()
                if (key in configs || key in CONFIG_KEYS) configs[key] = data
            }
        }
    }

    /**
     * A write to its OTA service: commands of code, offset, CRC and length (little-endian, 12 bytes), the
     * header and data commands followed by their bytes, split across writes. Each is answered by its ack
     * (code | 0x80): the start with the block and chunk sizes it takes, header and data with 0, or 2 for
     * an offset other than the next, 3 for a CRC that the bytes don't give; the end keeps the file.
     */
    private fun ota(bytes: ByteArray) {
        otaPending += bytes
        while (otaPending.size >= 12) {
            val code = otaPending[0].toInt()
            val len = if (code == 2 || code == 3) ByteUtils.byteToShortLittle(otaPending.copyOfRange(10, 12)).toInt() and 0xFFFF else 0
            if (otaPending.size < 12 + len) return
            val cmd = otaPending.copyOfRange(0, 12 + len)
            otaPending = otaPending.copyOfRange(12 + len, otaPending.size)
            val ack = ByteArray(32).also { it[0] = (code or 0x80).toByte() }
            when (code) {
                // Blocks of 247 bytes (a write less 3), data in chunks of 2048.
                1 -> { otaFile = ByteArray(0); ack[28] = 247.toByte(); ack[31] = 8 }
                2, 3 -> {
                    val data = cmd.copyOfRange(12, cmd.size)
                    ack[12] = when {
                        ByteUtils.bytes2IntLittle(cmd.copyOfRange(4, 8)) != otaFile.size -> 2
                        CRCUtils.bdCrc16(data, data.size).toShort() != ByteUtils.byteToShortLittle(cmd.copyOfRange(8, 10)) -> 3
                        else -> 0.also { otaFile += data }
                    }.toByte()
                }
                4 -> dial = otaFile
            }
            Schedulers.single().scheduleDirect({ otaNotify.onNext(ack) }, 30, TimeUnit.MILLISECONDS)
        }
    }

    /** The config read's answer: type, length, data; the device info first. */
    private fun configBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        fun put(type: Int, b: ByteArray) { out.write(type); out.write(b.size); out.write(b) }
        put(17, deviceInfo)
        configs.forEach { (k, v) -> put(k.toInt(), v) }
        if (monitors.isNotEmpty()) put(-51, monitors.flatMap { (i, v) -> listOf(i.toByte(), v.size.toByte()) + v.toList() }.toByteArray())
        return out.toByteArray()
    }

    private fun contactsBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(contacts.size)
        contacts.forEachIndexed { i, (name, number) -> out.write(i); out.write(string(number)); out.write(string(name)) }
        return out.toByteArray()
    }

    private fun int(v: Int) = java.nio.ByteBuffer.allocate(4).putInt(v).array()

    private fun string(s: String) = s.toByteArray().let { byteArrayOf(it.size.toByte()) + it }

    /** A notification to the phone, a moment after the write that it answers. */
    private fun send(cmd: Int, key: Int, data: ByteArray) {
        val frame = ProtocolFrame.build(cmd.toByte(), ProtocolSegment.build(key.toByte(), data))
        Schedulers.single().scheduleDirect({ notify.onNext(frame) }, 30, TimeUnit.MILLISECONDS)
    }

    companion object {
        private val SERVICE = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        private val FF02 = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")
        private val FF03 = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
        private val OTA_SERVICE = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")
        private val FFB1 = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")
        private val FFB2 = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")
        /** The configs that it takes beyond those it starts with: heart alarm, BP alarm, DND, women's health, protection, hand washing, screen vibrate, extension. */
        private val CONFIG_KEYS = listOf(72, 75, 78, 89, 92, 100, 122, -48).map { it.toByte() }
    }
}
