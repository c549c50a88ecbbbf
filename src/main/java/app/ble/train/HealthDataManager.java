/*
 * Bridges a wearable's binary health protocol to the app. Request methods build short command
 * frames, queue them and block until a reply arrives. onDataReceived decodes each incoming frame
 * by the 16-bit command in bytes 2 and 3. A request and its reply meet through one of the waiter
 * lists, which the request waits on and the matching reply branch signals, and through the shared
 * responseCode field. Multi-frame warning-event and stress-history transfers are gathered in byte
 * buffers across calls, and a finished stress transfer is rebuilt into a file that
 * parsePressureData reads back. Frames the device sends on its own become SDK beans passed to
 * UteListenerManager as Notify objects.
 */
package app.ble.train;

import android.os.HandlerThread;

import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.BloodOxygenAlarmStatus;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.DeviceHealthDataInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.HeartRateAlarmStatus;
import com.yc.nadalsdk.bean.HeartRateReport;
import com.yc.nadalsdk.bean.HeartRateRriReport;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WearingStateInfo;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.ByteUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import dial.elements.DialHelpers;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import app.util.SdkHelpers;
import app.transfer.SubPackageSender;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds one shared set of cached settings, transfer buffers and waiter handles; callers reach it
 * through getInstance, so every request and every reply sees the same state.
 */
public final class HealthDataManager {
    public static HealthDataManager instance;
    /**
     * Last warning event decoded by the 0xAA01 branch; it is replaced whole at the end of each
     * transfer, even when no frame data was gathered.
     */
    public WarningEvent warningEvent;
    /**
     * The cached setting objects below are updated in place by their reply branches through
     * setters, not replaced, so each must be assigned before its reply is handled; a reply
     * arriving while the matching field is null throws inside onDataReceived.
     */
    public AutoStress autoStress;
    public AutoMood autoMood;
    public AutoBp autoBp;
    public AutoBpIntervalInfo autoBpInterval;
    public AutoMoodIntervalInfo autoMoodInterval;
    public AutoBloodSugarInterval bloodSugarInterval;
    public AutoBloodSugar autoBloodSugar;
    public ContinuousHeartRate continuousHeartRate;
    public ContinuousBloodOxygen continuousBloodOxygen;
    public RemindConfig heartRateRemindConfig;
    public RemindConfig bloodPressureRemindConfig;
    public BloodPressureUnit bloodPressureUnit;
    /**
     * Destination of the current stress transfer; set by requestStressFile and overwritten when
     * the 0xAA02 end frame arrives.
     */
    public File outputFile;
    /**
     * Progress and completion callback of the current stress transfer; when null, stress frames
     * are still collected but progress and completion calls are skipped.
     */
    public FileService.Callback fileCallback;
    /**
     * Warning-event payload gathered so far: a frame with sequence 0 replaces it and every later
     * frame appends to it.
     */
    public byte[] warningFrameBuffer = new byte[0];
    /**
     * Stress-history payload gathered so far; cleared by requestStressFile and replaced by each
     * first (marker 0) frame.
     */
    public byte[] stressFrameBuffer = new byte[0];
    /**
     * Running count of stress payload bytes, passed as the first argument of onProgress.
     */
    public int stressFrameLength = 0;
    /**
     * Taken from bytes 5..6 of the first stress frame and passed unchanged with every later
     * progress call.
     */
    public int frameIndex = 0;

    /**
     * Values read with readFrameValue by replies 0xAA0B, 0xAA0C and 0xAA0D; they stay 0 until such
     * a reply arrives.
     */
    public int heartRateThreshold = 0;
    public int heartRateInterval = 0;
    public int temperatureThreshold = 0;
    /**
     * One result code shared by all requests: each request writes 408 before sending and most
     * reply branches write 100000, so a request returns 408 unless some reply branch has run since
     * it reset the field.
     */
    public int responseCode = 408;

    /**
     * In this class each list serves only as the handle a request passes to
     * CountDownLatchUtil.myWait and removeCountDownLatch, and which the matching onDataReceived
     * branch passes to mySignal; no elements are ever added here.
     */
    public final ArrayList heartRateSwitchWaiters = new ArrayList();
    public final ArrayList bloodOxygenWaiters = new ArrayList();
    public final ArrayList temperatureWaiters = new ArrayList();
    public final ArrayList stressSwitchWaiters = new ArrayList();
    public final ArrayList dailyStressWaiters = new ArrayList();
    public final ArrayList autoMoodEnableLatches = new ArrayList();
    public final ArrayList autoMoodIntervalLatches = new ArrayList();
    public final ArrayList heartRateIntervalWaiters = new ArrayList();
    public final ArrayList autoBpEnableLatches = new ArrayList();
    public final ArrayList autoBpIntervalLatches = new ArrayList();
    public final ArrayList sugarIntervalLatches = new ArrayList();
    public final ArrayList bpIntervalWaiters = new ArrayList();
    public final ArrayList continuousBloodOxygenWaiters = new ArrayList();
    public final ArrayList continuousHeartRateWaiters = new ArrayList();
    public final ArrayList autoBloodSugarWaiters = new ArrayList();
    public final ArrayList autoStressWaiters = new ArrayList();
    public final ArrayList autoMoodWaiters = new ArrayList();
    public final ArrayList autoBpWaiters = new ArrayList();
    public final ArrayList bloodSugarWaiters = new ArrayList();
    public final ArrayList bloodSugarIntervalWaiters = new ArrayList();
    public final ArrayList bloodPressureUnitWaiters = new ArrayList();
    public final ArrayList heartRateRemindWaiters = new ArrayList();
    public final ArrayList bloodPressureRemindWaiters = new ArrayList();
    public final ArrayList exerciseWaiters = new ArrayList();
    public final ArrayList firmwareWaiters = new ArrayList();
    public final ArrayList futureWeatherWaiters = new ArrayList();
    public final ArrayList wearingWaiters = new ArrayList();
    public final ArrayList healthSummaryWaiters = new ArrayList();
    public final ArrayList warningEventWaiters = new ArrayList();
    public final ArrayList stressFileWaiters = new ArrayList();
    public final ArrayList dataSyncWaiters = new ArrayList();
    public final ArrayList healthTestingWaiters = new ArrayList();
    public final ArrayList sugarAutoTestLatches = new ArrayList();
    public final ArrayList heartRateThresholdWaiters = new ArrayList();
    public final ArrayList heartRateReportWaiters = new ArrayList();
    public final ArrayList sportCountWaiters = new ArrayList();
    public final ArrayList restHeartRateValueWaiters = new ArrayList();
    public final ArrayList restHeartRateTypeWaiters = new ArrayList();
    public final ArrayList oxygenIntervalLatches = new ArrayList();
    public final ArrayList bpUnitLatches = new ArrayList();
    /**
     * Built in the constructor with a reference back to this manager and the looper of the thread
     * created there.
     */
    public final HealthManagerBusyRetryHandler workHandler;

    public HealthDataManager() {
        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        // getLooper comes from the thread returned on the line above, so the handler's messages
        // run on that thread, not on the caller's.
        this.workHandler = new HealthManagerBusyRetryHandler(this, handlerThread.getLooper());
    }

    /**
     * Synchronized so that two first calls on different threads cannot each build a manager with
     * its own handler thread.
     */
    public static synchronized HealthDataManager getInstance() {
        if (instance == null) {
            instance = new HealthDataManager();
        }
        return instance;
    }

    /**
     * Reads the file that the 0xAA02 end branch writes: a 48-byte header whose bytes 4..7 give the
     * payload length, then 66-byte records. Each record adds one StressData to outputList.
     * Example: a file holding two records has length 132, so 180 bytes are needed and two entries
     * are added.
     */
    public static void parsePressureData(HealthDataManager manager, byte[] data, ArrayList outputList) {
        // The first record starts right after the 48-byte header.
        int offset = 48;
        // Input shorter than the header returns at once and leaves outputList unchanged.
        if (data.length < 48) {
            return;
        }
        // Only the low four bytes of buildFileHead's eight-byte big-endian length are read, so
        // lengths are treated as 32-bit.
        int dataLength = ((data[4] & 0xFF) << 24)
                | ((data[5] & 0xFF) << 16)
                | ((data[6] & 0xFF) << 8)
                | (data[7] & 0xFF);
        androidx.camera.core.processing.util.a_2.g(dataLength, "解析压力文件数据 dataLength = ");
        // The whole declared payload must be present; otherwise only an error is logged and
        // nothing is added.
        if (data.length >= dataLength + 48) {
            LogUtils.i("解析压力文件数据 数据长度正常 继续解析 ");
            // Integer division drops a trailing partial record, e.g. dataLength 140 gives 2
            // records and ignores 8 bytes.
            int segmentCount = dataLength / 66;
            for (int i = 0; i < segmentCount; i++) {
                StressData stressData = new StressData();
                // Record bytes 0..3 hold a big-endian time in seconds; a value with the top bit
                // set becomes a negative int.
                int timestamp = ((data[offset] & 0xFF) << 24)
                        | ((data[offset + 1] & 0xFF) << 16)
                        | ((data[offset + 2] & 0xFF) << 8)
                        | (data[offset + 3] & 0xFF);
                // Multiplying by 1000L widens to long first; an int product would overflow for any
                // present-day seconds count.
                long millis = timestamp * 1000L;
                // A new formatter per record uses the default time zone and locale; format sets
                // the formatter's calendar to the same instant, so the hour and minute read below
                // match timeStr.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                String timeStr = dateFormat.format(new Date(millis));
                // Keeps the date half of "yyyy-MM-dd HH:mm" with dashes removed, giving an
                // eight-digit yyyyMMdd string.
                String date = timeStr.split(" ")[0].replace("-", "");
                int hour = dateFormat.getCalendar().get(Calendar.HOUR_OF_DAY);
                int minute = dateFormat.getCalendar().get(Calendar.MINUTE);
                // The stress value is the single byte at record offset 12; the other record bytes
                // are not read here.
                int stress = data[offset + 12] & 0xFF;
                stressData.setCalendarTime(timeStr);
                stressData.setCalendar(date);
                // Minutes since local midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.
                stressData.setTime((hour * 60) + minute);
                stressData.setPressureValue(stress);
                outputList.add(stressData);
                offset += 66;
            }
            outputList.size();
            // The logged JSON covers the whole list, including any entries the caller had already
            // put in outputList.
            String json = new Gson().toJson(outputList);
            LogUtils.i("解析压力文件数据   pressureList = " + json);
        } else {
            LogUtils.e("解析压力文件数据 数据有问题 ");
        }
    }

    /**
     * Builds the 48-byte stress file header: the content length big-endian in bytes 0..7, 0x03 in
     * byte 8, 0x40 in byte 9 and zeros after. Example: 132 gives bytes 0..7 of 00 00 00 00 00 00
     * 00 84, which parsePressureData reads back from bytes 4..7.
     */
    public static byte[] buildFileHead(long fileContentLength) {
        byte shortId = 0x03;
        byte longId = 0x40;
        byte[] head = new byte[0x30];
        head[0] = (byte) ((fileContentLength >> 0x38) & 0xFF);
        head[1] = (byte) ((fileContentLength >> 0x30) & 0xFF);
        head[2] = (byte) ((fileContentLength >> 0x28) & 0xFF);
        head[3] = (byte) ((fileContentLength >> 0x20) & 0xFF);
        head[4] = (byte) ((fileContentLength >> 0x18) & 0xFF);
        head[5] = (byte) ((fileContentLength >> 0x10) & 0xFF);
        head[6] = (byte) ((fileContentLength >> 0x08) & 0xFF);
        head[7] = (byte) ((fileContentLength >> 0x00) & 0xFF);
        head[8] = shortId;
        head[9] = longId;
        String hex = GBUtils.getInstance().bytes2HexString(head);
        LogUtils.i("fileHead =" + hex);
        return head;
    }

    /**
     * Reads the value field of a reply frame: byte 4 counts the value bytes that follow from byte
     * 5, read big-endian. Example: a frame ending 02 00 78 at bytes 4..6 returns 0x78 = 120. Null
     * input, input under 5 bytes, a count of 0, or a count larger than the bytes present all
     * return 0.
     */
    public static int readFrameValue(byte[] data) {
        if (data == null || data.length < 0x05) {
            return 0;
        }
        int sizeFlag = data[0x04] & 0xFF;
        // min caps the required length at 9, matching the default branch that reads bytes 5..8; a
        // count of 200 therefore needs only 9 bytes.
        if (data.length < 0x05 + Math.min(sizeFlag, 4)) {
            return 0;
        }
        switch (sizeFlag) {
            case 0:
                return 0;
            case 1:
                return data[0x05] & 0xFF;
            case 2:
                return (data[0x05] & 0xFF) << 0x08 | (data[0x06] & 0xFF);
            case 3:
                return ((data[0x05] & 0xFF) << 0x10) | ((data[0x06] & 0xFF) << 0x08) | (data[0x07] & 0xFF);
            // Counts of 4 and above all read four bytes; a first value byte of 0x80 or more gives
            // a negative result.
            default:
                return ((data[0x05] & 0xFF) << 0x18)
                     | ((data[0x06] & 0xFF) << 0x10)
                     | ((data[0x07] & 0xFF) << 0x08)
                     | (data[0x08] & 0xFF);
        }
    }

    /**
     * Asks the device for stress history between two times. The 13-byte command carries 0xAA02 in
     * bytes 2..3, the id the 0xAA02 branch of onDataReceived handles, then a count byte of 8 and
     * the start and end times big-endian. Blocks until that branch signals, then returns an
     * already-done future; the data itself arrives through the file and the callback.
     */
    public final FutureImpl requestStressFile(File file, StressFileRequest request, FileService.Callback callback) {
        // Stored before sending because the reply frames come in through onDataReceived, which
        // reads these fields to write the file and report progress.
        outputFile = file;
        fileCallback = callback;
        responseCode = 408;
        // Clears the previous transfer so a later transfer whose frames never include a marker-0
        // frame does not append to old data.
        stressFrameBuffer = new byte[0];
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] payload = new byte[]{
                (byte) 0x01,
                (byte) 0xe1,
                (byte) 0xaa,
                (byte) 0x02,
                (byte) 0x08,
                (byte) ((startTime >> 0x18) & 0xFF),
                (byte) ((startTime >> 0x10) & 0xFF),
                (byte) ((startTime >> 0x08) & 0xFF),
                (byte) (startTime & 0xFF),
                (byte) ((endTime >> 0x18) & 0xFF),
                (byte) ((endTime >> 0x10) & 0xFF),
                (byte) ((endTime >> 0x08) & 0xFF),
                (byte) (endTime & 0xFF)
        };
        // The request ends with a wait on stressFileWaiters, given 0x14; the 0xAA02 end frame
        // signals that list, and removeCountDownLatch is then called on it as in the other
        // requests.
        f2_2.b(payload).myWait(stressFileWaiters, 0x14);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stressFileWaiters);
        // The future carries no result; it is marked done whether or not the transfer finished.
        FutureImpl impl = new FutureImpl();
        impl.setDone(true);
        return impl;
    }

    /**
     * Turns automatic stress monitoring on or off. Bytes 2..3 hold 0xAB07, byte 4 says one value
     * byte follows and byte 5 holds 1 or 0. The 0xAB07 branch of onDataReceived sets 100000 and
     * signals stressSwitchWaiters.
     */
    public final Response setStressMonitorEnabled(boolean enabled) {
        responseCode = 408;
        byte[] payload = new byte[6];
        payload[0] = (byte) 0x01;
        payload[1] = (byte) 0xe1;
        payload[2] = (byte) 0xab;
        payload[3] = (byte) 0x07;
        payload[4] = (byte) 0x01;
        payload[5] = enabled ? (byte) 0x01 : (byte) 0x00;
        SubPackageSender.getInstance().enqueueRaw(payload);
        CountDownLatchUtil.getInstance().myWait(stressSwitchWaiters);
        // The waiter for this list is removed after every wait, whether or not a reply came.
        CountDownLatchUtil.getInstance().removeCountDownLatch(stressSwitchWaiters);
        // The returned code is whatever the shared field holds now, 408 if no reply branch ran
        // since the reset above.
        return new Response(responseCode);
    }

    /**
     * Same frame layout as setStressMonitorEnabled with command 0xAB02, whose reply branch signals
     * heartRateSwitchWaiters.
     */
    public final Response setHeartRateMonitorEnabled(boolean enabled) {
        responseCode = 408;
        byte[] payload = new byte[6];
        payload[0] = (byte) 0x01;
        payload[1] = (byte) 0xe1;
        payload[2] = (byte) 0xab;
        payload[3] = (byte) 0x02;
        payload[4] = (byte) 0x01;
        payload[5] = enabled ? (byte) 0x01 : (byte) 0x00;
        SubPackageSender.getInstance().enqueueRaw(payload);
        CountDownLatchUtil.getInstance().myWait(heartRateSwitchWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(heartRateSwitchWaiters);
        return new Response(responseCode);
    }

    /**
     * Handles a frame received from the device: collects multi-frame transfers, updates the
     * cached settings, signals the waiting request and forwards device notifications.
     */
    public final void onDataReceived(byte[] data) {
        // Frames without a full command id are ignored.
        if (data == null || data.length < 4) {
            return;
        }
        // command id in data[2..3]
        int cmdId = (((data[2] << 8) & 0xFF00) | (data[3] & 0xFF));
        switch (cmdId) {
            // Warning-event transfer: bytes 4..5 hold a sequence number and the payload starts at
            // byte 6.
            case 0xAA01: {
                if (data.length < 6) {
                    return;
                }
                int sequence = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);
                // 0xFDFD marks the last frame of the warning event transfer
                if (sequence != 0xFDFD) {
                    // Sequence 0 starts a new transfer, dropping any bytes left from an earlier
                    // one.
                    if (sequence == 0) {
                        byte[] buffer = new byte[data.length - 6];
                        System.arraycopy(data, 6, buffer, 0, buffer.length);
                        warningFrameBuffer = buffer;
                        return;
                    }
                    // Any other sequence except the end marker is appended in arrival order;
                    // sequence values are not checked for order or gaps.
                    byte[] buffer = new byte[data.length - 6];
                    System.arraycopy(data, 6, buffer, 0, buffer.length);
                    warningFrameBuffer = ByteDataUtil.getInstance().copyTwoArrays(warningFrameBuffer, buffer);
                    return;
                }
                int marker = data.length > 6 ? data[6] & 0xFF : 0;
                StringBuilder sb = new StringBuilder();
                sb.append("mWarningEventstatusFrameData =");
                SdkHelpers.appendHexAndLog(GBUtils.getInstance(), warningFrameBuffer, sb);
                // End frame: the gathered buffer is decoded. Byte 0 is the event type, then come
                // summaries made of a 13-byte header (start time, end time, min heart rate, max
                // heart rate, warning limit, two-byte item count) and 5-byte items.
                byte[] buffer = warningFrameBuffer;
                WarningEvent event = new WarningEvent();
                // With an empty buffer, the stored event has no fields set but is still reported
                // with code 100000.
                if (buffer != null && buffer.length != 0) {
                    int eventType = buffer[0] & 0xFF;
                    event.setEventType(eventType);
                    byte[] remaining = new byte[buffer.length - 1];
                    ArrayList summaries = DialHelpers.copyBytesToList(buffer, 1, 0, remaining, remaining.length);
                    int pos = 0;
                    // A summary is read only while a whole 13-byte header remains.
                    while (pos + 13 <= remaining.length) {
                        int startTime = ((remaining[pos] & 0xFF) << 24)
                                | ((remaining[pos + 1] & 0xFF) << 16)
                                | ((remaining[pos + 2] & 0xFF) << 8)
                                | (remaining[pos + 3] & 0xFF);
                        int endTime = ((remaining[pos + 4] & 0xFF) << 24)
                                | ((remaining[pos + 5] & 0xFF) << 16)
                                | ((remaining[pos + 6] & 0xFF) << 8)
                                | (remaining[pos + 7] & 0xFF);
                        int minHeartRate = remaining[pos + 8] & 0xFF;
                        int maxHeartRate = remaining[pos + 9] & 0xFF;
                        int warningLimit = remaining[pos + 10] & 0xFF;
                        WarningEvent.DetailSummary summary = new WarningEvent.DetailSummary();
                        summary.setStartTime(startTime);
                        summary.setEndTime(endTime);
                        summary.setMinHeartRate(minHeartRate);
                        summary.setMaxHeartRate(maxHeartRate);
                        summary.setWarningLimit(warningLimit);
                        // The two-byte item count is multiplied by 5 bytes per item; e.g. count 3
                        // needs 15 bytes, and the next summary starts 28 bytes later.
                        int itemLength = (((remaining[pos + 11] << 8) & 0xFF00) | (remaining[pos + 12] & 0xFF)) * 5;
                        // A truncated item block stops decoding; summaries already read are kept.
                        if (pos + 13 + itemLength > remaining.length) {
                            break;
                        }
                        byte[] itemRaw = new byte[itemLength];
                        ArrayList itemList = DialHelpers.copyBytesToList(remaining, pos + 13, 0, itemRaw, itemLength);
                        int itemPos = 0;
                        // itemLength is a multiple of 5, so each step reads a whole 4-byte value
                        // and 1-byte type inside itemRaw.
                        while (itemPos < itemLength) {
                            int itemValue = ((itemRaw[itemPos] & 0xFF) << 24)
                                    | ((itemRaw[itemPos + 1] & 0xFF) << 16)
                                    | ((itemRaw[itemPos + 2] & 0xFF) << 8)
                                    | (itemRaw[itemPos + 3] & 0xFF);
                            int itemType = itemRaw[itemPos + 4] & 0xFF;
                            itemList.add(new WarningEvent.DetailItem(itemValue, itemType));
                            itemPos += 5;
                        }
                        summary.setItemList(itemList);
                        summaries.add(summary);
                        pos += 13 + itemLength;
                    }
                    event.setSummaryList(summaries);
                    String warningJson = new Gson().toJson(event);
                    LogUtils.i("warningEvent  =" + warningJson);
                }
                // The event is stored before the signal so a waiting request can read it once it
                // wakes.
                warningEvent = event;
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(warningEventWaiters);
                break;
            }
            // Stress-history transfer: byte 4 is a marker, and 0xFD ends the transfer.
            case 0xAA02: {
                if (data.length < 5) {
                    return;
                }
                int marker = data[4] & 0xFF;
                // 0xFD marks the last frame of the stress file transfer
                if (marker != 0xFD) {
                    // Marker 0 is the first frame: bytes 5..6 hold frameIndex, the payload starts
                    // at byte 7, and the buffer and byte count restart.
                    if (marker == 0) {
                        if (data.length < 7) {
                            return;
                        }
                        frameIndex = ((data[5] << 8) & 0xFF00) | (data[6] & 0xFF);
                        byte[] chunk = new byte[data.length - 7];
                        System.arraycopy(data, 7, chunk, 0, chunk.length);
                        stressFrameBuffer = chunk;
                        stressFrameLength = data.length - 7;
                    } else {
                        // Any other marker continues the transfer, with payload from byte 5
                        // appended.
                        byte[] chunk = new byte[data.length - 5];
                        System.arraycopy(data, 5, chunk, 0, chunk.length);
                        stressFrameBuffer = ByteDataUtil.getInstance().copyTwoArrays(stressFrameBuffer, chunk);
                        stressFrameLength += data.length - 5;
                    }
                    // Example: a 20-byte first frame reports 13 bytes, and a second 20-byte frame
                    // brings the total to 28.
                    if (fileCallback == null) {
                        return;
                    }
                    fileCallback.onProgress(stressFrameLength, frameIndex);
                    return;
                }
                int endStatus = data.length > 5 ? data[5] & 0xFF : 0;
                LogUtils.debug("mStressData ="
                        + GBUtils.getInstance().bytes2HexString(stressFrameBuffer));

                byte[] combined = stressFrameBuffer;
                byte[] resultData;
                // With no payload, the file is only a header with length 0, which
                // parsePressureData reads as zero records.
                if (combined == null || combined.length == 0) {
                    resultData = buildFileHead(0);
                } else {
                    byte[] segmentBuffer = new byte[0];
                    int offset = 0;
                    // The payload is a run of day blocks: a 4-byte start time, a 2-byte interval
                    // in minutes, then 1440 / interval one-byte stress values.
                    while (offset + 6 <= combined.length) {
                        int baseStartTime = ByteUtil.byteArrayToInt(combined, offset, 4);
                        int interval = ByteUtil.byteArrayToInt(combined, offset + 4, 2);
                        // Stopping on a zero or negative interval keeps 1440 / interval below from
                        // dividing by zero.
                        if (interval <= 0) {
                            break;
                        }
                        // Example: interval 30 gives 48 points. An interval above 1440 gives 0
                        // points, so the next block is read 6 bytes later.
                        int pointsPerDay = 1440 / interval;
                        androidx.collection.a_2.d(pointsPerDay,
                                android.support.v4.media.a_2.d(baseStartTime,
                                        "我是第一个时间 baseStartTime  =", ",date =")
                                        .append(CalendarUtils.timesStampToDate(baseStartTime))
                                        .append("，interval  =")
                                        .append(interval)
                                        .append("，oneDayCount  ="));
                        int dataOffset = offset + 6;
                        // A block whose values run past the buffer ends decoding; records built
                        // from earlier blocks are kept.
                        if (dataOffset + pointsPerDay > combined.length) {
                            break;
                        }
                        for (int i = 0; i < pointsPerDay; i++) {
                            int stressValue = combined[dataOffset + i] & 0xFF;
                            // Zero values are skipped, so the file holds only points with a
                            // reading.
                            if (stressValue != 0) {
                                // Each point's time in seconds is base + i * 60 * interval; e.g.
                                // interval 30 and i 3 give base + 5400.
                                int pointStartTime = baseStartTime + i * 60 * interval;
                                LogUtils.debug("i =" + i + ",date =" + CalendarUtils.timesStampToDate(pointStartTime)
                                        + ",stress =" + stressValue + ",startTime =" + pointStartTime);
                                // Record layout matches parsePressureData: the time in bytes 0..3
                                // and again in 4..7, the stress value in byte 12, zeros elsewhere.
                                byte[] segment = new byte[66];
                                segment[0] = (byte) ((pointStartTime >> 24) & 0xFF);
                                segment[1] = (byte) ((pointStartTime >> 16) & 0xFF);
                                segment[2] = (byte) ((pointStartTime >> 8) & 0xFF);
                                segment[3] = (byte) (pointStartTime & 0xFF);
                                segment[4] = segment[0];
                                segment[5] = segment[1];
                                segment[6] = segment[2];
                                segment[7] = segment[3];
                                segment[12] = (byte) stressValue;
                                LogUtils.debug("segData =" + GBUtils.getInstance().bytes2HexString(segment));
                                segmentBuffer = ByteDataUtil.getInstance().copyTwoArrays(segmentBuffer, segment);
                            }
                        }
                        // The next block starts right after this block's values.
                        offset = dataOffset + pointsPerDay;
                    }

                    // The header length counts only record bytes, e.g. two records give 132.
                    byte[] header = buildFileHead(segmentBuffer.length);
                    resultData = ByteDataUtil.getInstance().copyTwoArrays(header, segmentBuffer);
                    LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(resultData));
                }

                // Uses the file set by the most recent requestStressFile.
                File outFile = outputFile;
                if (resultData != null && resultData.length != 0) {
                    LogUtils.i("outFile.length()1 =" + outFile.length());
                    // FileOutputStream without append replaces the file's content;
                    // try-with-resources closes the buffered stream, flushing it, even when the
                    // write throws.
                    try (OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {
                        os.write(resultData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    LogUtils.i("outFile.length()2 =" + outFile.length());
                }
                LogUtils.i("mStressData outFile.length() =" + outFile.length()
                        + ",f=" + outputFile);

                // onCompleted runs on the thread delivering frames, before the waiting request is
                // signalled; this branch leaves responseCode unchanged.
                FileService.Callback completeCallback = fileCallback;
                if (completeCallback != null) {
                    completeCallback.onCompleted();
                }
                CountDownLatchUtil.getInstance().mySignal(stressFileWaiters);
                break;
            }
            // Acknowledgement only: sets the code and wakes the matching request.
            case 0xAB0C:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(exerciseWaiters);
                break;
            case 0xABAB: {
                // Firmware completion counts only on the 0xFD marker in byte 4; other frames with
                // this command are ignored.
                if ((data[4] & 0xFF) != 0xFD) {
                    return;
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(firmwareWaiters);
                break;
            }
            // Replies 0xAA0B through 0xAA0F read their value with readFrameValue, so a frame too
            // short for its declared size stores 0.
            case 0xAA0B: {
                int heartRateLimit = readFrameValue(data);
                heartRateThreshold = heartRateLimit;
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(heartRateThresholdWaiters);
                break;
            }
            case 0xAA0C: {
                int reportInterval = readFrameValue(data);
                heartRateInterval = reportInterval;
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(heartRateReportWaiters);
                break;
            }
            case 0xAA0D: {
                int temperatureSample = readFrameValue(data);
                temperatureThreshold = temperatureSample;
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(sportCountWaiters);
                break;
            }
            // The value goes into the existing autoMoodInterval object, and the branch signals
            // heartRateIntervalWaiters.
            case 0xAA0E: {
                int moodInterval = readFrameValue(data);
                autoMoodInterval.setInterval(moodInterval);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(heartRateIntervalWaiters);
                break;
            }
            case 0xAA0F: {
                int detectionInterval = readFrameValue(data);
                autoBpInterval.setInterval(detectionInterval);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bpIntervalWaiters);
                break;
            }
            // Byte 5 equal to 1 means enabled, and any other value means disabled. A frame under 6
            // bytes still signals success and leaves the cached flag unchanged.
            case 0xAA10: {
                if (data.length >= 0x06) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    continuousHeartRate.setEnable(enabled);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(continuousHeartRateWaiters);
                break;
            }
            case 0xAA11: {
                if (data.length >= 0x06) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    continuousBloodOxygen.setEnable(enabled);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(continuousBloodOxygenWaiters);
                break;
            }
            case 0xAA12: {
                if (data.length >= 0x06) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    autoStress.setEnable(enabled);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoStressWaiters);
                break;
            }
            case 0xAA13: {
                if (data.length >= 0x06) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    autoMood.setEnable(enabled);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoMoodWaiters);
                break;
            }
            case 0xAA14: {
                if (data.length >= 0x06) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    autoBp.setEnable(enabled);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoBpWaiters);
                break;
            }
            // Byte 5 is the enable flag and byte 6 the warning limit, 0..255; a frame under 7
            // bytes signals without changing the config.
            case 0xAA15: {
                if (data.length >= 0x07) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    heartRateRemindConfig.setEnable(enabled);
                    heartRateRemindConfig.setWarningLimit(data[6] & 0xFF);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(heartRateRemindWaiters);
                break;
            }
            case 0xAA16: {
                if (data.length >= 0x07) {
                    boolean enabled = (data[5] & 0xFF) == 1;
                    bloodPressureRemindConfig.setEnable(enabled);
                    bloodPressureRemindConfig.setWarningLimit(data[6] & 0xFF);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodPressureRemindWaiters);
                break;
            }
            case 0xAA17: {
                int intervalMinutes = readFrameValue(data);
                bloodSugarInterval.setInterval(intervalMinutes);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodSugarIntervalWaiters);
                break;
            }
            // The flag comes through readFrameValue, so byte 4 must give the size and only a value
            // of exactly 1 enables.
            case 0xAA18: {
                int enableFlag = readFrameValue(data);
                boolean enabled = enableFlag == 1;
                autoBloodSugar.setEnable(enabled);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoBloodSugarWaiters);
                break;
            }
            case 0xAA19: {
                int unitType = readFrameValue(data);
                bloodPressureUnit.setUnitType(unitType);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodPressureUnitWaiters);
                break;
            }
            // These acknowledgements carry no data: each sets the shared code and signals the list
            // its request waits on.
            case 0xAB01:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodOxygenWaiters);
                break;
            case 0xAB02:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(heartRateSwitchWaiters);
                break;
            case 0xAB03:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(temperatureWaiters);
                break;
            case 0xAB04:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(dailyStressWaiters);
                break;
            case 0xAB07:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(stressSwitchWaiters);
                break;
            // Only the 0xFD frame completes the weather request; byte 5 is only logged, and other
            // frames are ignored.
            case 0xAB08: {
                int marker = data[4] & 0xFF;
                if (marker == 0xFD) {
                    int statusValue = (data[5] & 0xFF);
                    androidx.camera.core.processing.util.a_2.g(statusValue, "setFutureWeather 完成 bleCrc =");
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(futureWeatherWaiters);
                }
                break;
            }
            case 0xAB09:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(wearingWaiters);
                break;
            case 0xAB0A:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(healthSummaryWaiters);
                break;
            case 0xAB0E:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoMoodEnableLatches);
                break;
            case 0xAB0F:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoMoodIntervalLatches);
                break;
            case 0xAB10:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoBpEnableLatches);
                break;
            case 0xAB11:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(autoBpIntervalLatches);
                break;
            case 0xAB12:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(dataSyncWaiters);
                break;
            case 0xAB13:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(healthTestingWaiters);
                break;
            case 0xAB14:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodSugarWaiters);
                break;
            case 0xAB15:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(sugarAutoTestLatches);
                break;
            case 0xAB16:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(sugarIntervalLatches);
                break;
            // Heart-rate report: byte 4 gives a byte count, then 5-byte records from byte 5, each
            // a heart-rate byte and a 4-byte big-endian timestamp.
            case 0xAC03: {
                ArrayList heartRateList = new ArrayList();
                if (data.length < 5) {
                    break;
                }
                // The declared count is capped by the bytes present, e.g. count 10 in a 15-byte
                // frame gives min(10, 10) / 5 = 2 records; a partial record is dropped.
                int count = Math.min(data[4] & 0xFF, data.length - 5) / 5;
                for (int i = 0; i < count; i++) {
                    int base = i * 5;
                    // The heart rate is passed as the raw signed byte.
                    byte heartRate = data[5 + base];
                    int timestamp = ((data[base + 6] & 0xFF) << 24)
                            | ((data[base + 7] & 0xFF) << 16)
                            | ((data[base + 8] & 0xFF) << 8)
                            | (data[base + 9] & 0xFF);
                    heartRateList.add(new HeartRateReport.HeartRate(heartRate, timestamp));
                }
                LogUtils.i("doHeartRateReport  =" + new Gson().toJson(heartRateList));
                // Each entry is sent as its own notification with code 6403.
                for (Object heartRate : heartRateList) UteListenerManager.getInstance().onNotify(new Notify(6403, heartRate));
                break;
            }
            // The frame content is not read; an empty report is sent.
            case 0xAC04: {
                HeartRateRriReport report = new HeartRateRriReport();
                UteListenerManager.getInstance().onNotify(new Notify(6405, report));
                break;
            }
            // Same layout as the 0xAA15 reply, byte 5 the flag and byte 6 the limit, but sent as a
            // notification.
            case 0xAC05:
                if (data.length >= 7) {
                    UteListenerManager.getInstance().onNotify(new Notify(616,
                            new RemindConfig((data[5] & 0xFF) == 1, data[6] & 0xFF)));
                }
                break;
            case 0xAC06:
                if (data.length >= 7) {
                    UteListenerManager.getInstance().onNotify(new Notify(617,
                            new RemindConfig((data[5] & 0xFF) == 1, data[6] & 0xFF)));
                }
                break;
            // A 6-byte minimum admits a one-byte value; readFrameValue still returns 0 if the
            // declared size needs more bytes.
            case 0xAC07:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(618, readFrameValue(data)));
                }
                break;
            case 0xAC08:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(619, readFrameValue(data)));
                }
                break;
            case 0xAC09:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(620, readFrameValue(data)));
                }
                break;
            case 0xAC0A:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(621, readFrameValue(data)));
                }
                break;
            // 0xAC0B to 0xAC0F wrap the readFrameValue result in a bean, and a value of exactly 1
            // means enabled.
            case 0xAC0B:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(622,
                            new AutoBpIntervalInfo(readFrameValue(data))));
                }
                break;
            case 0xAC0C:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(623,
                            new ContinuousHeartRate(readFrameValue(data) == 1)));
                }
                break;
            case 0xAC0D:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(624,
                            new AutoStress(readFrameValue(data) == 1)));
                }
                break;
            case 0xAC0E:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(625,
                            new AutoMood(readFrameValue(data) == 1)));
                }
                break;
            case 0xAC0F:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(626,
                            new AutoBp(readFrameValue(data) == 1)));
                }
                break;
            // Byte 5 is the alarm status and byte 6 the heart-rate value.
            case 0xAC10:
                if (data.length >= 7) {
                    int heartRateStatus = data[5] & 0xFF;
                    int heartRateValue = data[6] & 0xFF;
                    UteListenerManager.getInstance().onNotify(new Notify(655,
                            new HeartRateAlarmStatus(heartRateStatus, heartRateValue)));
                }
                break;
            // Bytes 5..8 hold a big-endian timestamp, byte 9 the wearing state and byte 10 its
            // value.
            case 0xAC11:
                if (data.length >= 11) {
                    int timestamp = ((data[5] & 0xFF) << 24)
                            | ((data[6] & 0xFF) << 16)
                            | ((data[7] & 0xFF) << 8)
                            | (data[8] & 0xFF);
                    int wearingState = data[9] & 0xFF;
                    int wearingValue = data[10] & 0xFF;
                    UteListenerManager.getInstance().onNotify(new Notify(663,
                            new WearingStateInfo(timestamp, wearingState, wearingValue)));
                }
                break;
            // Live health reading: bytes 5..8 hold a timestamp, the last byte holds test-state
            // flags, and typed records follow from byte 9.
            case 0xAC12: {
                if (data.length < 10) {
                    break;
                }
                int timestamp = ((data[5] & 0xFF) << 24)
                        | ((data[6] & 0xFF) << 16)
                        | ((data[7] & 0xFF) << 8)
                        | (data[8] & 0xFF);
                // The flags come from the frame's last byte, whatever the declared length in byte
                // 4.
                int healthFlags = data[data.length - 1] & 0xFF;
                DeviceHealthDataInfo info = new DeviceHealthDataInfo();
                info.setTimestamp(timestamp);
                info.setTestState(healthFlags);

                int packetType = 0;
                int dataType = 2;
                int payloadType = 1;
                // The records end at data[4] + 4, and Math.max keeps the range from starting after
                // it ends. Example: data[4] 20 copies bytes 9..23; copyOfRange pads with zeros if
                // the frame is shorter.
                byte[] payload = Arrays.copyOfRange(data, 9, Math.max((data[4] & 0xFF) + 4, 9));
                ArrayList parsed = DataPacketUtil.parseDataPackets(packetType, dataType, payloadType, payload);
                int recordIndex = 0;
                while (recordIndex < parsed.size()) {
                    DevicePacketDataInfo packetInfo = (DevicePacketDataInfo) parsed.get(recordIndex);
                    int recordType = packetInfo.getFlag();
                    int recordLen = packetInfo.getLength();
                    byte[] recordPayload = packetInfo.getPacketData();
                    int recordValue = packetInfo.getPacketValue();
                    // Each record's flag is a single bit value that picks one field; unlisted
                    // flags are ignored, and a later record with the same flag overwrites an
                    // earlier one.
                    switch (recordType) {
                        case 1:
                            info.setHeartRateValue(recordValue);
                            break;
                        case 2:
                            info.setBloodOxygenValue(recordValue);
                            break;
                        case 4:
                            info.setEcgValue(recordValue);
                            break;
                        case 8:
                            info.setHrvValue(recordValue);
                            break;
                        case 16:
                            info.setStressValue(recordValue);
                            break;
                        case 32: {
                            // Temperature is sent in hundredths, e.g. 3655 becomes 36.55.
                            float temperature = (float) recordValue / 100.0f;
                            info.setBodyTemperature(temperature);
                            break;
                        }
                        case 64: {
                            // Blood pressure needs two payload bytes, the first passed to
                            // setSystolicPressure and the second to setDiastolicPressure; a
                            // shorter record is skipped.
                            if (recordPayload == null || recordPayload.length < 2) {
                                break;
                            }
                            packetType = (recordPayload[0] & 0xFF);
                            int diastolic = recordPayload[1] & 0xFF;
                            info.setSystolicPressure(packetType);
                            info.setDiastolicPressure(diastolic);
                            break;
                        }
                        case 128:
                            info.setMoodValue(recordValue);
                            break;
                    }
                    recordIndex++;
                }
                // One notification per frame, sent after all records are applied.
                Notify notify = new Notify(673, info);
                UteListenerManager.getInstance().onNotify(notify);
                break;
            }
            case 0xAC13:
                if (data.length >= 7) {
                    int alarmStatus = data[5] & 0xFF;
                    int alarmValue = data[6] & 0xFF;
                    UteListenerManager.getInstance().onNotify(new Notify(672,
                            new BloodOxygenAlarmStatus(alarmStatus, alarmValue)));
                }
                break;
            // The interval is the raw byte 5, not read through readFrameValue, so it is limited to
            // 0..255.
            case 0xAC14:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(676,
                            new AutoBloodSugarInterval(data[5] & 0xFF)));
                }
                break;
            // Byte 5 equal to 1 enables automatic blood-sugar testing.
            case 0xAC15:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(675,
                            new AutoBloodSugar((data[5] & 0xFF) == 1)));
                }
                break;
            // Unknown commands are dropped without a notification or signal.
            default:
                break;
        }
    }

}
