/*
 * Reassembles one frame from incoming chunks. A chunk starting with 0x7e 0x6d starts a new frame,
 * and its header is checked and used to size the buffer. Later chunks are appended until the
 * buffer is exactly full, and only then does feed return true.
 */
package app.watch.ble

import com.brivenor.module_mine.viewmodel.MineServiceProvider
import com.brarivia.protocol.util.NumUtil
import app.listener.DataListener

open class FrameParser(internal val callback: DataListener) {

    val protocol by lazy { MineServiceProvider(7)() as com.caldatro.mbedtls.MbedtlsJni }

    internal var buffer: ByteArray? = null
    internal var bufferPos = 0

    fun feed(data: ByteArray): Boolean {
        if (data.size >= 2 && (data[0].toInt() and 0xff) == 0x7e && (data[1].toInt() and 0xff) == 0x6d) {
            if (buffer != null) {
                buffer = null
                bufferPos = 0
            }
            if (data.size < 9) return false
            // Bytes 7–8 hold a little-endian value that must match NumUtil.getDataSumValue over
            // the start of the header, or the chunk is rejected.
            val totalLength = (data[7].toInt() and 0xff) or ((data[8].toInt() and 0xff) shl 8)
            val datasum = NumUtil.getDataSumValue(data, 0, 7)
            if (datasum != totalLength) {
                return false
            }
            // Bytes 3–4 give the little-endian body length. For example, 0x10 0x01 gives 272, so
            // the buffer holds 281 bytes including the 9-byte header.
            val bitLength = (data[3].toInt() and 0xff) or ((data[4].toInt() and 0xff) shl 8)
            buffer = ByteArray(9 + bitLength)
        }
        if (buffer != null) {
            // A chunk that would overflow the buffer is not copied. Once a frame is complete,
            // further chunks are refused until a new header arrives.
            if (bufferPos + data.size <= buffer!!.size) {
                System.arraycopy(data, 0, buffer!!, bufferPos, data.size)
                bufferPos += data.size
                if (bufferPos == buffer!!.size) {
                    return true
                }
            }
        }
        return false
    }

}
