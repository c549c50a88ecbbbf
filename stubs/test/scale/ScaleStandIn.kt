// Stand-in for the body-fat scale (a device; not rebuilt): a plain peer on Robolectric's Bluetooth
// shadows. The scale is a broadcast scale: it connects to nothing and sends each weighing in its
// advertisements, which the app's own scan reads (WeightDetailVm's scan callback, BleDeviceFactory,
// BoundDeviceChecker, WlWeightParseUtils). The frame is worked out from that parsing code:
// manufacturer id 0x534C, "3C 03" (a scale), a flags byte, the scale's 6-byte address, then the
// 6-byte measurement XORed with 0xA0 - a weight frame (a big-endian word: grams in bits 0-17, kg and
// lb precision in bits 18-20 and 21-23, bit 31 set once steady; 0xAD) or an impedance frame (2 bytes
// big-endian; 0xA6), the last byte being the unit in its top 3 bits and the low 5 bits of the sum of
// bytes 0-4. What it sends is only what was put into it with [weigh].
package scale

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf

class ScaleStandIn(val address: String = "C8:47:8C:31:00:01", val name: String = "Haylou HS01B") {
    /** Weighings put on the scale and not yet sent: grams and impedance (0: stepped off early). */
    private val weighings = ArrayDeque<Pair<Int, Int>>()
    private var inRange = false
    /** The unit the scale is set to show (0 kg, 1 lb, 2 st:lb), sent in each frame. */
    var unit = 0
    private val handler = Handler(Looper.getMainLooper())

    /** Someone steps on the scale: it sends the weighing while it is in range. */
    fun weigh(grams: Int, impedance: Int) {
        weighings.addLast(grams to impedance)
        if (inRange) sendNext()
    }

    /** The scale comes in range of the phone (and sends what it holds). */
    fun putInRange() {
        inRange = true
        sendNext()
    }

    private fun sendNext() {
        val (grams, impedance) = weighings.removeFirstOrNull() ?: return
        // A weighing as the scale shows it: settling, steady, then the impedance. Like a broadcast
        // scale, it repeats each frame in its advertisements for a second, one every 100 ms.
        val frames = listOf(weight(grams, false), weight(grams, false), weight(grams, true), impedance(impedance))
            .flatMap { frame -> List(10) { frame } }
        frames.forEachIndexed { i, frame -> handler.postDelayed({ advertise(frame) }, 100L * (i + 1)) }
        handler.postDelayed({ sendNext() }, 100L * (frames.size + 1))
    }

    private fun weight(grams: Int, steady: Boolean): ByteArray {
        val word = (grams and 0x3FFFF) or (1 shl 18) or (1 shl 21) or (if (steady) 1 shl 31 else 0)
        return frame(byteArrayOf((word ushr 24).toByte(), (word ushr 16).toByte(), (word ushr 8).toByte(), word.toByte(), 0xAD.toByte()))
    }

    private fun impedance(ohms: Int) = frame(byteArrayOf((ohms ushr 8).toByte(), ohms.toByte(), 0, 0, 0xA6.toByte()))

    /** Adds the unit and the checksum byte to the 5 bytes, and XORs the 6 with 0xA0. */
    private fun frame(b: ByteArray): ByteArray {
        val last = (unit shl 5) or (b.sumOf { it.toInt() and 0xFF } and 0x1F)
        return (b + last.toByte()).map { (it.toInt() xor 0xA0).toByte() }.toByteArray()
    }

    /** Hands one advertisement to every scan running on the phone whose filters let it through. */
    private fun advertise(measurement: ByteArray) {
        val mac = address.split(":").map { it.toInt(16).toByte() }.toByteArray()
        val data = byteArrayOf(0x3C, 0x03, 0x01) + mac + measurement
        val nameBytes = name.toByteArray()
        val bytes = byteArrayOf(2, 0x01, 0x06, (data.size + 3).toByte(), 0xFF.toByte(), 0x4C, 0x53) + data +
            byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        val result = ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, SystemClock.elapsedRealtimeNanos())
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        scanner.activeScans.filter { p -> p.scanFilters().isNullOrEmpty() || p.scanFilters().any { it.matches(result) } }
            .mapNotNull { it.scanCallback() }.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }
}
