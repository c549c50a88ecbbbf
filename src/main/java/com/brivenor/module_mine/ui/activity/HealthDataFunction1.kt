/*
 * Adapts one-argument callbacks for screens, DAOs and BLE tasks, with kind selecting which static
 * helper or inline block runs on the cast target and argument. Most kinds forward to one helper,
 * and kind 2 reports only a response's success flag. The last branch parses one health-data packet
 * from a watch for GetHealthDataTask. It keeps a packet counter on the task across calls: it
 * clears the parser on the first packet and arms an acknowledgement timeout while more packets are
 * due. On completion or error it reports the outcome and resets the counter to zero.
 */
package com.brivenor.module_mine.ui.activity

import androidx.sqlite.SQLiteConnection
import androidx.activity.a_2

import com.brivenor.module_mine.viewmodel.ViewActionDispatcher
import com.caldatro.haylou.base.BaseVmFragment
import com.caldatro.hayloufun.sport.ui.activity.DeviceSportTypeAddActivity
import com.caldatro.haylou.service.watch.nadal.NadalBleManager
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.setting.aitools.DeviceAiToolsActivity
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_login.view.activity.LoginActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.haylou.task.GetHealthDataTask
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.FutureKt
import app.error.AlertHandler

class HealthDataFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AboutUsActivity.bindDocumentState(
                target as AlertHandler,
                p1 as Throwable
            )

        1 -> VerificationCodeActivity.bindSmsCallbacks(
                target as VerificationCodeActivity,
                p1 as AlertHandler
            )

        2 -> {
            val instance = (target as
                    ViewActionDispatcher)
            val response = p1 as ApiLsResponse<*>
            // Only the success flag reaches the dispatcher; the response body is not passed on.
            instance.invoke(response.isSuccess)
            Unit
        }

        3 -> BaseVmFragment.showLoading(
                target as BaseVmFragment<*>,
                p1 as String
            )

        4 -> {
            NadalBleManager.handleBleInitSuccess(target as NadalBleManager)
            // This kind returns null explicitly, while the kinds that forward to a helper pass
            // back the helper's return value.
            null
        }

        5 -> DeviceSportTypeAddActivity.setSelectedType(
                target as DeviceSportTypeAddActivity,
                p1 as Int
            )

        // Here the target is a plain String, passed first, with the connection as the second
        // argument.
        6 -> BoundedDeviceDao_Impl.deleteMacRow(
                target as String,
                p1 as SQLiteConnection
            )

        7 -> DeviceSettingActivity.onSettingResult(
                target as DeviceSettingActivity,
                p1 as SettingResult
            )

        8 -> DrinkReminderListActivity.onRemindersChanged(
                target as DrinkReminderListActivity,
                p1 as List<*>
            )

        9 -> {
            val instance = (
                target as DeviceAiToolsActivity
                ) /* = DeviceAiToolsActivity */
            val bool = p1 as Boolean?
            DeviceAiToolsActivity.onFinishRequested(instance, bool)
        }

        10 -> {
                val instance = (
                    target as WomanHealthSymptomsActivity
                    ) /* = WomanHealthSymptomsActivity */
                val list = p1 as List<*>
                WomanHealthSymptomsActivity.onSymptomsLoaded(instance, list)
            }

        11 -> LoginActivity.collectDomainVerify(
                target as LoginActivity,
                p1 as AlertHandler
            )

        // The throwable is cast as nullable, so a null error is passed through unchanged.
        12 -> FutureKt.a(target as CompletableFuture<*>, p1 as Throwable?)

        else -> {
            val instance = (target as
                    GetHealthDataTask)
            val healthData = p1 as
                    ByteArray
            try {
                // The packet header is laid out as follows. Byte 0 is the data type, bytes 1-4 are
                // a little-endian sn, bytes 5-6 the little-endian payload length, bytes 7-8 the
                // little-endian packet count and byte 9 the unit length. The payload starts at
                // byte 10.
                var byteArray = ByteArray(4)
                System.arraycopy(healthData, 1, byteArray, 0, byteArray.size)
                val dataType = healthData[0]
                // sn is treated as seconds, since the log multiplies it by 1000 before formatting
                // it as milliseconds.
                val sn = NumUtil.bytes2IntLittle(byteArray).toLong()
                // The infix calls bind left to right, so this is ((b6 and 0xff) shl 8) or (b5 and
                // 0xff). For example, byte 5 = 0x10 and byte 6 = 0x01 give 0x0110 = 272.
                val real_length = healthData[6].toInt() and 0xff shl 8 or
                    (healthData[5].toInt() and 0xff)
                val dataCount = healthData[8].toInt() and 0xff shl 8 or
                    (healthData[7].toInt() and 0xff)
                val dataUnitLength = healthData[9]
                byteArray = ByteArray(real_length)
                // A packet shorter than 10 plus real_length bytes makes a copy throw, which lands
                // in the catch with code 209.
                System.arraycopy(healthData, 10, byteArray, 0, real_length)
                val parseFactory = instance.parserCache.value
                val parser = parseFactory.getParser(dataType.toInt())
                // The parser is cleared only on a batch's first packet, so earlier items don't mix
                // in. A null parser for an unknown type still lets the count advance.
                if (instance.receiverCount == 0 && parser != null) {
                    parser.clear()
                }
                val logContent = StringBuilder().apply {
                        append("GetHealthDataTask Received type is ")
                        append(dataType.toInt())
                        append(" 当前条数:")
                        append(instance.receiverCount)
                        append("  time: ")
                        append(sn)
                        append(" (")
                        append(formatMillis(sn * 1000L))
                        append("), ")
                        append(" dataCount  ")
                        append(dataCount)
                        append(" dataUnitLength,")
                        append(dataUnitLength.toInt())
                        append(" dataSize ")
                        append(real_length)
                        append(" healthData:")
                        append(NumUtil.dumpBytes(healthData))
                    }.toString()
                ProtocolLog.logBleI(logContent)
                parser?.parse2(sn, dataUnitLength.toInt(), byteArray)
                // Counting happens after parsing, so a packet that throws is never counted.
                instance.receiverCount++
                if (instance.receiverCount == dataCount) {
                    // With no parser for the type, success is reported with null items.
                    instance.handleSuccess(parser?.getItems())
                    instance.finishTask(instance.taskId)
                    instance.receiverCount = 0
                } else {
                    if (instance.receiverCount < dataCount) {
                        // Each packet that is still expected restarts the 5000 acknowledgement
                        // timeout.
                        instance.startAckTimeout(5000)
                    } else {
                        parser?.clear()
                        val msg = "receiverDataCount is not range(dataType " + dataType.toInt() + ") dataCount is " + dataCount + ",mReceiverDataCount is" + instance.receiverCount + " "
                        instance.handleFailure(211, msg)
                        instance.handleError(instance.taskId, Throwable("receiverDataCount is not range"))
                        instance.receiverCount = 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val msg = "health data parse error, cause: " + e.message
                instance.handleFailure(209, msg)
                instance.handleError(
                    instance.taskId,
                    Throwable(a_2.f("health data parse error, cause: ", e.message))
                )
                // Every failure path resets the counter, so the next packet starts a new batch.
                instance.receiverCount = 0
            }
            Unit
        }
    }
}
