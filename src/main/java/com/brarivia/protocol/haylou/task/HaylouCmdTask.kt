/*
 * Base class for tasks that exchange protobuf hl_cmds messages. It builds commands with time
 * fields, frames and optionally encrypts the bytes, and writes them to the device in MTU-sized
 * pieces. Sending goes through sendCmd, sendCmdWithTimeout or sendBytesDefault to writeData, which
 * optionally AES-encrypts with cachedData, wraps the result with packFrame and hands it to
 * writeSplitData. Replies come in through onPartialResponse, which parses them, routes parse
 * failures and device error 17 to handleError, and passes everything else to handleResponse for
 * subclasses. Every success, error and timeout path in this class first disposes
 * mRetrySendDisposable, and logStartTask sets mtuSize before a subclass sends.
 */
package com.brarivia.protocol.haylou.task

import app.prefs.PrefsHelper
import android.util.Log
import com.caldatro.mbedtls.MbedtlsJni
import com.brarivia.hayloufun.LibMotionALG
import com.brarivia.protocol.haylou.error.ChannelInvalidError
import com.brarivia.protocol.task.CmdTask
import com.evvirio.bluetooth.core_utils.Crc16Utils
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.watch.firmware.FirmwareVersionStore
import protocol.PbApi.hl_cmds

open class HaylouCmdTask : CmdTask() {

    /**
     * Created on first use, which happens only when writeData encrypts.
     */
    val mbedtlsJni by lazy {
        MbedtlsJni()
    }

    /**
     * A plain timeout is passed on with isDisconnected set to false.
     */
    override fun handleTimeout(mCmdId: Int) {
        disposeTimeout()
        handleTaskTimeout(mCmdId, false)
    }

    /**
     * Declared final, so every subclass timeout passes through disposeTimeout before the base
     * handling.
     */
    final override fun handleTaskTimeout(mCmdId: Int, isDisconnected: Boolean) {
        disposeTimeout()
        super.handleTaskTimeout(mCmdId, isDisconnected)
    }

    /**
     * Declared final, so every task error disposes the timer before the base handling.
     */
    final override fun handleTaskError(mCmdId: Int, e: Throwable, isRemoveTask: Boolean) {
        disposeTimeout()
        super.handleTaskError(mCmdId, e, isRemoveTask)
    }

    override fun handleError(mCmdId: Int, e: Throwable) {
        disposeTimeout()
        handleTaskError(mCmdId, e, false)
    }

    override fun handleTaskSuccess(code: Int, isRemoveTask: Boolean) {
        disposeTimeout()
        super.handleTaskSuccess(code, isRemoveTask)
    }

    /**
     * Holds the 2 s timer started in writeData. It is replaced on each write and cleared by
     * disposeTimeout.
     */
    var mRetrySendDisposable: Disposable? = null
    fun disposeTimeout() {
        mRetrySendDisposable?.dispose()
        mRetrySendDisposable = null
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        super.onPartialResponse(code, originalData)
        // A reply that cannot be parsed becomes null and is reported through handleError below,
        // instead of throwing.
        val cmds: hl_cmds? = try {
            hl_cmds.parseFrom(originalData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (this.isNeedLogCmdHex && cmds != null) {
            val hex = Integer.toHexString(cmds.cmd.number).uppercase(Locale.ENGLISH)
            ProtocolLog.logBleI("WatchControl HaylouCmd Received 0x$hex $cmds")
        }
        if (cmds == null) {
            handleError(code, Throwable("hl_cmd parse result is null"))
            return
        }
        // Error code 17 is reported as ChannelInvalidError and never reaches handleResponse.
        if (cmds.rErrorCode?.err == 17) {
            ProtocolLog.logBleI("Task通道未激活，指令:${Integer.toHexString(cmds.cmd.number)}")
            handleError(code, ChannelInvalidError())
            return
        }
        // Only replies that parsed and did not carry code 17 reach the subclass; each subclass
        // must check any other nonzero error code itself.
        handleResponse(code, cmds)
    }

    open fun handleResponse(code: Int, cmds: hl_cmds) {
        //默认实现，不用处理
    }

    companion object {
        @JvmStatic
        fun bytesToString(type: String, bytes: ByteArray?): String {
            try {
                if (bytes == null || bytes.isEmpty()) return ""
                // flip after put sets the limit to the written length and the position back to 0,
                // so the decoder reads the bytes from the start.
                val b = ByteBuffer.allocate(bytes.size)
                b.put(bytes)
                (b as Buffer).flip()
                return (Charset.forName(type).newDecoder().decode(b.asReadOnlyBuffer()).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun sendBytes(task: HaylouCmdTask, data: ByteArray, timeout: Long) {
            // This path always uses a 100 ms retry delay.
            task.writeData(data, timeout, 100L)
        }

        @JvmStatic
        fun sendCmdWithDefaults(task: HaylouCmdTask, cmds: hl_cmds, timeout: Long, retryCount: Int) {
            // 标志位 8 置位时最后一个写入参数取 100L，否则取 0L
            var retry = false
            // Only bit 3 of retryCount is checked. For example, 8 and 12 give a 100 ms delay,
            // while 4 gives 0.
            if (retryCount and 8 != 0) {
                retry = true
            }
            var delay2 = 0L
            if (retry) {
                delay2 = 100L
            }
            task.sendCmdWithTimeout(cmds, timeout, delay2)
        }
    }

    // 帧头：0x7E 0x6D、长度、CRC（或加密校验值）、头部校验和，随后为数据
    fun packFrame(data: ByteArray): ByteArray {
        // The frame is 9 header bytes followed by the payload, so a 300-byte payload gives a
        // 309-byte frame.
        val wrapData = ByteArray(9 + data.size)
        var preLens = 3
        // Payloads of 2048 bytes or more raise byte 2 with their size. For example, with mtuSize
        // 244 and 3000 bytes: 3000/244+1 = 13, 13*200 = 2600, and 2600/1000+3 = 5. mtuSize must be
        // nonzero here.
        if (data.size >= 2048) {
            val frameCount = data.size / mtuSize + 1
            val dataSize = frameCount * 200
            preLens =  dataSize / 1000 + 3
        }
        wrapData[0] = 126
        wrapData[1] = 109
        wrapData[2] = (preLens.toByte())
        // The payload length is stored little-endian in bytes 3 and 4, and only its low 16 bits
        // fit. For example, 300 is stored as 0x2C, 0x01.
        wrapData[3] = (data.size and 255).toByte()
        wrapData[4] = (data.size shr 8 and 255).toByte()
        var crc: Int = Crc16Utils.crc16(data, data.size, false)
        // When the client supports the secret mode, the CRC16 is replaced by the low 16 bits of
        // LibMotionALG.getMathLs over the payload with a fixed 4-byte little-endian key.
        // data.size.toByte() passes only the low 8 bits of the length.
        var codeType = bleClient?.isSupportSecret() ?: false
        if (codeType) {
            val key = NumUtil.intToByteLittle(295265877)
            crc = 0xFFFF and LibMotionALG.getMathLs(data, data.size.toByte(), key, 4.toByte(), 1.toByte())
            ProtocolLog.logD("HaylouCmdTask", "secretCode is $crc")
        }
        wrapData[5] = (crc and 255).toByte()
        wrapData[6] = (crc shr 8 and 255).toByte()
        // The checksum is computed only after header bytes 0 to 6 are filled, and is then stored
        // little-endian in bytes 7 and 8.
        val sum: Int = NumUtil.getDataSumValue(wrapData, 0, 7)
        wrapData[7] = (sum and 255).toByte()
        wrapData[8] = (sum shr 8 and 255).toByte()
        System.arraycopy(data, 0, wrapData, 9, data.size)
        return wrapData
    }

    /**
     * Returns the current UTC offset, including daylight saving. For project 01 with main version
     * up to 3 and sub version up to 26 it is in whole hours; otherwise it is in hundredths of an
     * hour. For example, UTC+5:30 gives 5 in the first case and 550 in the second.
     */
    fun getTimezoneValue(): Int {
        //时区
        val mTimezone = TimeZone.getDefault()
        val offset = mTimezone.getOffset(System.currentTimeMillis()).toFloat() / (1000 * 3600)
        try {
            val mWatchVersionInfo = FirmwareVersionStore.instance.getVersionInfo()
            if (mWatchVersionInfo.projectNo == "01" && mWatchVersionInfo.mainVersion <= 3 && mWatchVersionInfo.subVersion <= 26) {
                return offset.toInt()
            }
        } catch (e: Exception) {
            // If the version info cannot be read, the hundredths format is used.
            e.printStackTrace()
        }
        return (offset * 100).toInt()
    }

    /**
     * Every command starts with response set to false plus the current timezone value and Unix
     * seconds; callers then add the cmd and its payload.
     */
    fun newCmdBuilder() = hl_cmds.newBuilder().setResponse(false)
        .setTimezone(getTimezoneValue())
        .setSeconds((System.currentTimeMillis() / 1000).toInt())

    /**
     * Ends the task as a success with isRemoveTask set to false.
     */
    fun finishTask(mCmdID: Int) {
        disposeTimeout()
        handleTaskSuccess(mCmdID, false)
    }

    open val isNeedLogCmdHex: Boolean
        get() {
            // Hex logging is on for every task except GetHealthDataTask, and subclasses may
            // override it.
            return (this is GetHealthDataTask).not()
        }

    open fun onCancel() {
        disposeTimeout()
    }

    /**
     * Passes 8, which sets bit 3, so the write uses a 100 ms retry delay.
     */
    fun sendCmdWithDefaults(cmds: hl_cmds, timeout: Long) = sendCmdWithDefaults(this, cmds, timeout, 8)

    fun sendCmd(cmds: hl_cmds) {
        if (isNeedLogCmdHex) {
            val hex = Integer.toHexString(cmds.cmd.number).uppercase(Locale.ENGLISH)
            ProtocolLog.logBleI("WatchControl HaylouCmd Write 0x$hex $cmds")
        }

        val bytes = cmds.toByteArray()
        sendBytesDefault(bytes)
    }

    fun sendCmdWithTimeout(cmds: hl_cmds, timeout: Long, retryDelay: Long) {
        if (isNeedLogCmdHex) {
            val hex = Integer.toHexString(cmds.cmd.number).uppercase(Locale.ENGLISH)
            ProtocolLog.logBleI("WatchControl HaylouCmd Write 0x$hex $cmds")
        }

        val bytes = cmds.toByteArray()
        writeData(bytes, timeout, retryDelay)
    }

    fun sendBytesDefault(data: ByteArray) {
        // The timeout is 500 ms per MTU-sized piece plus 5 s, with a minimum of 6 s. For example,
        // 300 bytes with MTU 20 gives (15+1)*500+5000 = 13000 ms. 100 bytes with MTU 244 gives
        // 5500 ms, which is raised to 6000.
        val mtuValue = if (mtuSize != 0) mtuSize else 20
        var timeout = (data.size / mtuValue + 1) * 500 + 5 * 1000L
        if (timeout < 6000L) timeout = 6000L
        sendBytes(this, data, timeout)
    }

    fun writeData(data: ByteArray, timeout: Long, retryDelay: Long) {
        try {
            val dataOne: ByteArray
            //密钥处理
            if (bleClient?.isSupportDataSecret() == true && this !is GetMtuTask && cachedData != null) {
                //mbedtls jni加密
                val dataEn = mbedtlsJni.mbedtlsAes256Encrypt(cachedData, data, data.size)
                // Encryption applies only when the client supports data secret, the task is not
                // GetMtuTask and cachedData is set. The ciphertext is what gets framed, so the
                // header length and CRC describe the encrypted bytes.
                dataOne = packFrame(dataEn)
            } else {
                dataOne = packFrame(data)
            }
            // Falls back to 20 if mtuSize is still zero when writing.
            if (mtuSize == 0) {
                mtuSize = 20
            }
            ProtocolLog.logD("HaylouCmdTask", "mCmdId:${Integer.toHexString(cmdId)}, mtu: $mtuSize, timeout: $timeout")
            //重试定时器
            mRetrySendDisposable?.dispose()
            // The previous timer is disposed before the new one is stored, so at most one is held
            // at a time.
            mRetrySendDisposable = Flowable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { }

            // Writes the framed bytes in mtuSize pieces through the two given UUIDs, using the
            // caller's timeout and retry delay.
            writeSplitData("000001ff-3c17-d293-8e48-14fe2e4da212", "000002ff-3c17-d293-8e48-14fe2e4da212", mtuSize, dataOne, timeout, 0L, retryDelay)

        } catch (e: Exception) {
            e.printStackTrace()
            ProtocolLog.logBle(Log.ERROR, "HaylouCmdTask", "指令写入异常，超时定时器任务停止：$e")
            // The exception is not rethrown; the timeout timer is removed and the error is reported.
            cancelMainTimeout()
            handleError(cmdId, e)
        }
    }

    override fun logStartTask() {
       // Uses the stored MTU, or 20 when that value is not positive. It is set before
       // super.logStartTask, and subclasses send only after calling this.
       this.mtuSize = PrefsHelper.getMtuSize().takeIf { it > 0 } ?: 20
        super.logStartTask()

    }
}
