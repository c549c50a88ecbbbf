/*
 * Parses a downloaded stress file and merges its samples into the stored daily stress tables. The
 * file has a 48-byte header whose first 8 bytes give the payload size, followed by fixed 66-byte
 * frames. Frames with a nonzero stress value become millisecond samples, grouped into runs of one
 * calendar day. Each day is merged into its existing StressTable or a new empty one, its
 * statistics are recomputed and it is inserted. The end of the last sample is then saved as the
 * next pull time. The waiting continuation gets true after any completion, even for a missing or
 * mismatched file, and false on failure.
 */
package com.caldatro.haylou.db.datahelper

import rf.LogExporter
import logging.Logger2
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.datahelper.data.NadalStress
import com.caldatro.haylou.db.datahelper.data.NadalStressDay
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.yc.nadalsdk.listener.FileService
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class StressFileCallback(
    private val helper: NadalDataHelper,
    startIndex: Int,
    endIndex: Int,
    private val file: File,
    private val continuation: CancellableContinuation<Boolean>,
) : FileService.Callback {

    override fun onCompleted() {
        if (file.exists()) {
            val fileBytes = file.readBytes()
            // The first 8 bytes hold the payload size, big-endian
            var readFileSizeAfter = 0L
            // Reads up to eight bytes, most significant first. Each byte is masked with 0xFF so
            // that a negative signed byte does not spread sign bits. A file shorter than 8 bytes
            // gives a size built from only the bytes present.
            for (e in 0 until minOf(8, fileBytes.size)) {
                val intValue = readFileSizeAfter shl 8
                val everyIntValue = fileBytes[e].toInt() and 0xFF
                readFileSizeAfter = intValue or everyIntValue.toLong()
            }
            val size = readFileSizeAfter.toInt()
            // A zero size means there are no samples, so nothing is stored and the last pull time
            // stays unchanged.
            if (size.toInt() == 0) {
                LogExporter.writeLog("parseStressData file is empty", 4)
            } else {
                val fileBytesSize = fileBytes.size
                val readFileChartSizeAfter = (48 + readFileSizeAfter).toInt()
                // The file length must be exactly the 48-byte header plus the payload. Any other
                // length is logged and all the data is ignored.
                if (fileBytesSize != readFileChartSizeAfter) {
                    Logger2.i("parseStressData 文件长度对不上 readFileSize $readFileSizeAfter  fileBytesSize ${fileBytes.size}")
                } else {
                    val frameLen = 66
                    // Integer division drops a trailing partial frame. A payload of 140 bytes
                    // gives 2 frames covering 132 bytes, and the last 8 bytes are never read.
                    val frameCount = (readFileSizeAfter / frameLen).toInt()
                    LogExporter.writeLog("stressFile fileSize/frameLen:${readFileSizeAfter / 66.0f}    ", 4)
                    var offset = 48
                    val frameBytes = ByteArray(66)
                    val nadalStressList = mutableListOf<NadalStress>()
                    for (i in 0 until frameCount) {
                        // Each frame is copied into one reused buffer. Two 4-byte times are read
                        // at offsets 0 and 4 and treated as seconds, and the unsigned stress value
                        // is read from byte 12.
                        System.arraycopy(fileBytes, offset, frameBytes, 0, 66)
                        val startTime = NadalDataHelper.readUInt32(0, frameBytes)
                        val endTime = NadalDataHelper.readUInt32(4, frameBytes)
                        val value = frameBytes[12].toInt() and 0xFF
                        // Zero values are dropped, so they never reach the tables or the last pull
                        // time.
                        if (value > 0) {
                            // 返回值 毫秒
                            nadalStressList.add(NadalStress(startTime * 1000L, endTime * 1000L, value))
                        }
                        offset += 66
                    }
                    val isNeverZero = nadalStressList.isNotEmpty()
                    if (isNeverZero) {
                        val stringNadalDayMap = mutableListOf<NadalStressDay>()
                        // 提前整理一下 分日期，分天整理
                        var nadalDay: NadalStressDay? = null
                        // Adjacent samples with the same year-month-day key share one
                        // NadalStressDay. When the key changes, the current day is flushed to the
                        // list and a new day starts with this sample. Samples from the same day
                        // that are not adjacent therefore end up in separate entries.
                        for (const: NadalStress in nadalStressList) {
                            val dl: Long? = const.startTime
                            dl.let { it1 ->
                                val calendar = Calendar.getInstance()
                                it1?.also { startTime ->
                                    calendar.timeInMillis = startTime
                                    // Calendar months are zero-based, hence the +1. Month and day
                                    // are not zero-padded in the key.
                                    val key: String = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                                    nadalDay?.also { it ->
                                        if (it.timeKey == key) {
                                            it.spo2List.add(const)
                                        } else {
                                            stringNadalDayMap.add(it)
                                            nadalDay = null
                                        }
                                    }
                                    if (nadalDay == null) {
                                        val newDay = NadalStressDay(key, 0, 0, ArrayList())
                                        newDay.spo2List.add(const)
                                        nadalDay = newDay
                                    }
                                }
                            }
                        }
                        // The last day is still open after the loop, so it has to be flushed here
                        // or its samples would be lost.
                        nadalDay?.also(stringNadalDayMap::add)
                        stringNadalDayMap.forEach { day: NadalStressDay ->
                            val timeDate = NadalDataHelper.parseDayKey(day.timeKey)
                            // The day's stored items are loaded so that new samples merge with
                            // them instead of replacing the table. A day with no stored table
                            // starts empty with zero statistics.
                            val stressTable = AppDatabase.getInstance().stressDao().getSpo2DataByDate(timeDate.time)
                                ?: StressTable(timeDate, 0, 0, 0, ArrayList())
                            val itemsOfDatabase = ArrayList<StressItem>()
                            itemsOfDatabase.addAll(stressTable.items ?: emptyList())
                            val calendarFormat = Calendar.getInstance()
                            for (item: NadalStress in day.spo2List) {
                                val oldTimeKey = day.timeKey
                                val timeKey = helper.formatMillis(item.startTime)
                                val curTimeKey = item.value
                                LogExporter.writeLog("stressItem $oldTimeKey $timeKey $curTimeKey", 4)

                                calendarFormat.timeInMillis = item.startTime
                                val curTime = StressItem(
                                    calendarFormat.get(Calendar.HOUR_OF_DAY),
                                    calendarFormat.get(Calendar.MINUTE),
                                    item.value,
                                )
                                // Matching depends on how StressItem defines equality.
                                val existingIndex = itemsOfDatabase.indexOf(curTime)
                                if (existingIndex < 0) {
                                    itemsOfDatabase.add(curTime)
                                } else {
                                    // 数据库已经有这个点的数据了
                                    val maxStress = StressTable.getStressMax(itemsOfDatabase)
                                    val minStress = StressTable.getStressMin(itemsOfDatabase)
                                    // A matching stored item is left as it is when its value lies
                                    // within the day's current min..max range.
                                    if (curTime.pressure in minStress..maxStress) {
                                        // 不影响的啥也不做
                                    } else {
                                        LogExporter.writeLog("stressItem 替换 $curTime ", 4)

                                        itemsOfDatabase.add(existingIndex, curTime)
                                    }
                                }
                            }
                            // Statistics are recomputed from the merged list, so they cover both
                            // stored and newly added items.
                            stressTable.max = StressTable.getStressMax(itemsOfDatabase)
                            stressTable.avg = StressTable.getStressAvg(itemsOfDatabase)
                            stressTable.min = StressTable.getStressMin(itemsOfDatabase)
                            stressTable.items = itemsOfDatabase

                            try {
                                // Each day's insert is caught on its own, so one failing day does
                                // not stop the other days or the pull-time update.
                                AppDatabase.getInstance().stressDao().insert(stressTable)
                            } catch (e: Exception) {
                                LogExporter.writeLog("插入压力数据异常 ${e.message}")

                            }
                        }

                        // 更新上次同步的时间点
                        val newLastUpdateTime = Calendar.getInstance().apply {
                            timeInMillis = nadalStressList.last().endTime
                            set(Calendar.SECOND, 0)
                        }

                        // The next pull starts from the end time of the last nonzero sample, with
                        // seconds cleared. This time is kept on the helper and also persisted
                        // under the helper's stress key.
                        helper.stressLastPullTime = newLastUpdateTime.timeInMillis
                        CommonUtils.putValue(
                            helper.getStressLastTimeKey(),
                            newLastUpdateTime.timeInMillis,
                        )
                        LogExporter.writeLog("saveStressPullLastTime ${helper.formatMillis(newLastUpdateTime.timeInMillis)}", 4)
                    }
                }
            }
        }
        // Resuming only while the continuation is active skips one that was cancelled during the
        // download.
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onFail(errorCode: Int, cause: Throwable?) {
        Logger2.i("downloadStressDataFile onFail $errorCode  ${cause?.message}")
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onProgress(bytesRead: Int, totalBytes: Int) {
    }
}
