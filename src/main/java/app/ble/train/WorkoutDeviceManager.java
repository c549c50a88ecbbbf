/*
 * Decodes workout-related notifications from a connected device and serves request methods that
 * wait for those replies. Each inbound frame carries a two-byte flag at indexes 2 and 3;
 * onReceiveData, onReceiveWorkOutManage and onReceiveDeviceOperator switch on it, gather
 * multi-fragment payloads into a per-flag byte buffer, and on the end marker parse that buffer
 * into a bean. Request methods such as getRecordSummary or startGpsDownload reset the matching
 * buffer and result field, preset responseCode to 408, then wait on a latch list that the matching
 * receive case signals after storing its result and a new code. Unsolicited reports are parsed the
 * same way but pushed to UteListenerManager as Notify objects instead of waking a waiter. All
 * state lives in public mutable fields of one shared instance, so a second request of the same
 * kind started before the first ends resets the same buffer and result.
 */
package app.ble.train;

import android.os.HandlerThread;

import androidx.camera.camera2.internal.f2_2;

import app.ble.impl.BleWriteHandler;
import dial.elements.DialHelpers;
import app.transfer.SubPackageSender;
import util.HexLogHelper;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.GPSData;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.GpsUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all decoding state as public fields: receive methods write buffers, result objects and
 * responseCode, and the request methods read them once their latch is signalled. Nothing guards
 * these fields, so their consistency rests on the order of reset, wait, signal and read described
 * on each method.
 */
public final class WorkoutDeviceManager {

    /**
     * Shared instance created lazily by getInstance; because the constructor is public, code that
     * builds its own manager gets separate buffers and latches that the shared instance never
     * sees.
     */
    public static WorkoutDeviceManager instance;

    /**
     * Synchronized so that two threads calling it at once cannot both see null and build two
     * managers; after the first call it returns the same object unless the public instance field
     * is reassigned.
     */
    public static synchronized WorkoutDeviceManager getInstance() {
        if (instance == null) {
            instance = new WorkoutDeviceManager();
        }
        return instance;
    }

    /**
     * Obtains a HandlerThread and builds the BleWriteHandler on its looper, passing this manager
     * and 1; the handler field is final and so is set only here, once per manager.
     */
    public WorkoutDeviceManager() {
        final HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        handler = new BleWriteHandler(this, handlerThread.getLooper(), 1);
    }

    public final BleWriteHandler handler;

    /**
     * Last send type and send code passed to sendData; sendType starts at 0 and sendCode at 0x01e5
     * until the first call replaces them.
     */
    public int sendType = 0;
    public int sendCode = 0x01e5;
    /**
     * Outcome of the latest request: request methods preset 408 before waiting, successful receive
     * cases set 100000, and the GPS download sets 701 when its buffer is too short or the file
     * write fails. The value is read right after the wait, so whatever was stored last is
     * returned, including a code left by a reply of another kind.
     */
    public int responseCode = 0x0198;
    /**
     * Reassembly buffers, one per frame flag: the fragment with subType 0 replaces the buffer,
     * later fragments are combined onto it with copyTwoArrays, and the end marker triggers parsing
     * of the whole buffer. Each starts as an empty array, so it is not null before the first
     * fragment arrives.
     */
    public byte[] deviceOperatorBuffer = new byte[0];
    public byte[] autoOperatorBuffer = new byte[0];
    public byte[] recordDataBuffer = new byte[0];
    public byte[] recordSummaryBuffer = new byte[0];
    public byte[] recordDetailBuffer = new byte[0];
    public byte[] recordSummaryReportBuffer = new byte[0];
    public byte[] workoutPaceBuffer = new byte[0];
    public byte[] workoutRealTimeBuffer = new byte[0];
    public byte[] gpsFileBuffer = new byte[0];
    public byte[] workOutManageBuffer = new byte[0];
    public byte[] workOutManageAutoBuffer = new byte[0];
    /**
     * Receives found, start, progress, completed and fail events for the GPS download; set by
     * startGpsDownload and used only from the 0xAA09 case, which checks it for null before each
     * call.
     */
    public FileService.MultiCallback fileCallback;
    /**
     * Output file for the converted GPS track, returned by fileCallback.onStart when the first
     * 0xAA09 fragment arrives; startGpsDownload clears it, and the continuation and end branches
     * read it, so a download relies on that first fragment having set it.
     */
    public File gpsFile;
    /**
     * gpsFileSize is the header's file size plus the 12 header bytes, and totalProgress is that
     * size divided by the MTU minus 6, giving the step total reported to onProgress.
     */
    public int gpsFileSize = 0;
    public int totalProgress = 0;
    /**
     * Running sum of the distance fields decoded by parseRecordDetail; it persists across calls so
     * successive index pages of one record continue the total, and getRecordDetail resets it only
     * when a request asks for index 0.
     */
    public int cumulativeDistance = 0;

    /**
     * Latch lists handed to CountDownLatchUtil: a request method waits on one list, the receive
     * case for its reply signals the same list, and the waiter then removes the latch. Pairings
     * include recordLatch with 0xAA01, recordSummaryLatch with 0xAA02, recordDetailLatch with
     * 0xAA03, workoutPaceLatch with 0xAA04 and gpsFileLatch with 0xAA09.
     */
    public final ArrayList deviceOperatorLatch = new ArrayList<>();
    public final ArrayList deviceOperatorStateLatch = new ArrayList<>();
    public final ArrayList recordLatch = new ArrayList<>();
    public final ArrayList recordSummaryLatch = new ArrayList<>();
    public final ArrayList recordDetailLatch = new ArrayList<>();
    public final ArrayList workoutRealTimeLatch = new ArrayList<>();
    /**
     * Payload of the latest sendData call, kept after it is queued; null until the first call.
     */
    public byte[] allSendData = null;
    public final ArrayList workoutPaceLatch = new ArrayList<>();
    public final ArrayList workoutAbilityLatch = new ArrayList<>();
    public final ArrayList operatorTypeLatch = new ArrayList<>();
    public final ArrayList sportTypeLatch = new ArrayList<>();
    public final ArrayList gpsFileLatch = new ArrayList<>();
    public final ArrayList workOutManageLatch = new ArrayList<>();
    public final ArrayList workOutManageInfoLatch = new ArrayList<>();
    public boolean spareFlagS = false;
    public final ArrayList spareLatchT = new ArrayList<>();
    public final ArrayList spareLatchU = new ArrayList<>();
    public final ArrayList runPlanLatch = new ArrayList<>();
    public final ArrayList swimPoolLengthLatch = new ArrayList<>();
    public final ArrayList operationTimeLatch = new ArrayList<>();
    public final ArrayList runwayLengthLatch = new ArrayList<>();

    /**
     * Latest parsed results: receive cases assign a fresh object after parsing, and request
     * methods return whatever object is here when their wait ends, which is the empty object they
     * created themselves if no reply arrived.
     */
    public WorkoutAbility workoutAbility;
    public RecordGpsInfo recordGpsInfo;
    public RecordSummary recordSummary;
    public Record record;
    public RecordDetail recordDetail;
    public WorkoutPace workoutPace;
    public DeviceOperator deviceOperator;
    public WorkoutLength workoutLength;
    public WorkOutManageInfo workOutManageInfo;
    /**
     * Future returned by startGpsDownload, created anew on each call and marked done only after
     * the wait on gpsFileLatch ends.
     */
    public FutureImpl _2AF5_Future;

    /**
     * Set to true by every 0xAA09 frame and back to false at the start of startGpsDownload, so it
     * tells whether any GPS fragment has arrived since the current download began.
     */
    public boolean gpsDownloadStarted = false;

    /** Converts the downloaded GPS record of the manager into GPSData items and appends them as one list. */
    public static void collectGpsData(WorkoutDeviceManager manager, ArrayList gpsDataLists) {
        // Items are built into a local list first, and that list is added to gpsDataLists only
        // when the record has at least one item, so a null or empty record leaves gpsDataLists
        // unchanged while the logs still run.
        final ArrayList<GPSData> tempGpsDataList = new ArrayList<>();
        final RecordGpsInfo recordGpsInfo = manager.recordGpsInfo;
        LogUtils.i("下载GPS文件 下载完成 recordGpsInfo =" + new Gson().toJson(recordGpsInfo));
        if (recordGpsInfo != null) {
            // Item timestamps are offsets added onto the record start, so each point's time is a
            // running sum: start 1000 with offsets 0, 5 and 5 gives 1000, 1005 and 1010 before
            // formatting.
            int startTime = recordGpsInfo.getStartTime();
            final List<RecordGpsInfo.DataItem> dataItemList = recordGpsInfo.getDataItemList();
            if (dataItemList != null && dataItemList.size() > 0) {
                LogUtils.i("下载GPS文件 下载完成 gpsDataList size=" + dataItemList.size());
                for (RecordGpsInfo.DataItem dataItem : dataItemList) {
                    startTime += dataItem.getTimeStamp();
                    final GPSData gpsData = new GPSData();
                    gpsData.setStartTime(CalendarUtils.formatDate(startTime));
                    // Coordinates arrive as integers in units of 1e-7 degree, so 225432100 becomes
                    // 22.54321.
                    gpsData.setGpsLatitude(dataItem.getGpsLatitude() / 1E07);
                    gpsData.setGpsLongitude(dataItem.getGpsLongitude() / 1E07);
                    gpsData.setAccuracy(dataItem.getAccuracy());
                    gpsData.setBearing(dataItem.getBearing());
                    gpsData.setSpeed(dataItem.getSpeed());
                    tempGpsDataList.add(gpsData);
                }
                gpsDataLists.add(tempGpsDataList);
            }
        }
        LogUtils.i("下载GPS文件 下载完成 gpsDataList =" + new Gson().toJson(gpsDataLists));
        LogUtils.i("下载GPS文件 下载完成 tempGspDataList size=" + tempGpsDataList.size());
    }

    /**
     * Dispatches record, pace, ability, GPS, length, acknowledgement and real-time frames by the
     * flag in bytes 2 and 3. Most 0xAA flags use a two-byte subType at indexes 4 and 5 with
     * payload from index 6, while the 0xAC report flags use a one-byte subType at index 4 with
     * payload from index 5; unknown flags reach the default and are ignored. value must be long
     * enough for the indexes its case reads, at least 6 bytes for any 0xAA fragment.
     */
    public final void onReceiveData(byte[] value) {
        // Each byte is masked because Java bytes are signed: value[2] = 0xAA is -86 and shifts to
        // a negative number, but masking with 0xFF00 leaves 0xAA00; OR-ing value[3] = 0x01 gives
        // 0xAA01.
        final int byte2Shifted = (value[2] << 8) & 0xFF00;
        final int byte3 = value[3] & 0xFF;
        final int flag = byte2Shifted | byte3; // 标志位

        switch (flag) {
            case 0xAA01: {
                // subType sequences a transfer: 0 starts a new buffer, any other value except
                // 0xFDFD appends, and 0xFDFD ends it. A record arriving as subTypes 0, 1 and
                // 0xFDFD is parsed from the payloads of the first two frames only, since the end
                // frame's payload is not added.
                final int subType = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (subType == 0xFDFD) {
                    final int bleCrc = value[6];
                    final StringBuilder builder = new StringBuilder("mRecordData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.recordDataBuffer, builder);
                    final byte[] dataA = this.recordDataBuffer;
                    final Record record = new Record();
                    // Layout is a two-byte big-endian count, then fixed 8-byte items. A buffer
                    // shorter than 2 bytes leaves an empty Record that is still stored and
                    // signalled with 100000.
                    if (dataA != null && dataA.length >= 2) {
                        // count is taken from the header as sent and is not compared with how many
                        // items follow.
                        final int count = ((dataA[0] << 8) & 0xFF00) | (dataA[1] & 0xFF);
                        record.setCount(count);
                        final int totalLength = dataA.length - 2;
                        final byte[] fieldData = new byte[totalLength];
                        final ArrayList<Record.RecordItem> recordItems = DialHelpers.copyBytesToList(dataA, 2, 0, fieldData, totalLength);
                        // Stops when fewer than 8 bytes remain, so a trailing partial item is
                        // dropped: 18 buffer bytes leave 16 after the count, giving items at
                        // offsets 0 and 8. Each item is heart rate (2 bytes), start time (2
                        // bytes), then one byte each for step, calories, step frequency and
                        // distance.
                        for (int i = 0; i + 8 <= totalLength; i += 8) {
                            final int heartRate = ((fieldData[i] << 8) & 0xFF00) | (fieldData[i + 1] & 0xFF);
                            final int startTime = ((fieldData[i + 2] << 8) & 0xFF00) | (fieldData[i + 3] & 0xFF);
                            final int step = fieldData[i + 4] & 0xFF;
                            final int calories = fieldData[i + 5] & 0xFF;
                            final int stepFrequency = fieldData[i + 6] & 0xFF;
                            final int distance = fieldData[i + 7] & 0xFF;

                            final Record.RecordItem recordItem = new Record.RecordItem(heartRate, startTime, step, calories, stepFrequency, distance);
                            recordItems.add(recordItem);
                        }
                        record.setRecordItemList(recordItems);
                        LogUtils.i("record  =" + new Gson().toJson(record));
                    }
                    // The result and code are stored before the signal so that getRecord, waiting
                    // on recordLatch, sees them when it resumes.
                    this.record = record;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(recordLatch);
                } else {
                    // A subType of 0 discards whatever an earlier, possibly unfinished transfer
                    // left and starts over with this frame's payload.
                    if (subType == 0) {
                        final byte[] bytes = new byte[value.length - 6];
                        System.arraycopy(value, 6, bytes, 0, bytes.length);
                        recordDataBuffer = bytes;
                    } else {
                        // Any other subType is treated as the next fragment in arrival order and
                        // combined onto the buffer with copyTwoArrays.
                        final byte[] tempData = new byte[value.length - 6];
                        System.arraycopy(value, 6, tempData, 0, tempData.length);
                        recordDataBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordDataBuffer, tempData);
                    }
                }
            }
            break;
            case 0xAA02: {
                final int subType = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (subType == 0xFDFD) {
                    final int bleCrc = value[6];
                    final StringBuilder builder = new StringBuilder("mRecordSummaryData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), recordSummaryBuffer, builder);
                    // analyRecordSummaryData parses the buffer as tagged packets with one-byte
                    // flags; the summary replaces the empty one getRecordSummary created, and the
                    // latch then wakes that method.
                    recordSummary = analyRecordSummaryData(recordSummaryBuffer);
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(recordSummaryLatch);
                } else {
                    if (subType == 0) {
                        final byte[] bytes = new byte[value.length - 6];
                        System.arraycopy(value, 6, bytes, 0, bytes.length);
                        recordSummaryBuffer = bytes;
                    } else {
                        final byte[] tempData = new byte[value.length - 6];
                        System.arraycopy(value, 6, tempData, 0, tempData.length);
                        recordSummaryBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordSummaryBuffer, tempData);
                    }
                }
            }
            break;
            case 0xAA03: {
                final int subType = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (subType == 0xFDFD) {
                    final int bleCrc = value[6];
                    final StringBuilder builder = new StringBuilder("mRecordDetailData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), recordDetailBuffer, builder);
                    // parseRecordDetail also advances cumulativeDistance, so the order in which
                    // detail pages are requested affects the distances stored on their entries.
                    recordDetail = parseRecordDetail(recordDetailBuffer);
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(recordDetailLatch);
                } else {
                    if (subType == 0) {
                        final byte[] bytes = new byte[value.length - 6];
                        System.arraycopy(value, 6, bytes, 0, bytes.length);
                        recordDetailBuffer = bytes;
                    } else {
                        final byte[] tempData = new byte[value.length - 6];
                        System.arraycopy(value, 6, tempData, 0, tempData.length);
                        recordDetailBuffer = ByteDataUtil.getInstance().copyTwoArrays(recordDetailBuffer, tempData);
                    }
                }
            }
            break;
            case 0xAA04: {
                final int subType = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (subType == 0xFDFD) {
                    final int bleCrc = value[6];
                    final StringBuilder builder = new StringBuilder("mWorkoutPaceData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.workoutPaceBuffer, builder);
                    final byte[] dataA = this.workoutPaceBuffer;
                    final WorkoutPace workoutPace = new WorkoutPace();
                    // Layout is record id (2 bytes, big-endian), pace index (1 byte), then 8-byte
                    // entries; fewer than 3 bytes gives an empty WorkoutPace that is still stored
                    // and signalled.
                    if (dataA != null && dataA.length >= 3) {
                        final int recordId = ((dataA[0] << 8) & 0xFF00) | (dataA[1] & 0xFF);
                        final int paceIndex = dataA[2] & 0xFF;
                        workoutPace.setRecordId(recordId);
                        workoutPace.setPaceIndex(paceIndex);
                        final int totalLength = dataA.length - 3;
                        final byte[] fieldData = new byte[totalLength];
                        final ArrayList<WorkoutPace.PaceData> paceDataList = DialHelpers.copyBytesToList(dataA, 3, 0, fieldData, totalLength);
                        // Each entry is pace time and distance as single bytes, then measure,
                        // heart rate and step frequency as big-endian 16-bit values; bytes short
                        // of a full 8 are skipped, so 3 + 20 buffer bytes yield two entries.
                        for (int i = 0; i + 8 <= totalLength; i += 8) {
                            final int paceTime = fieldData[i] & 0xFF;
                            final int distance = fieldData[i + 1] & 0xFF;
                            final int measure = ((fieldData[i + 2] << 8) & 0xFF00) | (fieldData[i + 3] & 0xFF);
                            final int heartRate = ((fieldData[i + 4] << 8) & 0xFF00) | (fieldData[i + 5] & 0xFF);
                            final int stepFrequency = ((fieldData[i + 6] << 8) & 0xFF00) | (fieldData[i + 7] & 0xFF);
                            final WorkoutPace.PaceData paceData = new WorkoutPace.PaceData(paceTime, distance, measure, heartRate, stepFrequency);
                            paceDataList.add(paceData);
                        }
                        workoutPace.setPaceDataList(paceDataList);
                        LogUtils.i("WorkoutPace  =" + new Gson().toJson(workoutPace));
                    }
                    this.workoutPace = workoutPace;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(workoutPaceLatch);
                } else {
                    if (subType == 0) {
                        final byte[] bytes = new byte[value.length - 6];
                        System.arraycopy(value, 6, bytes, 0, bytes.length);
                        workoutPaceBuffer = bytes;
                    } else {
                        final byte[] tempData = new byte[value.length - 6];
                        System.arraycopy(value, 6, tempData, 0, tempData.length);
                        workoutPaceBuffer = ByteDataUtil.getInstance().copyTwoArrays(workoutPaceBuffer, tempData);
                    }
                }
            }
            break;
            case 0xAA07: { // 运动能力
                final WorkoutAbility workoutAbility = new WorkoutAbility();
                // Ability values are not fragmented: one frame holds them all. value[4] is a byte
                // count, clamped to the bytes actually present after index 5, so an inflated count
                // cannot read past the frame.
                if (value.length >= 5) {
                    final ArrayList<Integer> list = new ArrayList<>();
                    final int n = Math.min(value[4] & 0xFF, value.length - 5);
                    final byte[] bytes = new byte[value.length - 5];
                    System.arraycopy(value, 5, bytes, 0, bytes.length);

                    // j full 3-byte values and l leftover bytes: n = 7 gives j = 2 and l = 1, so
                    // two 24-bit values and one single-byte value.
                    final int j = n / 3;
                    final int l = n % 3;

                    // three bytes per value, least significant byte first
                    int baseIndex;
                    // The value is added in the loop's update clause, after the body has computed
                    // baseIndex and highBytes for the same i. Bytes 0x10 0x27 0x00 give 0x10 |
                    // 0x2700 | 0x000000 = 10000.
                    int highBytes;
                    for (int i = 0; i < j; list.add(bytes[baseIndex] & 0xFF | highBytes), i += 1) {
                        baseIndex = i * 3;
                        highBytes = ((bytes[baseIndex + 2] & 0xFF) << 16) | ((bytes[baseIndex + 1] & 0xFF) << 8);
                    }

                    // A one-byte tail is taken as is; a two-byte tail is read low byte first like
                    // the full values, so 0xE8 0x03 gives 1000.
                    if (l != 0) {
                        final int tailIndex = j * 3;
                        final int val = l == 1 ?
                            (bytes[tailIndex] & 0xFF) :
                            ((bytes[tailIndex + 1] & 0xFF) << 8) | (bytes[tailIndex] & 0xFF);
                        list.add(val);
                    }
                    workoutAbility.setAbilityList(list);
                }
                // The ability is stored, persisted through SPUtil and signalled even when the
                // frame is shorter than 5 bytes, in which case it holds no list.
                this.workoutAbility = workoutAbility;
                SPUtil.getInstance().setWorkoutAbility(this.workoutAbility);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(workoutAbilityLatch);
                break;
            }
            case 0xAA09: {//下载GPS文件
                // Marked on every GPS frame before the subType is examined, the end frame
                // included.
                gpsDownloadStarted = true;
                final int subType = ((value[4] << 8) & 0xFF00) | (value[5] & 0xFF);
                if (subType == 0xFDFD) {
                    final int bleCrc = value[6];
                    final StringBuilder builder = new StringBuilder("mDownloadRecordGpsFileData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), gpsFileBuffer, builder);
                    final byte[] dataA = gpsFileBuffer;

                    // The first 12 bytes are the header (start time, end time and file size, each
                    // 4 bytes big-endian); a shorter buffer fails the download with code 701 and
                    // wakes startGpsDownload without parsing.
                    if (dataA == null || dataA.length < 12) {
                        if (fileCallback != null) {
                            fileCallback.onFail(701, new Throwable("no data"));
                        }
                        responseCode = 701;
                        CountDownLatchUtil.getInstance().mySignal(gpsFileLatch);
                        return;
                    }

                    // Packets are read from offset 12, just past the header; the flags they carry
                    // are matched below as single values 0x01 to 0x0D.
                    final ArrayList<DevicePacketDataInfo> gpsPackageList = DataPacketUtil.parseDataPackets(12, 1, 1, dataA);

                    final RecordGpsInfo recordGpsInfo = new RecordGpsInfo();
                    // The length check above already guarantees at least 12 bytes here, so the
                    // header reads at indexes 0 to 11 stay in range.
                    if (dataA.length != 0) {
                        final ArrayList<RecordGpsInfo.DataItem> recordGpsItems = new ArrayList<>();
                        int k = 0;

                        // k walks the header four bytes at a time, most significant first; 0x00
                        // 0x00 0x01 0x00 reads as 256.
                        final int startTime = ((dataA[k++] & 0xFF) << 24) |
                                ((dataA[k++] & 0xFF) << 16) |
                                ((dataA[k++] & 0xFF) << 8) |
                                (dataA[k++] & 0xFF);

                        final int endTime = ((dataA[k++] & 0xFF) << 24) |
                                ((dataA[k++] & 0xFF) << 16) |
                                ((dataA[k++] & 0xFF) << 8) |
                                (dataA[k++] & 0xFF);

                        final int fileSize = ((dataA[k++] & 0xFF) << 24) |
                                ((dataA[k++] & 0xFF) << 16) |
                                ((dataA[k++] & 0xFF) << 8) |
                                (dataA[k++] & 0xFF);

                        recordGpsInfo.setStartTime(startTime);
                        recordGpsInfo.setEndTime(endTime);
                        recordGpsInfo.setFileSize(fileSize);
                        // One DataItem collects fields from consecutive packets until a 0x0D
                        // packet closes it; a field repeated before that overwrites the earlier
                        // value, and packets with other flags are ignored.
                        RecordGpsInfo.DataItem dataItem = new RecordGpsInfo.DataItem();
                        for (int i = 0; i < gpsPackageList.size(); i++) {
                            final int packetFlag = gpsPackageList.get(i).getFlag();
                            final int packetLength = gpsPackageList.get(i).getLength();
                            final byte[] packetData = gpsPackageList.get(i).getPacketData();
                            final int packetValue = gpsPackageList.get(i).getPacketValue();
                            switch (packetFlag) {
                                case 0x01: {
                                    dataItem.setSpeed(packetValue);
                                    break;
                                }
                                case 0x02: {
                                    dataItem.setDistance(packetValue);
                                    break;
                                }
                                case 0x03: {
                                    dataItem.setAltitude(packetValue);
                                    break;
                                }
                                case 0x04: {
                                    dataItem.setTotalDistance(packetValue);
                                    break;
                                }
                                case 0x05: {
                                    dataItem.setStartTime(packetValue);
                                    break;
                                }
                                case 0x06: {
                                    dataItem.setEndTime(packetValue);
                                    break;
                                }
                                case 0x07: {
                                    dataItem.setGpsLatitude(packetValue);
                                    break;
                                }
                                case 0x08: {
                                    dataItem.setGpsLongitude(packetValue);
                                    break;
                                }
                                case 0x09: {
                                    dataItem.setGcj02Latitude(packetValue);
                                    break;
                                }
                                case 0x0A: {
                                    dataItem.setGcj02Longitude(packetValue);
                                    break;
                                }
                                case 0x0B: {
                                    dataItem.setBearing(packetValue);
                                    break;
                                }
                                case 0x0C: {
                                    dataItem.setAccuracy(packetValue);
                                    break;
                                }
                                case 0x0D: {// timestamp closes the current item
                                    dataItem.setTimeStamp(packetValue);
                                    recordGpsItems.add(dataItem);
                                    dataItem = new RecordGpsInfo.DataItem();
                                    break;
                                }
                            }
                        }
                        // Fields after the last 0x0D packet belong to no closed item and are not
                        // in the list.
                        recordGpsInfo.setDataItemList(recordGpsItems);
                        LogUtils.i("analyDownloadRecordGpsFileData2 RecordGpsInfo =" + new Gson().toJson(recordGpsInfo));
                    }
                    // Stored before the conversion, so collectGpsData can read the decoded track
                    // even if the file write below fails.
                    this.recordGpsInfo = recordGpsInfo;
                    final int uteStartTime = recordGpsInfo.getStartTime();
                    final int uteEndTime = recordGpsInfo.getEndTime();
                    LogUtils.i(android.support.v4.media.a_2.d(uteStartTime, "startTimeA=", ",")
                            .append(CalendarUtils.timesStampToDate(uteStartTime)).append(",endTimeA=")
                            .append(uteEndTime).append(",").append(CalendarUtils.timesStampToDate(uteEndTime))
                            .toString());
                    // Conversion into the output file starts here: a 32-byte header, then 30 bytes
                    // for the first point and 15 bytes for each later point.
                    final List<RecordGpsInfo.DataItem> gpsDataList = recordGpsInfo.getDataItemList();
                    final int gpsCount = gpsDataList.size();
                    // allWtOriginData starts as the 32-byte header and grows through copyTwoArrays
                    // with each point; wtOriginData is the single 30-byte block for point 0.
                    byte[] allWtOriginData = new byte[32];
                    final byte[] wtOriginData = new byte[30];
                    // (gpsCount + 1) * 15 equals the body length after the header whenever there
                    // is at least one point, since the first point takes twice 15 bytes: 3 points
                    // give 30 + 15 + 15 = 60 = 4 * 15.
                    final long length = (gpsCount + 1) * 15;
                    int startTime = uteStartTime;
                    LogUtils.i("count=" + gpsCount + ",length=" + length);
                    // The length is written low byte first into header bytes 0 to 7; for 60 only
                    // byte 0 is non-zero (0x3C).
                    allWtOriginData[7] = (byte) ((length >> 56) & 0xff);
                    allWtOriginData[6] = (byte) ((length >> 48) & 0xff);
                    allWtOriginData[5] = (byte) ((length >> 40) & 0xff);
                    allWtOriginData[4] = (byte) ((length >> 32) & 0xff);
                    allWtOriginData[3] = (byte) ((length >> 24) & 0xff);
                    allWtOriginData[2] = (byte) ((length >> 16) & 0xff);
                    allWtOriginData[1] = (byte) ((length >> 8) & 0xff);
                    allWtOriginData[0] = (byte) (length & 0xff);
                    // Header bytes 8 to 14 hold fixed values written low byte first in pairs;
                    // bytes 15 to 31 stay zero.
                    allWtOriginData[9] = (byte) 0;
                    allWtOriginData[8] = (byte) 5;
                    allWtOriginData[11] = (byte) 0;
                    allWtOriginData[10] = (byte) 63;
                    allWtOriginData[13] = (byte) 0;
                    allWtOriginData[12] = (byte) 1;
                    allWtOriginData[14] = (byte) 0;
                    // Previous-point state for the deltas: all start at 0 and are updated once
                    // point 0 is written, so point 1's deltas are measured from point 0.
                    int lastSpeed = 0;
                    int lastLatitude = 0;
                    int lastLongitude = 0;
                    int lastAccuracy = 0;
                    for (int i = 0; i < gpsCount; i++) {
                        final RecordGpsInfo.DataItem dataItem = gpsDataList.get(i);
                        final int speed = dataItem.getSpeed();
                        final int distance = dataItem.getDistance();
                        final int altitude = dataItem.getAltitude();
                        final int totalDistance = dataItem.getTotalDistance();
                        final int endTime = dataItem.getEndTime();
                        final int gpsLatitude = dataItem.getGpsLatitude();
                        final int gpsLongitude = dataItem.getGpsLongitude();
                        final int gpsGcj02Latitude = dataItem.getGcj02Latitude();
                        final int gpsGcj02Longitude = dataItem.getGcj02Longitude();
                        final int bearing = dataItem.getBearing();
                        final int accuracy = dataItem.getAccuracy();
                        final int timeStamp = dataItem.getTimeStamp();
                        // startTime becomes the header start plus the running sum of item offsets;
                        // only point 0 writes it to the file, while later points write their own
                        // offset.
                        startTime += timeStamp;
                        final StringBuilder itemBuilder = new StringBuilder("").append(i).append(",speed =").append(speed).append(",gpsLatitude =");
                        itemBuilder.append(gpsLatitude).append(",gpsLongitude =").append(gpsLongitude)
                                .append(",bearing =");
                        itemBuilder.append(bearing).append(",accuracy =").append(accuracy).append(",timeStamp =");
                        LogUtils.debug(itemBuilder.append(timeStamp).append(",startTime=").append(startTime)
                                .toString());
                        // Point 0 fills 30 bytes: byte 0 stays zero, bytes 1 to 4 hold startTime
                        // low byte first, bytes 5 to 12 the longitude, bytes 13 to 20 the
                        // latitude, and bytes 21 to 29 stay zero.
                        if (i == 0) {
                            // first point: absolute time and coordinates
                            wtOriginData[4] = (byte) ((startTime >> 24) & 0xFF);
                            wtOriginData[3] = (byte) ((startTime >> 16) & 0xFF);
                            wtOriginData[2] = (byte) ((startTime >> 8) & 0xFF);
                            wtOriginData[1] = (byte) (startTime & 0xFF);
                            // The 8 bytes from double2byte are written in reverse order, element 0
                            // landing at the highest index 12; the latitude below follows the same
                            // pattern in 13 to 20.
                            final byte[] lonBytes = GBUtils.getInstance().double2byte(gpsLongitude / 1E07);
                            wtOriginData[12] = lonBytes[0];
                            wtOriginData[11] = lonBytes[1];
                            wtOriginData[10] = lonBytes[2];
                            wtOriginData[9] = lonBytes[3];
                            wtOriginData[8] = lonBytes[4];
                            wtOriginData[7] = lonBytes[5];
                            wtOriginData[6] = lonBytes[6];
                            wtOriginData[5] = lonBytes[7];
                            final byte[] latBytes = GBUtils.getInstance().double2byte(gpsLatitude / 1E07);
                            wtOriginData[20] = latBytes[0];
                            wtOriginData[19] = latBytes[1];
                            wtOriginData[18] = latBytes[2];
                            wtOriginData[17] = latBytes[3];
                            wtOriginData[16] = latBytes[4];
                            wtOriginData[15] = latBytes[5];
                            wtOriginData[14] = latBytes[6];
                            wtOriginData[13] = latBytes[7];
                            // This branch sets only lastSpeed; the coordinates and accuracy of
                            // point 0 are recorded after the branch, as for every point.
                            allWtOriginData = ByteDataUtil.getInstance().copyTwoArrays(allWtOriginData, wtOriginData);
                            lastSpeed = speed;
                        } else {
                            // following points: increments relative to the previous point
                            final int increaseSpeed = speed - lastSpeed;
                            lastSpeed = speed;

                            final double gpsLatitudeValue = gpsLatitude / 1E07;
                            final double gpsLongitudeValue = gpsLongitude / 1E07;
                            final double lastLatitudeValue = lastLatitude / 1E07;
                            final double lastLongitudeValue = lastLongitude / 1E07;
                            // GpsUtils computes the latitude and longitude distances and the
                            // bearing change from the previous point to this one, both in degrees
                            // after dividing the stored integers by 1e7.
                            final float increaseLatDis = GpsUtils.getLatDistances(gpsLatitudeValue, gpsLongitudeValue, lastLatitudeValue, lastLongitudeValue);
                            final float increaseLonDis = GpsUtils.getLongDistances(gpsLatitudeValue, gpsLongitudeValue, lastLatitudeValue, lastLongitudeValue);
                            final short increaseBearing = GpsUtils.getBearingIncrement(lastLatitudeValue, lastLongitudeValue, gpsLatitudeValue, gpsLongitudeValue);

                            // Accuracy is written as a low-byte delta, like speed.
                            final int increaseAccuracy = accuracy - lastAccuracy;
                            final StringBuilder increaseBuilder = new StringBuilder(" increaseGpsLatitude =").append(gpsLatitude - lastLatitude)
                                    .append(",increaseGpsLongitude =").append(gpsLongitude - lastLongitude).append(",increaseBearing =");
                            increaseBuilder.append(increaseBearing).append(",increaseAccuracy =").append(increaseAccuracy)
                                    .append(",increaseSpeed =");
                            LogUtils.debug(increaseBuilder.append(increaseSpeed).append(",increaseLatDis=").append(increaseLatDis)
                                    .append(",increaseLonDis=").append(increaseLonDis).toString());

                            // Layout of each later point: bytes 0 to 1 the item's own time offset
                            // and 2 to 3 the bearing increment, both low byte first; 4 to 7 the
                            // longitude distance and 8 to 11 the latitude distance, each
                            // float2byte result reversed; 12 the speed delta; 13 the accuracy
                            // delta; 14 stays zero.
                            final byte[] increaseData = new byte[15];
                            // Only the low 16 bits of timeStamp are written, so an offset above
                            // 65535 wraps.
                            increaseData[1] = (byte) ((timeStamp >> 8) & 0xFF);
                            increaseData[0] = (byte) (timeStamp & 0xFF);
                            increaseData[3] = (byte) ((increaseBearing >> 8) & 0xFF);
                            increaseData[2] = (byte) (increaseBearing & 0xFF);
                            final byte[] lonBytes = GBUtils.getInstance().float2byte(increaseLonDis);
                            increaseData[7] = lonBytes[0];
                            increaseData[6] = lonBytes[1];
                            increaseData[5] = lonBytes[2];
                            increaseData[4] = lonBytes[3];
                            final byte[] latBytes = GBUtils.getInstance().float2byte(increaseLatDis);
                            increaseData[11] = latBytes[0];
                            increaseData[10] = latBytes[1];
                            increaseData[9] = latBytes[2];
                            increaseData[8] = latBytes[3];
                            increaseData[13] = (byte) (increaseAccuracy & 0xFF);
                            increaseData[12] = (byte) (increaseSpeed & 0xFF);
                            allWtOriginData = ByteDataUtil.getInstance().copyTwoArrays(allWtOriginData, increaseData);
                            LogUtils.debug(" 增量 longt =" + GBUtils.getInstance().bytes2HexString(lonBytes)
                                    + ",lat=" + GBUtils.getInstance().bytes2HexString(latBytes) + ",increaseBearing="
                                    + GBUtils.getInstance().bytes2HexString(increaseData));
                        }
                        // Recorded after both branches, so each delta uses the point immediately
                        // before it.
                        lastLongitude = gpsLongitude;
                        lastLatitude = gpsLatitude;
                        lastAccuracy = accuracy;
                    }
                    LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(allWtOriginData));
                    // The output file is the one fileCallback.onStart returned for the first
                    // fragment.
                    final File outFile = gpsFile;
                    if (allWtOriginData == null || allWtOriginData.length == 0) {
                        if (fileCallback != null) {
                            fileCallback.onFail(701, new Throwable("数据写入文件失败"));
                        }
                        responseCode = 701;
                        CountDownLatchUtil.getInstance().mySignal(gpsFileLatch);
                        return;
                    }
                    LogUtils.i("writeFile eists=" + outFile.exists() + ",outFile=" + outFile);
                    // A failing createNewFile is only printed; opening the stream below then
                    // decides whether the write fails with 701.
                    if (!outFile.exists()) {
                        try {
                            outFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // FileOutputStream truncates an existing file, so a repeated download replaces
                    // earlier content; try-with-resources closes the stream on both the success
                    // and the failure path.
                    try (OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {
                        os.write(allWtOriginData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (fileCallback != null) {
                            fileCallback.onFail(701, new Throwable("数据写入文件失败"));
                        }
                        responseCode = 701;
                        CountDownLatchUtil.getInstance().mySignal(gpsFileLatch);
                        return;
                    }
                    // On success onCompleted receives the file name, then 100000 is stored before
                    // the latch wakes startGpsDownload.
                    if (fileCallback != null) {
                        fileCallback.onCompleted(gpsFile.getName());
                    }
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(gpsFileLatch);
                } else {
                    if (subType == 0) {
                        // The first fragment's payload begins with the 12-byte header, so payload
                        // bytes 8 to 11 (frame indexes 14 to 17) hold the file size; adding 12
                        // counts the header too, so a size of 488 gives gpsFileSize 500.
                        gpsFileSize = (((value[14] & 0xFF) << 24) | ((value[15] & 0xFF) << 16)
                                | ((value[16] & 0xFF) << 8) | (value[17] & 0xFF)) + 12;
                        // Divides by the MTU minus 6, the 6 matching the frame bytes stripped from
                        // each payload above; with MTU 247 and gpsFileSize 500 this gives 500 /
                        // 241 = 2 after integer truncation.
                        totalProgress = gpsFileSize / (SPUtil.getInstance().getPhoneMtu() - 6);
                        LogUtils.i("gpsFileSize =" + gpsFileSize + ",totalProgress =" + totalProgress + "" + SPUtil.getInstance().getPhoneMtu());
                        final byte[] bytes = new byte[value.length - 6];
                        System.arraycopy(value, 6, bytes, 0, bytes.length);
                        this.gpsFileBuffer = bytes;
                        // The output is announced as one file named recordGpsFile.bin; onStart
                        // supplies the File, and the first progress step is subType + 1 = 1.
                        final String[] fileNames = {"recordGpsFile.bin"};
                        if (fileCallback != null) {
                            fileCallback.onFound(fileNames);
                            final File file = fileCallback.onStart(fileNames[0]);
                            LogUtils.i("onstart file=" + file + ",exists=" + file.exists());
                            gpsFile = file;
                            fileCallback.onProgress(file.getName(), subType + 1, totalProgress);
                        }
                    } else {
                        // Continuation fragments report subType + 1 as the step, so subType acts
                        // as a 0-based fragment index; this branch reads gpsFile, which the first
                        // fragment set through the callback.
                        final byte[] tempData = new byte[value.length - 6];
                        System.arraycopy(value, 6, tempData, 0, tempData.length);
                        gpsFileBuffer = ByteDataUtil.getInstance().copyTwoArrays(gpsFileBuffer, tempData);
                        if (fileCallback != null) {
                            fileCallback.onProgress(gpsFile.getName(), subType + 1, totalProgress);
                        }
                    }
                }
            }
            break;
            case 0xAA0A: {
                // Pool length is one byte at index 5; it is written into the existing
                // workoutLength object, which must be assigned before this reply arrives.
                final int swimPoolLength = value[5] & 0xFF;
                workoutLength.setSwimmingPoolLength(swimPoolLength);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(swimPoolLengthLatch);
            }
            break;
            case 0xAA0B: {
                // Runway length is 16-bit big-endian at indexes 5 and 6, so 0x01 0x90 gives 400;
                // like the pool length it needs workoutLength already assigned.
                final int runwayLength = ((value[5] << 8) & 0xFF00) | (value[6] & 0xFF);
                workoutLength.setRunwayLength(runwayLength);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(runwayLengthLatch);
            }
            break;
            case 0xAB01: {
                // Only the frame with 0xFD at index 4 completes the real-time data send; other
                // 0xAB01 frames are ignored, and index 5 is only logged.
                if ((value[4] & 0xFF) == 0xFD) {
                    androidx.camera.core.processing.util.a_2.g(value[5] & 0xFF,
                            "setWorkoutRealTimeData 完成 bleCrc =");
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(workoutRealTimeLatch);
                }
            }
            break;
            // Plain acknowledgements: no payload is read, the code becomes 100000 and the matching
            // latch is signalled.
            case 0xAB02: {
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(operatorTypeLatch);
            }
            break;
            case 0xAB03: {
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(sportTypeLatch);
            }
            break;
            case 0xAB05: {
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(runPlanLatch);
            }
            break;
            case 0xAB06: {
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(operationTimeLatch);
            }
            break;
            case 0xAC01: {//上报的运动结束记录
                // Unsolicited end-of-workout summary with a one-byte subType at index 4 and
                // payload from index 5; unlike the request replies above, no latch is signalled
                // and the result goes to listeners.
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mRecordSummaryReportData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.recordSummaryReportBuffer, builder);
                    // Packets use one-byte flags; flags not listed below, such as 0x1D, 0x1E, 0x20
                    // to 0x42 or 0x4A, are skipped.
                    final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 1, 1, this.recordSummaryReportBuffer);
                    final RecordSummaryReport recordSummaryReport = new RecordSummaryReport();
                    for (int i = 0; i < packetList.size(); i++) {
                        final int packetFlag = packetList.get(i).getFlag();
                        final int packetValue = packetList.get(i).getPacketValue();
                        switch (packetFlag) {
                            case 0x01: {
                                recordSummaryReport.setRecordId(packetValue);
                                break;
                            }
                            case 0x02: {
                                recordSummaryReport.setStatus(packetValue);
                                break;
                            }
                            case 0x03: {
                                recordSummaryReport.setStartTime(packetValue);
                                break;
                            }
                            case 0x04: {
                                recordSummaryReport.setEndTime(packetValue);
                                break;
                            }
                            case 0x05: {
                                recordSummaryReport.setCalorie(packetValue);
                                break;
                            }
                            case 0x06: {
                                recordSummaryReport.setDistance(packetValue);
                                break;
                            }
                            case 0x07: {
                                recordSummaryReport.setStep(packetValue);
                                break;
                            }
                            case 0x08: {
                                recordSummaryReport.setTotalTime(packetValue);
                                break;
                            }
                            case 0x09: {
                                recordSummaryReport.setSpeed(packetValue);
                                break;
                            }
                            case 0x0A: {
                                recordSummaryReport.setClimb(packetValue);
                                break;
                            }
                            case 0x0B: {//最小心率
                                recordSummaryReport.setHrAbsMinPeak(packetValue);
                                break;
                            }
                            case 0x0C: {//最大心率
                                recordSummaryReport.setHrAbsMaxPeak(packetValue);
                                break;
                            }
                            case 0x0D: {
                                recordSummaryReport.setLoadPeak(packetValue);
                                break;
                            }
                            case 0x0E: {
                                recordSummaryReport.setTrainingEffect(packetValue);
                                break;
                            }
                            case 0x0F: {
                                recordSummaryReport.setOxygenConsumption(packetValue);
                                break;
                            }
                            case 0x10: {
                                recordSummaryReport.setOxygenUptake(packetValue);
                                break;
                            }
                            case 0x11: {
                                recordSummaryReport.setRecoveryTime(packetValue);
                                break;
                            }
                            case 0x12: {
                                recordSummaryReport.setDuration(packetValue);
                                break;
                            }
                            case 0x13: {
                                recordSummaryReport.setWorkoutType(packetValue);
                                break;
                            }
                            case 0x14: {
                                recordSummaryReport.setSwimType(packetValue);
                                break;
                            }
                            case 0x15: {
                                recordSummaryReport.setSwimPullTimes(packetValue);
                                break;
                            }
                            case 0x16: {
                                recordSummaryReport.setSwimPullRate(packetValue);
                                break;
                            }
                            case 0x17: {
                                recordSummaryReport.setSwimPoolLength(packetValue);
                                break;
                            }
                            case 0x18: {
                                recordSummaryReport.setTripTimes(packetValue);
                                break;
                            }
                            case 0x19: {
                                recordSummaryReport.setSwimAverageSwolf(packetValue);
                                break;
                            }
                            case 0x1A: {
                                recordSummaryReport.setTotalDropHeight(packetValue);
                                break;
                            }
                            case 0x1B: {//最高海拔
                                // The altitude fields 0x1B, 0x1C and 0x5B and the slope field 0x57
                                // are converted from the raw packet bytes with bytesToInt instead
                                // of taking packetValue.
                                recordSummaryReport.setHighestAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                break;
                            }
                            case 0x1C: {//最低海拔
                                recordSummaryReport.setLowestAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                break;
                            }
                            case 0x1F: {
                                recordSummaryReport.setAnaerobicSportsEffect(packetValue);
                                break;
                            }
                            case 0x43: {
                                recordSummaryReport.setLongestStreak(packetValue);
                                break;
                            }
                            case 0x44: {
                                recordSummaryReport.setTrippedCount(packetValue);
                                break;
                            }
                            case 0x45: {
                                recordSummaryReport.setAlgType(packetValue);
                                break;
                            }
                            case 0x46: {
                                recordSummaryReport.setFatConsumption(packetValue);
                                break;
                            }
                            case 0x47: {
                                recordSummaryReport.setFatPercentage(packetValue);
                                break;
                            }
                            case 0x48: {
                                recordSummaryReport.setFatWeight(packetValue);
                                break;
                            }
                            case 0x49: {
                                recordSummaryReport.setFitnessAge(packetValue);
                                break;
                            }
                            case 0x4B: {
                                recordSummaryReport.setAvgPace(packetValue);
                                break;
                            }
                            case 0x4C: {
                                recordSummaryReport.setStepFrequency(packetValue);
                                break;
                            }
                            case 0x4D: {
                                recordSummaryReport.setAvgStride(packetValue);
                                break;
                            }
                            case 0x4E: {
                                recordSummaryReport.setPullTime(packetValue);
                                break;
                            }
                            case 0x4F: {
                                recordSummaryReport.setFreeTime(packetValue);
                                break;
                            }
                            case 0x50: {
                                recordSummaryReport.setFloorsUp(packetValue);
                                break;
                            }
                            case 0x51: {
                                recordSummaryReport.setFloorsDown(packetValue);
                                break;
                            }
                            case 0x52: {
                                recordSummaryReport.setForehandCounts(packetValue);
                                break;
                            }
                            case 0x53: {
                                recordSummaryReport.setBackhandCounts(packetValue);
                                break;
                            }
                            case 0x54: {
                                recordSummaryReport.setOverhandCounter(packetValue);
                                break;
                            }
                            case 0x55: {
                                recordSummaryReport.setUnderhandCounter(packetValue);
                                break;
                            }
                            case 0x56: {
                                recordSummaryReport.setContSwingCnt(packetValue);
                                break;
                            }
                            case 0x57: {
                                recordSummaryReport.setAvgSlope(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                break;
                            }
                            case 0x58: {
                                recordSummaryReport.setAvgRunningPower(packetValue);
                                break;
                            }
                            case 0x59: {
                                recordSummaryReport.setAvgGroundContactTime(packetValue);
                                break;
                            }
                            case 0x5A: {
                                recordSummaryReport.setAvgVosc(packetValue);
                                break;
                            }
                            case 0x5B: {
                                recordSummaryReport.setAvgAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                break;
                            }
                            case 0x5C: {
                                recordSummaryReport.setMaxSpeed(packetValue);
                                break;
                            }
                            case 0x5D: {
                                recordSummaryReport.setMinSpeed(packetValue);
                                break;
                            }
                            case 0x5E: {
                                recordSummaryReport.setMaxPace(packetValue);
                                break;
                            }
                            case 0x5F: {
                                recordSummaryReport.setMinPace(packetValue);
                                break;
                            }
                            case 0x60: {
                                recordSummaryReport.setMaxStepFrequency(packetValue);
                                break;
                            }
                            case 0x61: {
                                recordSummaryReport.setMinStepFrequency(packetValue);
                                break;
                            }
                            case 0x62: {
                                recordSummaryReport.setMinSwolf(packetValue);
                                break;
                            }
                            case 0x63: {
                                recordSummaryReport.setMaxSwolf(packetValue);
                                break;
                            }
                            case 0x64: {
                                recordSummaryReport.setHrAbsAvgPeak(packetValue);
                                break;
                            }
                            case 0x65: {
                                recordSummaryReport.setWorkoutExperience(packetValue);
                                break;
                            }
                            case 0x66: {
                                recordSummaryReport.setSportTargetValue(packetValue);
                                break;
                            }
                            case 0x67: {
                                recordSummaryReport.setAerobicEffectFloat(packetValue);
                                break;
                            }
                            case 0x68: {
                                recordSummaryReport.setAnaerobicEffectFloat(packetValue);
                                break;
                            }
                        }
                    }
                    LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(recordSummaryReport));
                    // Delivered with notify code 5897; the buffer is then emptied so bytes from
                    // this report are not carried into the next one.
                    final Notify notify = new Notify(5897, recordSummaryReport);
                    UteListenerManager.getInstance().onNotify(notify);
                    this.recordSummaryReportBuffer = new byte[0];
                } else {
                    // Fragment handling mirrors the 0xAA cases, but the payload starts one byte
                    // earlier, at index 5.
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.recordSummaryReportBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.recordSummaryReportBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.recordSummaryReportBuffer, tempBuffer);
                    }
                }
            }
            break;
            case 0xAC02: {//上报的实时运动数据
                final int subType = value[4] & 0xFF;
                // The report is parsed and sent as notify 5905 only when at least one payload byte
                // was gathered; the buffer is emptied in either case.
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mWorkoutRealTimeDataReport =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.workoutRealTimeBuffer, builder);
                    if (this.workoutRealTimeBuffer != null && this.workoutRealTimeBuffer.length > 0) {
                        final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 1, 1, this.workoutRealTimeBuffer);
                        final WorkoutRealTimeDataReport workoutRealTimeDataReport = new WorkoutRealTimeDataReport();
                        for (int i = 0; i < packetList.size(); i++) {
                            final int packetFlag = packetList.get(i).getFlag();
                            final int packetValue = packetList.get(i).getPacketValue();
                            switch (packetFlag) {
                                case 0x01: {
                                    workoutRealTimeDataReport.setDuration(packetValue);
                                    break;
                                }
                                case 0x02: {//当前心率
                                    workoutRealTimeDataReport.setHeartRate(packetValue);
                                    break;
                                }
                                case 0x03: {//心率区间
                                    workoutRealTimeDataReport.setHeartRateZone(packetValue);
                                    break;
                                }
                                case 0x04: {//当前步数
                                    workoutRealTimeDataReport.setStep(packetValue);
                                    break;
                                }
                                case 0x05: {
                                    workoutRealTimeDataReport.setCadence(packetValue);
                                    break;
                                }
                                case 0x06: {//配速
                                    workoutRealTimeDataReport.setPace(packetValue);
                                    break;
                                }
                                case 0x07: {
                                    workoutRealTimeDataReport.setDistance(packetValue);
                                    break;
                                }
                                case 0x08: {//卡路里
                                    workoutRealTimeDataReport.setCalorie(packetValue);
                                    break;
                                }
                                case 0x09: {
                                    // Rise, altitude, descent (0x19) and slope (0x2F) are
                                    // converted from the raw packet bytes with bytesToInt rather
                                    // than taking packetValue.
                                    workoutRealTimeDataReport.setTotalRise(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                    break;
                                }
                                case 0x0A: {
                                    workoutRealTimeDataReport.setTotalAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                    break;
                                }
                                case 0x0B: {//有氧效果
                                    workoutRealTimeDataReport.setAerobicEffect(packetValue);
                                    break;
                                }
                                case 0x0C: {//无氧效果
                                    workoutRealTimeDataReport.setAnaerobicEffect(packetValue);
                                    break;
                                }
                                case 0x0D: {
                                    workoutRealTimeDataReport.setPerformanceCondition(packetValue);
                                    break;
                                }
                                case 0x0E: {
                                    workoutRealTimeDataReport.setTimeInfo(packetValue);
                                    break;
                                }
                                case 0x0F: {
                                    workoutRealTimeDataReport.setAvgPace(packetValue);
                                    break;
                                }
                                case 0x10: {
                                    workoutRealTimeDataReport.setOperatorType(packetValue);
                                    break;
                                }
                                case 0x11: {
                                    workoutRealTimeDataReport.setRecoveryTime(packetValue);
                                    break;
                                }
                                case 0x12: {
                                    workoutRealTimeDataReport.setOxygenUptake(packetValue);
                                    break;
                                }
                                case 0x13: {
                                    workoutRealTimeDataReport.setEteType(packetValue);
                                    break;
                                }
                                case 0x14: {
                                    workoutRealTimeDataReport.setJumpRopeFrequency(packetValue);
                                    break;
                                }
                                case 0x15: {
                                    workoutRealTimeDataReport.setFatBurnRate(packetValue);
                                    break;
                                }
                                case 0x16: {
                                    workoutRealTimeDataReport.setFatGlycogen(packetValue);
                                    break;
                                }
                                case 0x17: {
                                    workoutRealTimeDataReport.setFatPercent(packetValue);
                                    break;
                                }
                                case 0x18: {
                                    workoutRealTimeDataReport.setFatCalorie(packetValue);
                                    break;
                                }
                                case 0x19: {
                                    workoutRealTimeDataReport.setTotalDescend(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                    break;
                                }
                                case 0x1A: {
                                    workoutRealTimeDataReport.setStride(packetValue);
                                    break;
                                }
                                case 0x1B: {
                                    workoutRealTimeDataReport.setTripTimes(packetValue);
                                    break;
                                }
                                case 0x1C: {
                                    workoutRealTimeDataReport.setSwimPullTimes(packetValue);
                                    break;
                                }
                                case 0x1D: {
                                    workoutRealTimeDataReport.setSwimPullRate(packetValue);
                                    break;
                                }
                                case 0x1E: {
                                    workoutRealTimeDataReport.setSwimType(packetValue);
                                    break;
                                }
                                case 0x1F: {
                                    workoutRealTimeDataReport.setSwimSwolf(packetValue);
                                    break;
                                }
                                case 0x20: {
                                    workoutRealTimeDataReport.setPullTime(packetValue);
                                    break;
                                }
                                case 0x21: {
                                    workoutRealTimeDataReport.setFreeTime(packetValue);
                                    break;
                                }
                                case 0x22: {
                                    workoutRealTimeDataReport.setTripped(packetValue);
                                    break;
                                }
                                case 0x23: {
                                    workoutRealTimeDataReport.setMaxRopeCombo(packetValue);
                                    break;
                                }
                                case 0x24: {
                                    workoutRealTimeDataReport.setCurrRopeCombo(packetValue);
                                    break;
                                }
                                case 0x25: {
                                    workoutRealTimeDataReport.setFloorsUp(packetValue);
                                    break;
                                }
                                case 0x26: {
                                    workoutRealTimeDataReport.setFloorsDown(packetValue);
                                    break;
                                }
                                case 0x27: {
                                    workoutRealTimeDataReport.setForehandCounts(packetValue);
                                    break;
                                }
                                case 0x28: {
                                    workoutRealTimeDataReport.setBackhandCounts(packetValue);
                                    break;
                                }
                                case 0x29: {
                                    workoutRealTimeDataReport.setOverhandCounter(packetValue);
                                    break;
                                }
                                case 0x2A: {
                                    workoutRealTimeDataReport.setUnderhandCounter(packetValue);
                                    break;
                                }
                                case 0x2B: {
                                    workoutRealTimeDataReport.setContSwingCnt(packetValue);
                                    break;
                                }
                                case 0x2C: {
                                    workoutRealTimeDataReport.setRealSpeed(packetValue);
                                    break;
                                }
                                case 0x2D: {
                                    workoutRealTimeDataReport.setSwingMaxSpeed(packetValue);
                                    break;
                                }
                                case 0x2F: {
                                    workoutRealTimeDataReport.setSlope(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                                    break;
                                }
                                case 0x30: {
                                    workoutRealTimeDataReport.setRunningPower(packetValue);
                                    break;
                                }
                                case 0x31: {
                                    workoutRealTimeDataReport.setGroundContactTime(packetValue);
                                    break;
                                }
                                case 0x32: {
                                    workoutRealTimeDataReport.setVosc(packetValue);
                                    break;
                                }
                            }
                        }
                        LogUtils.i("analyWorkoutRealTimeDataReport WorkoutRealTimeDataReport =" + new Gson().toJson(workoutRealTimeDataReport));
                        LogUtils.i("设备上报实时数据 =" + new Gson().toJson(workoutRealTimeDataReport));
                        final Notify notify = new Notify(5905, workoutRealTimeDataReport);
                        UteListenerManager.getInstance().onNotify(notify);
                    }
                    this.workoutRealTimeBuffer = new byte[0];
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.workoutRealTimeBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.workoutRealTimeBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.workoutRealTimeBuffer, tempBuffer);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Handles replies and reports about the workout-mode lists. Its flags 0xAAAA, 0xABAB and
     * 0xACAC are the same values onReceiveDeviceOperator switches on, so the caller must already
     * know which kind of frame it holds before choosing this method. Every case uses a one-byte
     * subType at index 4 with payload from index 5.
     */
    public final void onReceiveWorkOutManage(byte[] value) {
        final int byte2Shifted = (value[2] << 8) & 0xFF00;
        final int byte3 = value[3] & 0xFF;
        final int flag = byte2Shifted | byte3; // 标志位

        switch (flag) {
            case 0xAAAA: {//App 端获取设备端所支持的运动模式
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mWorkOutManageData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.workOutManageBuffer, builder);
                    // Flags are matched as two-byte values such as 0xAA01; the parsers in this
                    // class whose flags are single bytes pass 1 where this call passes 2.
                    final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 2, 1, this.workOutManageBuffer);
                    final WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
                    for (int i = 0; i < packetList.size(); i++) {
                        final int packetFlag = packetList.get(i).getFlag();
                        final int packetLength = packetList.get(i).getLength();
                        final byte[] packetData = packetList.get(i).getPacketData();
                        final int packetValue = packetList.get(i).getPacketValue();
                        switch (packetFlag) {
                            case 0xAA01: {//MaxCount
                                workOutManageInfo.setMaxCount(packetValue);
                                break;
                            }
                            case 0xAA02: {//MinCount
                                workOutManageInfo.setMinCount(packetValue);
                                break;
                            }
                            case 0xAA03: {//SupportList
                                final ArrayList<Integer> supportsSportsList = new ArrayList<Integer>();
                                // Each list skips packetData[0] and takes one unsigned byte per
                                // entry from index 1 up to packetLength - 1, so packetLength 4
                                // gives three entries.
                                for (int j = 1; j < packetLength; supportsSportsList.add(packetData[j] & 0xFF), j += 1) {
                                }
                                workOutManageInfo.setSupportsSportsList(supportsSportsList);
                                break;
                            }
                            case 0xAA04: {//AddedSportsList
                                final ArrayList<Integer> addedSportsList = new ArrayList<Integer>();
                                for (int j = 1; j < packetLength; addedSportsList.add(packetData[j] & 0xFF), j += 1) {
                                }
                                workOutManageInfo.setAddedSportsList(addedSportsList);
                                break;
                            }
                        }
                    }
                    // Stored before the signal so whoever waits on workOutManageLatch reads this
                    // object.
                    this.workOutManageInfo = workOutManageInfo;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(workOutManageLatch);
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.workOutManageBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.workOutManageBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.workOutManageBuffer, tempBuffer);
                    }
                }
            }
            break;
            // 0xAB04 and 0xABAB share this acknowledgement; only a frame with 0xFD at index 4
            // signals workOutManageInfoLatch.
            case 0xAB04:
            case 0xABAB: {//运动模式设置
                if ((value[4] & 0xFF) == 0xFD) {
                    androidx.camera.core.processing.util.a_2.g(value[5] & 0xFF,
                            "setWorkOutManageInfo 完成 bleCrc =");
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(workOutManageInfoLatch);
                }
            }
            break;
            case 0xAC04: {
                // 0xAC04 and 0xACAC both gather into workOutManageAutoBuffer, so their fragment
                // sequences must not interleave; neither end branch empties the buffer, and the
                // next subType 0 fragment replaces it.
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mWorkOutManageDataAuto =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.workOutManageAutoBuffer, builder);
                    final byte[] autoData = this.workOutManageAutoBuffer;
                    final WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
                    final ArrayList<Integer> addedSportsList = new ArrayList<Integer>();
                    // The list is read straight from the buffer from index 2 onward, without
                    // packet parsing, so a 5-byte buffer gives three entries.
                    for (int j = 2; j < autoData.length; addedSportsList.add(autoData[j] & 0xFF), j += 1) {
                    }
                    workOutManageInfo.setAddedSportsList(addedSportsList);
                    UteListenerManager.getInstance().onNotify(new Notify(5898, workOutManageInfo));
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.workOutManageAutoBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.workOutManageAutoBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.workOutManageAutoBuffer, tempBuffer);
                    }
                }
            }
            break;
            case 0xACAC: {//手表端变更了运动类型时上报给app端
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mWorkOutManageDataAuto =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.workOutManageAutoBuffer, builder);
                    // Same packet layout as the 0xAAAA reply but with flags starting 0xAC; the
                    // result goes to listeners under notify code 5898, the code the 0xAC04 branch
                    // also uses.
                    final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 2, 1, this.workOutManageAutoBuffer);
                    final WorkOutManageInfo workOutManageInfo = new WorkOutManageInfo();
                    for (int i = 0; i < packetList.size(); i++) {
                        final int packetFlag = packetList.get(i).getFlag();
                        final int packetLength = packetList.get(i).getLength();
                        final byte[] packetData = packetList.get(i).getPacketData();
                        final int packetValue = packetList.get(i).getPacketValue();
                        switch (packetFlag) {
                            case 0xAC01: {//MaxCount
                                workOutManageInfo.setMaxCount(packetValue);
                                break;
                            }
                            case 0xAC02: {//MinCount
                                workOutManageInfo.setMinCount(packetValue);
                                break;
                            }
                            case 0xAC03: {//SupportList
                                final ArrayList<Integer> supportsSportsList = new ArrayList<Integer>();
                                for (int j = 1; j < packetLength; supportsSportsList.add(packetData[j] & 0xFF), j += 1) {
                                }
                                workOutManageInfo.setSupportsSportsList(supportsSportsList);
                                break;
                            }
                            case 0xAC04: {//AddedSportsList
                                final ArrayList<Integer> addedSportsList = new ArrayList<Integer>();
                                for (int j = 1; j < packetLength; addedSportsList.add(packetData[j] & 0xFF), j += 1) {
                                }
                                workOutManageInfo.setAddedSportsList(addedSportsList);
                                break;
                            }
                        }
                    }
                    UteListenerManager.getInstance().onNotify(new Notify(5898, workOutManageInfo));
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.workOutManageAutoBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.workOutManageAutoBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.workOutManageAutoBuffer, tempBuffer);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Handles the device operation state: 0xAAAA answers a state query and wakes
     * deviceOperatorStateLatch, 0xACAC is a spontaneous report sent to listeners, and 0xABAB
     * acknowledges a set request on deviceOperatorLatch.
     */
    public final void onReceiveDeviceOperator(byte[] value) {
        final int byte2Shifted = (value[2] << 8) & 0xFF00;
        final int byte3 = value[3] & 0xFF;
        final int flag = byte2Shifted | byte3; // 标志位

        switch (flag) {
            case 0xAAAA: {
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mDeviceOperatorStateData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.deviceOperatorBuffer, builder);
                    // Two-byte packet flags 0xAB01 to 0xAB05 fill the DeviceOperator; any other
                    // flag is skipped.
                    final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 2, 1, this.deviceOperatorBuffer);
                    final DeviceOperator deviceOperator = new DeviceOperator();
                    for (int i = 0; i < packetList.size(); i++) {
                        final int packetFlag = packetList.get(i).getFlag();
                        final int packetLength = packetList.get(i).getLength();
                        final byte[] packetData = packetList.get(i).getPacketData();
                        final int packetValue = packetList.get(i).getPacketValue();
                        switch (packetFlag) {
                            case 0xAB01: {
                                deviceOperator.setMonitorState(packetValue);
                                break;
                            }
                            case 0xAB02: {
                                deviceOperator.setOperatorType(packetValue);
                                break;
                            }
                            case 0xAB03: {
                                deviceOperator.setSportType(packetValue);
                                break;
                            }
                            case 0xAB04: {
                                deviceOperator.setStartDate(packetValue);
                                break;
                            }
                            case 0xAB05: {
                                deviceOperator.setWorkoutType(packetValue);
                                break;
                            }
                        }
                    }
                    LogUtils.i("analyDeviceOperatorData DeviceOperator =" + new Gson().toJson(deviceOperator));
                    // Stored before the signal so the waiter on deviceOperatorStateLatch reads
                    // this object.
                    this.deviceOperator = deviceOperator;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(deviceOperatorStateLatch);
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.deviceOperatorBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.deviceOperatorBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.deviceOperatorBuffer, tempBuffer);
                    }
                }
            }
            break;
            case 0xACAC: {
                final int subType = value[4] & 0xFF;
                if (subType == 0xFD) {
                    final int bleCrc = value[5];
                    final StringBuilder builder = new StringBuilder("mAutoDeviceOperatorStateData =");
                    HexLogHelper.logHex(GBUtils.getInstance(), this.autoOperatorBuffer, builder);
                    // The report accepts 0xAB02 to 0xAB06, so it carries the operation time but
                    // not the monitor state that 0xAB01 sets in the query reply.
                    final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 2, 1, this.autoOperatorBuffer);
                    final DeviceOperatorReport deviceOperatorReport = new DeviceOperatorReport();
                    for (int i = 0; i < packetList.size(); i++) {
                        final int packetFlag = packetList.get(i).getFlag();
                        final int packetLength = packetList.get(i).getLength();
                        final byte[] packetData = packetList.get(i).getPacketData();
                        final int packetValue = packetList.get(i).getPacketValue();
                        switch (packetFlag) {
                            case 0xAB02: {
                                deviceOperatorReport.setOperatorType(packetValue);
                                break;
                            }
                            case 0xAB03: {
                                deviceOperatorReport.setSportType(packetValue);
                                break;
                            }
                            case 0xAB04: {
                                deviceOperatorReport.setRunPlanStartDate(packetValue);
                                break;
                            }
                            case 0xAB05: {
                                deviceOperatorReport.setWorkoutType(packetValue);
                                break;
                            }
                            case 0xAB06: {
                                deviceOperatorReport.setOperationTime(packetValue);
                                break;
                            }
                        }
                    }
                    LogUtils.i("analyDeviceOperatorData DeviceOperatorReport =" + new Gson().toJson(deviceOperatorReport));
                    // Sent as notify 5890, after which autoOperatorBuffer is emptied for the next
                    // report.
                    final Notify notify = new Notify(5890, deviceOperatorReport);
                    UteListenerManager.getInstance().onNotify(notify);
                    this.autoOperatorBuffer = new byte[0];
                } else {
                    final int length = value.length - 5;
                    if (subType == 0) {
                        final byte[] bytes = new byte[length];
                        System.arraycopy(value, 5, bytes, 0, bytes.length);
                        this.autoOperatorBuffer = bytes;
                    } else {
                        final byte[] tempBuffer = new byte[length];
                        System.arraycopy(value, 5, tempBuffer, 0, tempBuffer.length);
                        this.autoOperatorBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.autoOperatorBuffer, tempBuffer);
                    }
                }
            }
            break;
            case 0xABAB: {
                if ((value[4] & 0xFF) == 0xFD) {
                    androidx.camera.core.processing.util.a_2.g(value[5] & 0xFF, "Send setDeviceOperator 完成 bleCrc =");
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(deviceOperatorLatch);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Static and free of instance state, so it can parse any buffer of tagged packets with
     * one-byte flags; flags not listed, such as 0x4A, leave their fields at defaults.
     */
    public static RecordSummary analyRecordSummaryData(byte[] bytes) {
        final ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 1, 1, bytes);
        final RecordSummary recordSummary = new RecordSummary();
        for (int i = 0; i < packetList.size(); i++) {
            final DevicePacketDataInfo packetData = packetList.get(i);
            final int packetFlag = packetData.getFlag();
            final int packetValue = packetData.getPacketValue();
            switch (packetFlag) {
                case 0x01: {// 记录ID
                    recordSummary.setId(packetValue);
                    break;
                }
                case 0x02: {
                    recordSummary.setStatus(packetValue);
                    break;
                }
                case 0x03: {
                    recordSummary.setStartTime(packetValue);
                    break;
                }
                case 0x04: {
                    recordSummary.setEndTime(packetValue);
                    break;
                }
                case 0x05: {
                    recordSummary.setCalorie(packetValue);
                    break;
                }
                case 0x06: {
                    recordSummary.setDistance(packetValue);
                    break;
                }
                case 0x07: {
                    recordSummary.setStep(packetValue);
                    break;
                }
                case 0x08: {
                    recordSummary.setTotalTime(packetValue);
                    break;
                }
                case 0x09: {
                    recordSummary.setSpeed(packetValue);
                    break;
                }
                case 0x0A: {
                    recordSummary.setTotalRiseHeight(packetValue);
                    break;
                }
                case 0x0B: {
                    recordSummary.setHrAbsMinPeak(packetValue);
                    break;
                }
                case 0x0C: {
                    recordSummary.setHrAbsMaxPeak(packetValue);
                    break;
                }
                case 0x0D: {
                    recordSummary.setSportsLoad(packetValue);
                    break;
                }
                case 0x0E: {
                    recordSummary.setSportsEffect(packetValue);
                    break;
                }
                case 0x0F: {
                    recordSummary.setEpoc(packetValue);
                    break;
                }
                case 0x10: {
                    recordSummary.setMaxMet(packetValue);
                    break;
                }
                case 0x11: {
                    recordSummary.setRecoveryTime(packetValue);
                    break;
                }
                case 0x12: {
                    recordSummary.setSportsTime(packetValue);
                    break;
                }
                case 0x13: {
                    recordSummary.setType(packetValue);
                    break;
                }
                case 0x14: {
                    recordSummary.setSwimType(packetValue);
                    break;
                }
                case 0x15: {
                    recordSummary.setSwimPullTimes(packetValue);
                    break;
                }
                case 0x16: {
                    recordSummary.setSwimPullRate(packetValue);
                    break;
                }
                case 0x17: {
                    recordSummary.setSwimPoolLength(packetValue);
                    break;
                }
                case 0x18: {
                    recordSummary.setTripTimes(packetValue);
                    break;
                }
                case 0x19: {
                    recordSummary.setSwimAverageSwolf(packetValue);
                    break;
                }
                case 0x1A: {// 滑雪专用[总下降高度]
                    recordSummary.setTotalDropHeight(packetValue);
                    break;
                }
                case 0x1B: {// 最高海拔
                    // The altitude fields here and 0x57 and 0x5B below are converted from the raw
                    // packet bytes with bytesToInt rather than taking packetValue.
                    recordSummary.setHighestAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                    break;
                }
                case 0x1C: {// 最低海拔
                    recordSummary.setLowestAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                    break;
                }
                case 0x1D: {
                    recordSummary.setSwolfBaseKilometer(packetValue);
                    break;
                }
                case 0x1E: {
                    recordSummary.setSwolfBaseMile(packetValue);
                    break;
                }
                case 0x1F: {// 无氧运动效果
                    recordSummary.setAnaerobicSportsEffect(packetValue);
                    break;
                }
                case 0x20: {// 半程马拉松耗时
                    recordSummary.setHalfMarathonTime(packetValue);
                    break;
                }
                case 0x21: {// 全程马拉松耗时
                    recordSummary.setTotalMarathonTime(packetValue);
                    break;
                }
                case 0x22: {
                    recordSummary.setRecordFlag(packetValue);
                    break;
                }
                case 0x23: {
                    recordSummary.setHeartRateType(packetValue);
                    break;
                }
                case 0x24: {
                    // The course id is kept as the decimal text of the packet value, so 12 becomes
                    // the string 12.
                    recordSummary.setCourseId(String.valueOf(packetValue));
                    break;
                }
                case 0x25: {
                    recordSummary.setActiveTime(packetValue);
                    break;
                }
                case 0x26: {
                    recordSummary.setJumpTimes(packetValue);
                    break;
                }
                case 0x27: {
                    recordSummary.setJumpHeight(packetValue);
                    break;
                }
                case 0x28: {
                    recordSummary.setMaxJumpTime(packetValue);
                    break;
                }
                case 0x29: {
                    recordSummary.setMaxRunSpeed(packetValue);
                    break;
                }
                case 0x2A: {
                    recordSummary.setRunScore(packetValue);
                    break;
                }
                case 0x2B: {
                    recordSummary.setMoveScore(packetValue);
                    break;
                }
                case 0x2C: {
                    recordSummary.setJumpScore(packetValue);
                    break;
                }
                case 0x2D: {
                    recordSummary.setTotalScore(packetValue);
                    break;
                }
                case 0x2E: {
                    recordSummary.setMaxAccelerationScore(packetValue);
                    break;
                }
                case 0x2F: {
                    recordSummary.setLowerExtremityStrengthScore(packetValue);
                    break;
                }
                case 0x30: {// 血氧最高值
                    recordSummary.setHighestBloodOxygen(packetValue);
                    break;
                }
                case 0x31: {// 血氧最低值
                    recordSummary.setLowestBloodOxygen(packetValue);
                    break;
                }
                case 0x32: {// 高尔夫挥杆次数
                    recordSummary.setGolfSwingCount(packetValue);
                    break;
                }
                case 0x33: {// 高尔夫平均引杆时长
                    recordSummary.setGolfAvgBackSwingTime(packetValue);
                    break;
                }
                case 0x34: {// 高尔夫平均下杆时长
                    recordSummary.setGolfAvgDownSwingTime(packetValue);
                    break;
                }
                case 0x35: {// 高尔夫平均挥杆速度
                    recordSummary.setGolfAvgSwingSpeed(packetValue);
                    break;
                }
                case 0x36: {// 高尔夫最大挥杆速度
                    recordSummary.setGolfMaxSwingSpeed(packetValue);
                    break;
                }
                case 0x37: {// 高尔夫挥杆节奏
                    recordSummary.setGolfTempo(packetValue);
                    break;
                }
                case 0x38: {
                    recordSummary.setSkiMaxSlopeDegree(packetValue);
                    break;
                }
                case 0x39: {
                    recordSummary.setSkiMaxSlopePercent(packetValue);
                    break;
                }
                case 0x3A: {
                    recordSummary.setSkiTotalTime(packetValue);
                    break;
                }
                case 0x3B: {
                    recordSummary.setSkiTotalDistance(packetValue);
                    break;
                }
                case 0x3C: {
                    recordSummary.setTemperature(packetValue);
                    break;
                }
                case 0x3D: {
                    recordSummary.setWeather(packetValue);
                    break;
                }
                case 0x3E: {
                    recordSummary.setCircleNumber(packetValue);
                    break;
                }
                case 0x3F: {
                    recordSummary.setMaxCadence(packetValue);
                    break;
                }
                case 0x40: {
                    recordSummary.setAvgCadence(packetValue);
                    break;
                }
                case 0x41: {
                    recordSummary.setTargetPercent(packetValue);
                    break;
                }
                case 0x42: {
                    recordSummary.setTargetPercentType(packetValue);
                    break;
                }
                case 0x43: {
                    recordSummary.setLongestStreak(packetValue);
                    break;
                }
                case 0x44: {
                    recordSummary.setTripped(packetValue);
                    break;
                }
                case 0x45: {
                    recordSummary.setAlgType(packetValue);
                    break;
                }
                case 0x46: {
                    recordSummary.setFatConsumption(packetValue);
                    break;
                }
                case 0x47: {
                    recordSummary.setFatPercentage(packetValue);
                    break;
                }
                case 0x48: {
                    recordSummary.setFatWeight(packetValue);
                    break;
                }
                case 0x49: {
                    recordSummary.setFitnessAge(packetValue);
                    break;
                }
                case 0x4B: {
                    recordSummary.setAvgPace(packetValue);
                    break;
                }
                case 0x4C: {
                    recordSummary.setStepFrequency(packetValue);
                    break;
                }
                case 0x4D: {
                    recordSummary.setAvgStride(packetValue);
                    break;
                }
                case 0x4E: {//划水时间
                    recordSummary.setPullTime(packetValue);
                    break;
                }
                case 0x4F: {//休息时间
                    recordSummary.setFreeTime(packetValue);
                    break;
                }
                case 0x50: {//上楼层数
                    recordSummary.setFloorsUp(packetValue);
                    break;
                }
                case 0x51: {//下楼层数
                    recordSummary.setFloorsDown(packetValue);
                    break;
                }
                case 0x52: {
                    recordSummary.setForehandCounts(packetValue);
                    break;
                }
                case 0x53: {
                    recordSummary.setBackhandCounts(packetValue);
                    break;
                }
                case 0x54: {
                    recordSummary.setOverhandCounter(packetValue);
                    break;
                }
                case 0x55: {
                    recordSummary.setUnderhandCounter(packetValue);
                    break;
                }
                case 0x56: {
                    recordSummary.setContSwingCnt(packetValue);
                    break;
                }
                case 0x57: {//平均坡度
                    recordSummary.setAvgSlope(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                    break;
                }
                case 0x58: {//平均功率
                    recordSummary.setAvgRunningPower(packetValue);
                    break;
                }
                case 0x59: {//平均触地时间
                    recordSummary.setAvgGroundContactTime(packetValue);
                    break;
                }
                case 0x5A: {//平均垂直振幅
                    recordSummary.setAvgVosc(packetValue);
                    break;
                }
                case 0x5B: {//平均海拔
                    recordSummary.setAvgAltitude(DataPacketUtil.getInstance().bytesToInt(packetList.get(i).getPacketData()));
                    break;
                }
                case 0x5C: {//最大速度
                    recordSummary.setMaxSpeed(packetValue);
                    break;
                }
                case 0x5D: {//最小速度
                    recordSummary.setMinSpeed(packetValue);
                    break;
                }
                case 0x5E: {//最大配速
                    recordSummary.setMaxPace(packetValue);
                    break;
                }
                case 0x5F: {//最小配速
                    recordSummary.setMinPace(packetValue);
                    break;
                }
                case 0x60: {
                    recordSummary.setMaxStepFrequency(packetValue);
                    break;
                }
                case 0x61: {
                    recordSummary.setMinStepFrequency(packetValue);
                    break;
                }
                case 0x62: {
                    recordSummary.setMinSwolf(packetValue);
                    break;
                }
                case 0x63: {
                    recordSummary.setMaxSwolf(packetValue);
                    break;
                }
                case 0x64: {//绝对心率平均峰值
                    recordSummary.setHrAbsAvgPeak(packetValue);
                    break;
                }
                case 0x65: {
                    recordSummary.setWorkoutExperience(packetValue);
                    break;
                }
                case 0x66: {
                    recordSummary.setSportTargetValue(packetValue);
                    break;
                }
                case 0x67: {
                    recordSummary.setAerobicEffectFloat(packetValue);
                    break;
                }
                case 0x68: {
                    recordSummary.setAnaerobicEffectFloat(packetValue);
                    break;
                }
            }
        }
        LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(recordSummary));
        return recordSummary;
    }

    /** 获取运动记录概要Summary */
    public final Response getRecordSummary(int type) {
        // Clears the previous summary and buffer and presets 408 before waiting, so a call that
        // gets no reply returns 408 with an empty summary rather than stale data. The wait ends
        // when the 0xAA02 end marker signals recordSummaryLatch, and the latch registered for that
        // list is removed afterwards.
        this.responseCode = 408;
        this.recordSummary = new RecordSummary();
        this.recordSummaryBuffer = new byte[0];
        f2_2.b(new byte[]{}).myWait(this.recordSummaryLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(this.recordSummaryLatch);
        final Response response = new Response(this.responseCode, this.recordSummary);
        return response;
    }

    /**
     * Same reset, wait and read sequence as getRecordSummary, paired with the 0xAA01 case through
     * recordLatch; that case fills record before signalling.
     */
    public final Response getRecord(RecordRequest recordRequest) {
        this.record = new Record();
        this.recordDataBuffer = new byte[0];
        this.responseCode = 408;
        final int startTime = recordRequest.getStartTime();
        final int endTime = recordRequest.getEndTime();
        f2_2.b(new byte[]{}).myWait(this.recordLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(this.recordLatch);
        final Response response = new Response(this.responseCode, this.record);
        return response;
    }

    /**
     * Paired with the 0xAA04 case through workoutPaceLatch; returns 408 and an empty WorkoutPace
     * if the wait ends without a reply.
     */
    public final Response getWorkoutPace(WorkoutPace pace) {
        this.workoutPace = new WorkoutPace();
        this.workoutPaceBuffer = new byte[0];
        this.responseCode = 408;
        final int recordId = pace.getRecordId();
        f2_2.b(new byte[]{}).myWait(this.workoutPaceLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(this.workoutPaceLatch);
        final Response response = new Response(this.responseCode, this.workoutPace);
        return response;
    }

    /**
     * Unlike the other getters, builds and queues its own 10-byte request before waiting on
     * recordDetailLatch for the 0xAA03 reply.
     */
    public final Response getRecordDetail(RecordDetailRequest recordDetailRequest) {
        this.recordDetail = new RecordDetail();
        this.recordDetailBuffer = new byte[0];
        this.responseCode = 408;

        int id = recordDetailRequest.getId();
        int index = recordDetailRequest.getIndex();
        boolean algType = recordDetailRequest.getNewAlgorithm();
        // Bytes 2 and 3 equal the 0xAA03 flag whose reply frames fill recordDetailBuffer; id and
        // index follow big-endian, so id 258 and index 1 become 0x01 0x02 0x00 0x01, and the last
        // byte is 1 for the new algorithm, else 0.
        byte[] payload = new byte[10];
        payload[0] = (byte) 0x01;
        payload[1] = (byte) (0xE8);
        payload[2] = (byte) (0xAA);
        payload[3] = (byte) 0x03;
        payload[4] = (byte) 0x05;
        payload[5] = (byte) (id >> 8 & 0x00FF);
        payload[6] = (byte) (id & 0x00FF);
        payload[7] = (byte) (index >> 8 & 0x00FF);
        payload[8] = (byte) (index & 0x00FF);
        // Index 0 starts a record from the beginning, so the running distance restarts; later
        // indexes keep adding to it.
        if (index == 0) {
            cumulativeDistance = 0;
        }
        if (algType) {
            payload[9] = (byte) 1;
        } else {
            payload[9] = (byte) 0;
        }
        // Queued without splitting; the reply is awaited on the calling thread, so onReceiveData
        // must run on another thread for the wait to end with a result.
        SubPackageSender.getInstance().enqueueRaw(payload);
        CountDownLatchUtil.getInstance().myWait(this.recordDetailLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(this.recordDetailLatch);
        final Response response = new Response(this.responseCode, this.recordDetail);
        return response;
    }

    /**
     * Records the code, type and payload, then hands them to SubPackageSender to split and queue;
     * a null payload returns before any field changes. Nothing waits for a reply here.
     */
    public final void sendData(final int sendCode, final int sendType, final byte[] data) {
        if (data == null) {
            return;
        }
        this.sendCode = sendCode;
        this.sendType = sendType;
        this.allSendData = data;
        LogUtils.i("mAllSendData.length() =" + this.allSendData.length);
        SubPackageSender.getInstance().enqueueSplitPlain(this.sendCode, this.sendType, this.allSendData);
    }

    /**
     * Layout is id (2 bytes), index (2), interval (1) and start time (4), all big-endian, then
     * variable-length entries from byte 9. Each entry starts with a flag whose bits select the
     * fields that follow, in ascending bit order. A buffer shorter than 9 bytes gives an empty
     * RecordDetail with no list.
     */
    public final RecordDetail parseRecordDetail(byte[] bleMsg) {
        final RecordDetail recordDetail = new RecordDetail();
        if (bleMsg != null && bleMsg.length >= 9) {
            final ArrayList<RecordDetail.Data> dataList = new ArrayList<RecordDetail.Data>();
            new RecordDetail.Data();
            new RecordDetail.RunningPosture();
            int j = 0;
            final int id = (bleMsg[j++] & 0xFF) << 8 | (bleMsg[j++] & 0xFF);
            final int index = (bleMsg[j++] & 0xFF) << 8 | (bleMsg[j++] & 0xFF);
            final int interval = bleMsg[j++] & 0xFF;
            final int time = ((bleMsg[j++] & 0xFF) << 24) | ((bleMsg[j++] & 0xFF) << 16)
                    | ((bleMsg[j++] & 0xFF) << 8) | (bleMsg[j++] & 0xFF);
            recordDetail.setId(id);
            recordDetail.setIndex(index);
            recordDetail.setInterval(interval);
            recordDetail.setStartTime(time);
            int i = 9;
            parsing:
            while (i < bleMsg.length) {
                // one flag byte, or two when the high bit is set
                int shift = 1;
                int A_LongFlag = bleMsg[i] & 0xFF;

                // A first byte of 128 or more takes the next byte as the high half, so 0x81 0x40
                // gives 0x4081; if that second byte is missing the parse ends before adding the
                // entry.
                if (A_LongFlag >= 128) {
                    if (i + 1 >= bleMsg.length) {
                        break;
                    }
                    A_LongFlag = A_LongFlag | ((bleMsg[i + 1] & 0xFF) << 8);
                    shift = 2;
                }
                final ArrayList<Integer> tempList = new ArrayList<Integer>();
                // Bit k - 1 selects field k for k = 1 to 15; k = 8 is skipped because bit 7 is the
                // two-byte marker tested above. Flag 0x09 sets bits 0 and 3, selecting fields 1
                // (speed) and 4 (heart rate).
                for (int k = 1; k <= 15; ++k) {
                    if (k != 8) {
                        // (k - 1) % 24 is simply k - 1 for k up to 15, so value runs 1, 2, 4 up to
                        // 16384.
                        final int value = (int) Math.pow(2.0, (k - 1) % 24);
                        if ((A_LongFlag & value) == value) {
                            tempList.add(k);
                        }
                    }
                }

                final RecordDetail.Data data = new RecordDetail.Data();
                for (int flagIndex = 0; flagIndex < tempList.size(); ++flagIndex) {
                    final int A_Flag = tempList.get(flagIndex);
                    // Fields 5, 13, 14 and 15 take two big-endian bytes, the rest one. If any
                    // selected field would run past the buffer, the whole parse stops and this
                    // partly filled entry is not added.
                    final int fieldWidth = (A_Flag == 5 || A_Flag >= 13) ? 2 : 1;
                    if (i + shift + fieldWidth > bleMsg.length) {
                        break parsing;
                    }
                    // Set before every field, so each entry with at least one field carries the
                    // running distance even without a distance field of its own; an entry with
                    // field 15 ends up with the total including its own distance.
                    data.setRealDistance(cumulativeDistance);
                    switch (A_Flag) {
                        case 1: {
                            data.setSpeed(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 2: {
                            data.setCalorie(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 3: {
                            data.setStepFrequency(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 4: {
                            data.setHeartRate(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 5: {// signed 16-bit
                            // 0xFF38 reads as 65336, above 32767, so 65536 is subtracted to give
                            // -200.
                            int altitude = (bleMsg[i + shift] & 0xFF) << 8 | (bleMsg[i + shift + 1] & 0xFF);
                            if (altitude > 32767) {
                                altitude = altitude - 65536;
                            }
                            data.setElevation(altitude);
                            shift += 2;
                            break;
                        }
                        case 6: {
                            data.setTrashFrequency(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 7: {
                            data.setSwimEfficiency(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 9: {
                            data.setJumpSpeed(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 10: {
                            data.setFatBurnRate(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        case 11: {
                            data.setSugarBurnRate(bleMsg[i + shift] & 0xFF);
                            shift += 1;
                            break;
                        }
                        // Field 12 occupies one byte that is passed over without being stored.
                        case 12: {
                            shift += 1;
                            break;
                        }
                        case 13: {
                            final int pace = (bleMsg[i + shift] & 0xFF) << 8 | (bleMsg[i + shift + 1] & 0xFF);
                            data.setPace(pace);
                            shift += 2;
                            break;
                        }
                        // Field 14 writes the same speed property as field 1, so when both are
                        // present the value from field 14 remains because it is processed later.
                        case 14: {
                            final int locationSpeed = (bleMsg[i + shift] & 0xFF) << 8 | (bleMsg[i + shift + 1] & 0xFF);
                            data.setSpeed(locationSpeed);
                            shift += 2;
                            break;
                        }
                        // Distances are increments added into cumulativeDistance: entry bytes 0x81
                        // 0x40 0x3C 0x00 0x64 give speed 60 and distance 100, advance the total by
                        // 100 and consume 5 bytes.
                        case 15: {
                            final int distance = (bleMsg[i + shift] & 0xFF) << 8 | (bleMsg[i + shift + 1] & 0xFF);
                            cumulativeDistance += distance;
                            data.setRealDistance(cumulativeDistance);
                            shift += 2;
                            break;
                        }
                    }
                }
                // An entry whose flag selects no fields is still added, with no values set, and
                // advances i by 1.
                dataList.add(data);
                // i moves past the flag bytes plus every field byte consumed, landing on the next
                // entry's flag.
                i = shift + i;
            }
            recordDetail.setDataList(dataList);
            LogUtils.d("mRecordDetail =" + new Gson().toJson(recordDetail));
        }
        return recordDetail;
    }

    /** 获取下载GPS历史文件信息 */
    public final FutureImpl startGpsDownload(int recordId, FileService.MultiCallback callback) {
        // Resets the download state, stores the callback that will receive the file events, then
        // waits on gpsFileLatch through myWaitGps until the 0xAA09 end marker or a failure signals
        // it. The future is marked done once the wait ends whatever the outcome; success or
        // failure reaches the caller through the callback's onCompleted or onFail.
        gpsDownloadStarted = false;
        this.fileCallback = callback;
        this.gpsFile = null;
        this.recordGpsInfo = new RecordGpsInfo();
        this.gpsFileBuffer = new byte[0];
        this._2AF5_Future = new FutureImpl();
        f2_2.b(new byte[]{}).myWaitGps(this.gpsFileLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(this.gpsFileLatch);
        this._2AF5_Future.setDone(true);
        return this._2AF5_Future;
    }
}
