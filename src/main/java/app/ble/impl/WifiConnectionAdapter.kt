/*
 * Sends WiFi requests to a device and blocks the calling thread until that request's waiter, held
 * on the shared WifiSession, is released. Every request method follows the same order: optionally
 * install a fresh result object on the session, send a WifiPackage whose second argument selects
 * the command, wait on the matching latch, remove that latch, then return a Response with status
 * 408. Where a result exists, it is read back from the session after the wait, so whatever the
 * reply handling stored there is returned. The companion holds static helpers for alarm time,
 * glyph lookup, alarm conversion, integer parsing and a serialization error.
 */
package app.ble.impl

import androidx.camera.camera2.internal.c
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.module_device.entity.Alarm
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.wifi.Request.FileListRequest
import com.yc.nadalsdk.bean.wifi.Request.FileRequest
import com.yc.nadalsdk.bean.wifi.Request.HandshakeRequest
import com.yc.nadalsdk.bean.wifi.Request.SyncAudioRequest
import com.yc.nadalsdk.bean.wifi.WifiPackage
import com.yc.nadalsdk.bean.wifi.result.AudioFileInfoBean
import com.yc.nadalsdk.bean.wifi.result.FileDeleteResult
import com.yc.nadalsdk.bean.wifi.result.FileInfoListResult
import com.yc.nadalsdk.bean.wifi.result.SyncAudioResult
import com.yc.nadalsdk.ble.open.UteWifiConnection
import com.yc.nadalsdk.listener.DeviceNotifyListener
import com.yc.nadalsdk.listener.WifiListenerManager
import com.yc.nadalsdk.utils.open.CountDownLatchUtil
import com.brarivia.protocol.data.bean.AlarmBean
import dial.elements.DialHelpers
import inject.d_2
import inject.q
import glyph.BitMaskTable
import glyph.CharTableHigh
import glyph.CharTableLow
import glyph.CharTableMid
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException
import session.WifiSession
import text.StringBuilderAppender

class WifiConnectionAdapter : UteWifiConnection, d_2 {
    
    /**
     * 关闭 WiFi 功能
     */
    override fun closeWifi(): Response<*> {
        val session = WifiSession.getInstance()
        // The package is sent before the wait starts, so this call returns only once something
        // counts down closeWaiters.
        WifiSender.getInstance().send(WifiPackage(1, 4, null))
        val lock = session.closeWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        // The latch that was waited on is removed from CountDownLatchUtil afterwards, so it does
        // not stay registered there.
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408)
    }
    
    /**
     * 删除音频录制文件
     */
    override fun deleteAudioRecordFile(fileRequest: FileRequest): Response<*> {
        val session = WifiSession.getInstance()
        // A new FileDeleteResult is installed before sending so the reply can fill it; the session
        // field is read again after the wait, so a replacement stored there is what gets returned.
        session.deleteResult = FileDeleteResult()
        WifiSender.getInstance().send(WifiPackage(1, 14, fileRequest.toString()))
        val lock = session.deleteWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408, session.deleteResult)
    }
    
    /**
     * WiFi 连接握手请求
     */
    override fun handshakeRequest(handshakeRequest: HandshakeRequest): Response<*> {
        val session = WifiSession.getInstance()
        WifiSender.getInstance().send(WifiPackage(1, 1, handshakeRequest.toString()))
        val lock = session.handshakeWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408)
    }
    
    /**
     * 查询音频录制文件列表
     */
    override fun queryAudioRecordFileLists(fileListRequest: FileListRequest): Response<*> {
        val session = WifiSession.getInstance()
        val result = FileInfoListResult()
        session.fileListResult = result
        // The result starts with an empty mutable list for incoming entries, so if nothing is
        // added the caller receives an empty list rather than null, unless the session field is
        // replaced.
        val list = ArrayList<AudioFileInfoBean>()
        result.setAudioRecordFiles(list)
        WifiSender.getInstance().send(WifiPackage(1, 11, fileListRequest.toString()))
        val lock = session.fileListWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408, session.fileListResult)
    }
    
    /**
     * 设置设备通知监听器
     */
    override fun setDeviceNotifyListener(deviceNotifyListener: DeviceNotifyListener?) {
        WifiListenerManager.getInstance().setDeviceNotifyListener(deviceNotifyListener)
    }
    
    /**
     * 停止同步音频录制文件
     */
    override fun stopSyncAudioRecordFile(fileRequest: FileRequest): Response<*> {
        val session = WifiSession.getInstance()
        WifiSender.getInstance().send(WifiPackage(1, 15, fileRequest.toString()))
        val lock = session.stopSyncWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408)
    }
    
    /**
     * 同步音频录制文件
     */
    override fun syncAudioRecordFile(syncAudioRequest: SyncAudioRequest): Response<*> {
        val session = WifiSession.getInstance()
        // As with delete, the result is reset before sending and reread from the session after the
        // wait.
        session.syncResult = SyncAudioResult()
        WifiSender.getInstance().send(WifiPackage(1, 12, syncAudioRequest.toString()))
        val lock = session.syncWaiters
        CountDownLatchUtil.getInstance().myWait(lock)
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock)
        return Response(408, session.syncResult)
    }
    
    /**
     * Passes the container straight to the registrar's component lambda and returns its value
     * unchanged.
     */
    override fun b(container: q): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    
    companion object {
        // Starts as null; nothing in this class assigns it.
        @JvmField
        var instance: WifiConnectionAdapter? = null
        
        /**
         * 计算闹钟时间（分钟数）
         */
        @JvmStatic
        fun alarmMinutes(alarm: Alarm): Int {
            // Splits on colons and needs at least two parts, otherwise 0; a part that is not an
            // integer counts as 0, so "07:30" gives 450 and "xx:30" gives 30.
            val parts = alarm.time.split(":")
            if (parts.isEmpty() || parts.size < 2) return 0
            val hour = try {
                Integer.valueOf(parts[0])
            } catch (e: NumberFormatException) {
                0
            }
            val minute = try {
                Integer.valueOf(parts[1])
            } catch (e: NumberFormatException) {
                0
            }
            // Hours and minutes are not range checked, so "25:70" gives 1570.
            return hour * 60 + minute
        }
        
        /**
         * 查找字符码
         */
        @JvmStatic
        fun charToCode(char: Char): Int {
            // Each table covers 7000 consecutive character codes: 19968 to 26967 use the low
            // table, the next 7000 the mid table, and the rest the high table. For example, code
            // 27000 gives index 7032 and reads mid entry 32.
            val index = char.code - 19968
            return when {
                index < 0 || index >= 7000 -> {
                    if (index in 7000..13999) {
                        lookupGlyph(char.code - 26968, CharTableMid.bitTable, CharTableMid.widthTable)
                    } else {
                        lookupGlyph(char.code - 33968, CharTableHigh.bitTable, CharTableHigh.widthTable)
                    }
                }
                else -> lookupGlyph(index, CharTableLow.bitTable, CharTableLow.widthTable)
            }.toInt()
        }
        
        /**
         * 查找字形
         */
        @JvmStatic
        fun lookupGlyph(index: Int, bitTable: ByteArray, widthTable: ByteArray): Short {
            // Each character owns one byte in widthTable and one bit in bitTable, eight characters
            // per bit byte; index 13 reads bitTable[1] with masks[5].
            val byteIdx = index / 8
            val bitIdx = index % 8
            // Masking with 0xFF reads the width byte as unsigned, so it stays in 0..255.
            val width = (widthTable[index].toInt() and 0xFF).toShort()
            // A set bit adds 0x100 above the 8-bit width, so width 12 with the bit set returns
            // 268.
            return if ((bitTable[byteIdx].toInt() and BitMaskTable.masks[bitIdx]) != 0) {
                (width.toInt() or 0x100).toShort()
            } else {
                width
            }
        }
        
        /**
         * 转换为 AlarmBean 对象
         */
        @JvmStatic
        fun toAlarmBean(alarm: Alarm) = AlarmBean(
            alarm.id,
            alarm.mark,
            alarm.time ?: "",
            if (alarm.state) 1 else 0,
            alarm.recycle,
            alarm.timestamp,
            alarm.soundMode
        )
        
        /**
         * 转换为 AlarmTable 对象
         */
        @JvmStatic
        fun toAlarmTable(alarm: Alarm) = AlarmTable().apply {
            // The id joins the fixed address string and the alarm id, so alarm id 3 gives
            // "12345_3".
            id = "12345_${alarm.id}"
            address = "12345"
            turn = alarm.id
            time = alarm.time
            enable = if (alarm.state) 1 else 0
            name = alarm.mark
            repeate = alarm.recycle
            timestamp = alarm.timestamp
        }
        
        /**
         * 安全解析整数
         */
        @JvmStatic
        fun parseIntOrZero(input: String): Int {
            // Non-numeric text and numbers outside the Int range both return 0, so "abc" and
            // "99999999999" each give 0.
            return try {
                Integer.valueOf(input)
            } catch (ex: NumberFormatException) {
                0
            }
        }
        
        /**
         * 抛出子类未找到异常
         */
        @JvmStatic
        fun throwSubclassNotFound(className: String?, baseClass: KClass<*>) {
            // This always throws SerializationException: a null className yields a message about a
            // missing class discriminator, and any other name yields a message naming that class
            // and the base class.
            val baseName = baseClass.simpleName
            val scope = "in the polymorphic scope of '" + baseName + "'"
            val errorMessage = if (className == null) {
                DialHelpers.concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", scope)
            } else {
                val builder = c.g("Serializer for subclass '", className, "' is not found ", scope, ".\nCheck if class with serial name '")
                StringBuilderAppender.appendAll(builder, className, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", className, "' has to be '@Serializable', and the base class '")
                builder.append(baseName).append("' has to be sealed and '@Serializable'.").toString()
            }
            throw SerializationException(errorMessage.toString())
        }
    }
}
