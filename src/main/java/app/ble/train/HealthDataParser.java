/*
 * Decodes framed byte packets from a wearable into health and activity beans, reassembles
 * transfers split over several packets, and wakes the threads that wait for those results. Each
 * packet carries a two-byte index at bytes 0-1 and a big-endian type at bytes 2-3. For most types,
 * byte 4 is a key or length byte. The handle methods switch on the type and buffer payload chunks
 * while the key is 0 (first) or another non-end value (continuation), then decode the whole buffer
 * when an end marker arrives. Request methods reset responseCode to 408 and block in
 * CountDownLatchUtil.myWait on a list used as a key, then return the field that the matching
 * handler filled before calling mySignal on the same key. Types in the 0xAC range skip the wait
 * machinery and are forwarded at once as Notify events through UteListenerManager.
 */
package app.ble.train;

import android.os.HandlerThread;

import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import dial.elements.DialHelpers;
import app.transfer.SubPackageSender;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import app.util.SdkHelpers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Packet handlers and request methods talk to each other only through the public fields and
 * latch-key lists below, and a request method blocks its caller until a handler signals its key.
 */
public final class HealthDataParser {
    /**
     * Created lazily by getInstance; because it is public and not final, code elsewhere can also
     * assign it directly.
     */
    public static HealthDataParser instance;

    /**
     * The 0xAA03 branch of handleStatusPacket sets fields on this object in place and never
     * assigns a new one, so it must already hold an instance when that reply arrives.
     */
    public BloodOxygenRemind bloodOxygenRemind;
    /**
     * Installed by requestSleepFile and driven by the 0xAA04 branch. On the first packet it gets
     * onFound, onStart and onProgress, on each later packet onProgress, and once the end marker
     * arrives onCompleted or onFail.
     */
    public FileService.MultiCallback multiCallback;
    public SciSleepData sciSleepData;
    /**
     * Holds the File returned by onStart for the first sleep packet. requestSleepFile clears it,
     * so if onStart gives no file the end of the transfer reports onFail(701) instead of
     * onCompleted.
     */
    public File sleepFile;

    /**
     * Each result field is replaced by its handler just before that handler signals the matching
     * latch key. The request method returns the field after its wait ends.
     */
    public MotionSummary motionSummary;
    public ActivityRemind activityRemind;
    public MotionFrameIndex motionFrameIndex;
    public StatusFrameCount statusFrameCount;
    public StateFrameIndex stateFrameIndex;
    public MotionFrame motionFrame;
    public StatusFrame statusFrame;
    public StateFrameData stateFrameData;

    /**
     * Shared status for every request type. A request sets it to 408 before waiting, and a handler
     * sets 100000 once it has a result, so 408 remains only if no handler ran. Because one field
     * serves all requests, two overlapping requests would read each other's status, so requests
     * are expected to run one at a time.
     */
    public int responseCode = 408;

    // 分包接收的数据缓存
    public byte[] contactBytes = new byte[0];
    /**
     * Reassembly buffers. A first packet (key 0) replaces the buffer with its payload, other
     * non-end keys append to it, and the end packet decodes the whole buffer. Only
     * motionFrameBytes is emptied after decoding; the others keep the last transfer until the next
     * key-0 packet (or requestSleepFile, for sleepBytes) replaces them.
     */
    public byte[] motionFrameBytes = new byte[0];
    public byte[] statusFrameBytes = new byte[0];
    public byte[] stateFrameBytes = new byte[0];
    public byte[] sleepBytes = new byte[0];
    public byte[] motionMinuteBytes = new byte[0];
    public byte[] pendingBytes = null;

    // CountDownLatchUtil 等待/唤醒用的键
    public final ArrayList contactLatch449 = new ArrayList<>();
    public final ArrayList userInfoList = new ArrayList<>();
    public final ArrayList motionSummaryLatch = new ArrayList<>();
    public final ArrayList activityRemindLatch = new ArrayList<>();
    /**
     * The numbers in latch43777, latch43778, latch43781 and latch43782 are the decimal forms of
     * the acknowledgement types 0xAB01, 0xAB02, 0xAB05 and 0xAB06 that signal them. 0xAB03, 0xAB04
     * and 0xAB07 use oxygenWaiters, oxygenRemindLatches and exitSleepLatch.
     */
    public final ArrayList latch43777 = new ArrayList<>();
    public final ArrayList latch43778 = new ArrayList<>();
    public final ArrayList oxygenWaiters = new ArrayList<>();
    public final ArrayList oxygenRemindLatches = new ArrayList<>();
    public final ArrayList bloodOxygenRemindWaiters = new ArrayList<>();
    public final ArrayList latch43781 = new ArrayList<>();
    public final ArrayList latch43782 = new ArrayList<>();
    public final ArrayList exitSleepLatch = new ArrayList<>();
    public final ArrayList motionFrameIndexList = new ArrayList<>();
    public final ArrayList statusFrameCountLatch = new ArrayList<>();
    public final ArrayList stateFrameIndexLatch = new ArrayList<>();
    public final ArrayList motionFrameList = new ArrayList<>();
    public final ArrayList statusFrameLatch = new ArrayList<>();
    public final ArrayList stateFrameLatch = new ArrayList<>();

    /**
     * Read once from bytes 6-7 of the first sleep packet. It is only passed to onProgress and is
     * never compared with the bytes actually received.
     */
    public int sleepTotal = 0;                                      // 睡眠数据总长度
    /**
     * Set from the first packet's length minus 8 (four header bytes, the two-byte key and the
     * two-byte total) and then grows by each later packet's length minus 6. It therefore counts
     * payload bytes past the total field.
     */
    public int sleepCurrent = 0;                                    // 已接收睡眠数据长度
    public final ArrayList sleepFileList = new ArrayList<>();

    /**
     * Built in the constructor from this parser and the looper of its own HandlerThread.
     */
    public final BusyRetryHandler handler;

    public HealthDataParser() {
        // HandlerThread.getLooper returns null for a thread that was never started, and otherwise
        // waits until the looper exists. The thread handed back here must therefore already be
        // running for the handler to get a looper.
        HandlerThread mHandlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        handler = new BusyRetryHandler(this, mHandlerThread.getLooper());
    }

    /**
     * Reads a big-endian unsigned value whose byte count is given by data[4]; a count above 4
     * still reads only bytes 5-8. For example, data[4]=2, data[5]=0x01 and data[6]=0x2C give
     * 0x012C = 300. It returns 0 for a null array, an array shorter than 5 bytes, a count of 0 or
     * an array too short for the count, so a missing value looks the same as a real zero. A
     * four-byte value with its top bit set comes back negative.
     */
    public static int readValue(byte[] data) {
        if (data == null || data.length < 5) {
            return 0;
        }
        int type = data[4] & 0xff;
        // Checking against min(type, 4) lets any count above 4 pass once bytes 5-8 exist, which
        // matches the default branch that reads exactly four bytes.
        if (data.length < 5 + Math.min(type, 4)) {
            return 0;
        }
        switch (type) {
            case 0:
                return 0;
            case 1:
                return data[5] & 0xff;
            case 2:
                return (data[5] & 0xff) << 8 | (data[6] & 0xff);
            case 3:
                return (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8 | (data[7] & 0xff);
            default:
                return (data[5] & 0xff) << 24 | (data[6] & 0xff) << 16 | (data[7] & 0xff) << 8 | (data[8] & 0xff);
        }
    }

    /**
     * 解析MotionSummary.MotionDetail数据
     *
     * @param data 数据
     * @return MotionSummary.MotionDetail数据内容
     */
    public static MotionSummary.MotionDetail parseMotionDetail(byte[] data) {
        // DataPacketUtil splits the payload into flagged sub-packets. Each flag picks a field and
        // getPacketValue supplies its number, so flags outside 1-5 are skipped and a repeated flag
        // keeps its last value. An empty packet list returns a detail with no field set.
        ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 1, 1, data);

        MotionSummary.MotionDetail motionDetail = new MotionSummary.MotionDetail();
        for (int i = 0; i < packetList.size(); i++) {
            int type = packetList.get(i).getFlag(); // 数据类型
            packetList.get(i).getLength();
            packetList.get(i).getPacketData();
            int packetValue = packetList.get(i).getPacketValue(); // 数据包值

            switch (type) {
                case 1:
                    motionDetail.setCalorie(packetValue); // 设置卡路里
                    break;
                case 2:
                    motionDetail.setDistance(packetValue); // 设置距离
                    break;
                case 3:
                    motionDetail.setElevation(packetValue); // 设置海拔
                    break;
                case 4:
                    motionDetail.setSleepTime(packetValue); // 设置睡眠时间
                    break;
                case 5:
                    motionDetail.setStep(packetValue); // 设置步数
                    break;
                default:
                    break;
            }
        }
        return motionDetail;
    }

    /**
     * synchronized makes the null check and the creation one step, so concurrent first callers
     * share one parser and one HandlerThread.
     */
    public static synchronized HealthDataParser getInstance() {
        if (instance == null) {
            instance = new HealthDataParser();
        }
        return instance;
    }

    /**
     * 解析MotionFrame数据
     *
     * @param data data
     * @return MotionFrame
     */
    public static MotionFrame parseMotionFrame(byte[] data) {
        ArrayList<MotionFrame.FrameItem> frameItems = new ArrayList<>();
        MotionFrame motionFrame = new MotionFrame();
        // A null or empty array returns a MotionFrame whose fields are never set, and
        // setFrameItemList is not called. A non-empty array needs the six header bytes (index at
        // 0-1, start time in seconds at 2-5), or the reads throw.
        if (data != null && data.length != 0) {
            // 解析帧索引和起始时间
            int frameIndex = (data[0] & 0xff) << 8 | data[1] & 0xff;
            int startTime = (data[2] & 0xff) << 24 | (data[3] & 0xff) << 16 | (data[4] & 0xff) << 8 | data[5] & 0xff;
            motionFrame.setIndex(frameIndex);
            motionFrame.setStartTime(startTime);
            LogUtils.d("mMotionFrame frameIndex =" + frameIndex + ",startTime = " + startTime);

            int dataLength;
            // 循环解析每个帧项
            for (int i = 6; i < data.length; i += dataLength) {
                int offset = (data[i] & 0xff) << 8 | data[i + 1] & 0xff;
                // An offset above 1440, the number of minutes in a day, is only logged; the item
                // is still decoded and added.
                if (offset > 1440) {
                    LogUtils.e("offset error = " + offset);
                }

                // 功能位：字节最高位为 1 表示后面还有功能位字节
                int featureData = data[i + 2] & 0xff;
                boolean isHasFunction_2 = false;
                // Flag bytes chain like a varint: a byte with bit 7 set means another byte
                // follows, up to four in the first word. The bytes are OR-ed in at shifts 0, 8, 16
                // and 24 with their bit 7 kept. dataLength becomes the 2 offset bytes plus the
                // flag bytes read, giving 3 to 6.
                if (featureData >= 0x80) {
                    int second = data[i + 3] & 0xff;
                    if (second >= 0x80) {
                        int third = data[i + 4] & 0xff;
                        if (third >= 0x80) {
                            int fourth = data[i + 5] & 0xff;
                            // A fourth byte shifted by 24 can make featureData negative. The bit
                            // tests below still work because they compare masks, not magnitudes.
                            featureData |= second << 8 | (fourth << 24 | third << 16);
                            // A fourth byte that still has bit 7 set opens a second flag word.
                            // That word is decoded into next_byte_type below with the same
                            // chaining rule.
                            if (fourth >= 0x80) {
                                LogUtils.e("功能位占 4 个字节以上");
                                isHasFunction_2 = true;
                            } else {
                                LogUtils.e("功能位占 4 个字节");
                            }
                            dataLength = 6;
                        } else {
                            featureData |= third << 16 | second << 8;
                            LogUtils.e("功能位占 3 个字节");
                            dataLength = 5;
                        }
                    } else {
                        featureData |= second << 8;
                        LogUtils.e("功能位占 2 个字节");
                        dataLength = 4;
                    }
                } else {
                    LogUtils.e("功能位占 1 个字节");
                    dataLength = 3;
                }

                // 处理扩展功能位
                int next_byte_type;
                // The second word starts right after the first word's flag bytes, at i +
                // dataLength, and adds 1 to 4 more bytes to dataLength. Without a second word its
                // flags stay 0.
                if (isHasFunction_2) {
                    int extIndex = dataLength + i;
                    next_byte_type = data[extIndex] & 0xff;
                    String log;
                    if (next_byte_type >= 0x80) {
                        int second = data[extIndex + 1] & 0xff;
                        if (second >= 0x80) {
                            int third = data[extIndex + 2] & 0xff;
                            if (third >= 0x80) {
                                next_byte_type |= second << 8 | (third << 16 | (data[extIndex + 3] & 0xff) << 24);
                                dataLength += 4;
                                log = "功能位占 8 个字节";
                            } else {
                                next_byte_type |= second << 8 | third << 16;
                                dataLength += 3;
                                log = "功能位占 7 个字节";
                            }
                        } else {
                            next_byte_type |= second << 8;
                            dataLength += 2;
                            log = "功能位占 6 个字节";
                        }
                    } else {
                        dataLength++;
                        log = "功能位占 5 个字节";
                    }
                    LogUtils.e(log);
                } else {
                    next_byte_type = 0;
                }

                ArrayList<Integer> featureList = new ArrayList<>();
                // 检查低32位中的功能位
                for (int index = 1; index <= 32; index++) {
                    if (index % 8 != 0) {
                        int bitMask = (int) Math.pow(2.0, index - 1);
                        if ((featureData & bitMask) == bitMask) {
                            featureList.add(index);
                        }
                    }
                }

                // 检查高32位中的功能位
                if (isHasFunction_2) {
                    // Second-word bits map to features 33-64, and (index - 1) % 32 makes feature
                    // 33 test bit 0. None of these features has its own case below, so each falls
                    // into the default and consumes two bytes.
                    for (int index = 33; index <= 64; index++) {
                        if (index % 8 != 0) {
                            int bitMask = (int) Math.pow(2.0, (index - 1) % 32);
                            if ((next_byte_type & bitMask) == bitMask) {
                                featureList.add(index);
                            }
                        }
                    }
                }

                MotionFrame.FrameItem frameItem = new MotionFrame.FrameItem();
                MotionFrame.Content content = new MotionFrame.Content();
                // Worked example: item bytes 00 0A 03 05 02 give offset 10 and one flag byte 0x03.
                // Features 1 and 2 then read step 5 and calorie 2, and dataLength ends at 5. The
                // item's date is startTime + 600 seconds, since offset is in minutes and startTime
                // in seconds.
                frameItem.setOffset(offset);

                // 根据功能位解析数据项
                for (int countIndex = 0; countIndex < featureList.size(); countIndex++) {
                    int functionType = featureList.get(countIndex);
                    int dataIndex;
                    switch (functionType) {
                        case 1:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setStep(dataIndex);
                            break;
                        case 2:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setCalorie(dataIndex);
                            break;
                        case 3:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setDistance(dataIndex);
                            // A distance above 1000 is only logged; the value is still stored.
                            if (dataIndex > 1000) {
                                LogUtils.e("distance data error = " + dataIndex);
                            }
                            break;
                        case 4:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setRestingHeartRate(dataIndex);
                            break;
                        case 5:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setHeartRateMax(dataIndex);
                            break;
                        case 6:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setHeartRateMin(dataIndex);
                            break;
                        case 7:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setDynamicHeartRate(dataIndex);
                            break;
                        case 9:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setBloodOxygen(dataIndex);
                            break;
                        case 10:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setRestingHeartRateV2(dataIndex);
                            break;
                        case 11:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setHeight(dataIndex);
                            break;
                        case 12:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setHeartRateAvg(dataIndex);
                            break;
                        case 13:
                            dataIndex = data[i + dataLength] & 0xff;
                            dataLength += 1;
                            content.setRestingHeartRateV3(dataIndex);
                            break;
                        case 17: {
                            int systolic = data[i + dataLength] & 0xff;
                            int diastolic = data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setSystolicPressure(systolic);
                            content.setDiastolicPressure(diastolic);
                            break;
                        }
                        case 18:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setEmotionStatus(dataIndex);
                            break;
                        case 19:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setLowPai(dataIndex);
                            break;
                        case 20:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setMediumPai(dataIndex);
                            break;
                        case 21:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setHighPai(dataIndex);
                            break;
                        case 22:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setLowPaiDuration(dataIndex);
                            break;
                        case 23:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setMediumPaiDuration(dataIndex);
                            break;
                        case 25:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setHighPaiDuration(dataIndex);
                            break;
                        case 26:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            content.setHrvValue(dataIndex);
                            break;
                        case 27:
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            dataLength += 2;
                            // The raw value is in tenths, so a raw 56 is stored as 5.6.
                            content.setBloodSugarValue(dataIndex / 10.0F);
                            break;
                        default:
                            // Any feature without a case, including 14, 15, 28-31 and every
                            // second-word feature, is read as two bytes, logged and dropped. A
                            // feature whose real width differs would shift every later read in
                            // this item and in the following items.
                            dataIndex = (data[i + dataLength] & 0xff) << 8 | data[i + dataLength + 1] & 0xff;
                            LogUtils.d("进入 + 2  functionType = " + functionType + ",值是 value = " + dataIndex);
                            dataLength += 2;
                            break;
                    }
                }

                // 设置内容和日期
                frameItem.setContent(content);
                frameItem.setAcurDate(CalendarUtils.timesStampToDate(offset * 60 + startTime));
                LogUtils.d("FrameItem mFrameItem = " + new Gson().toJson(frameItem));
                frameItems.add(frameItem);
            }
            // An exception thrown earlier leaves this method before this line, so a caller never
            // receives a partly built item list.
            motionFrame.setFrameItemList(frameItems);
        }
        return motionFrame;
    }

    /**
     * 解析ActivityRemind数据
     *
     * 字节布局（data[4] = 数据长度）：
     *   data[5] : 启用标志（1=启用）
     *   data[6-7]: 提醒间隔
     *   data[8-11]: 开始小时、开始分钟、结束小时、结束分钟
     *   data[12]: 周期
     */
    public static ActivityRemind parseActivityRemind(byte[] data) {
        ActivityRemind activityRemind = new ActivityRemind();
        // byteCount is the declared payload length clamped to the bytes actually present, so each
        // field is set only when both the length byte and the array cover it. With data[4]=8 but a
        // 10-byte array, byteCount is 5, and only enable, interval, start hour and start minute
        // are set.
        int byteCount = declaredLength(data);

        if (byteCount >= 1) {
            activityRemind.setEnable((data[5] & 0xff) == 1);
        }
        // The interval spans bytes 6 and 7, which is why it needs 3 declared bytes rather than 2.
        if (byteCount >= 3) {
            activityRemind.setRemindInterval((data[6] << 8) & 0xff00 | (data[7] & 0xff));
        }
        if (byteCount >= 4) {
            activityRemind.setFromTimeHour(data[8] & 0xff);
        }
        if (byteCount >= 5) {
            activityRemind.setFromTimeMinute(data[9] & 0xff);
        }
        if (byteCount >= 6) {
            activityRemind.setToTimeHour(data[10] & 0xff);
        }
        if (byteCount >= 7) {
            activityRemind.setToTimeMinute(data[11] & 0xff);
        }
        if (byteCount >= 8) {
            activityRemind.setCyclePeriod(data[12] & 0xff);
        }
        return activityRemind;
    }

    /**
     * Returns min(data[4], data.length - 5), the usable payload after the 5-byte header, or 0 when
     * the array has no payload byte. For example, data[4]=2 with a 6-byte array gives 1.
     */
    private static int declaredLength(byte[] data) {
        return data.length > 4 ? Math.min(data[4] & 0xff, data.length - 5) : 0;
    }

    /**
     * Dispatches one motion-channel packet by its type. 0xAC01 and 0xAC02 end in an immediate
     * Notify (611 and 628). 0xAA01-0xAA04 reassemble a transfer and, at its end, store the result
     * and signal the waiting request. Unknown types are ignored.
     */
    public final void handleMotionPacket(byte[] data) {
        // Masking with 0xff00 after the shift removes the sign extension of a negative byte, so
        // 0xAC, 0x01 gives 0xAC01 rather than a negative number.
        int type = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        switch (type) {
            case 0xAC01: { // 最近分钟数据
                int key = data[4] & 0xff;
                // Key 0xfd ends the minute transfer: the buffered bytes are decoded and a Notify
                // with code 611 is sent. This path notifies even for an empty buffer or when
                // decoding stopped part way.
                if (key == 0xfd) {
                    StringBuilder stringBuilder = new StringBuilder("mMotionCurrentMinuteData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), motionMinuteBytes, stringBuilder);
                    byte[] minuteBytes = motionMinuteBytes;
                    MotionCurrentMinute mMotionCurrentMinuteData = new MotionCurrentMinute();
                    if (minuteBytes != null && minuteBytes.length != 0) {
                        try {
                        // Buffer layout: byte 0 is not read, bytes 1-4 hold a big-endian
                        // timestamp, flag bytes start at 5, and the values follow the flags.
                        mMotionCurrentMinuteData.setTimesStamp((minuteBytes[1] & 0xff) << 24 | (minuteBytes[2] & 0xff) << 16
                                | (minuteBytes[3] & 0xff) << 8 | minuteBytes[4] & 0xff);

                        // 功能位从第 5 字节开始，字节最高位为 1 表示后面还有功能位字节
                        int dataLength_2 = 3;
                        boolean isHasFunction_2 = false;
                        int functionBytatus = minuteBytes[5] & 0xff;
                        if (functionBytatus >= 0x80) {
                            int second = minuteBytes[6] & 0xff;
                            if (second >= 0x80) {
                                int third = minuteBytes[7] & 0xff;
                                if (third >= 0x80) {
                                    int fourth = minuteBytes[8] & 0xff;
                                    functionBytatus |= second << 8 | (third << 16 | fourth << 24);
                                    if (fourth >= 0x80) {
                                        LogUtils.e("功能位占 4 个字节以上");
                                        isHasFunction_2 = true;
                                    } else {
                                        LogUtils.e("功能位占 4 个字节");
                                    }
                                    dataLength_2 = 4;
                                } else {
                                    functionBytatus |= second << 8 | third << 16;
                                    LogUtils.e("功能位占 3 个字节");
                                }
                            } else {
                                functionBytatus |= second << 8;
                                LogUtils.e("功能位占 2 个字节");
                                dataLength_2 = 2;
                            }
                        } else {
                            LogUtils.e("功能位占 1 个字节");
                            dataLength_2 = 1;
                        }

                        int functionBytatus_2;
                        // The second flag word begins at index dataLength_2 + 5, right after the
                        // first word, and adds its own 1-4 bytes to dataLength_2.
                        if (isHasFunction_2) {
                            functionBytatus_2 = minuteBytes[dataLength_2 + 5] & 0xff;
                            if (functionBytatus_2 >= 0x80) {
                                int second = minuteBytes[dataLength_2 + 6] & 0xff;
                                String log;
                                if (second >= 0x80) {
                                    int third = minuteBytes[dataLength_2 + 7] & 0xff;
                                    if (third >= 0x80) {
                                        functionBytatus_2 = (minuteBytes[dataLength_2 + 8] & 0xff) << 24 | third << 16
                                                | second << 8 | functionBytatus_2;
                                        dataLength_2 += 4;
                                        log = "功能位占 8 个字节";
                                    } else {
                                        functionBytatus_2 = third << 16 | second << 8 | functionBytatus_2;
                                        dataLength_2 += 3;
                                        log = "功能位占 7 个字节";
                                    }
                                } else {
                                    functionBytatus_2 = second << 8 | functionBytatus_2;
                                    dataLength_2 += 2;
                                    log = "功能位占 6 个字节";
                                }
                                LogUtils.e(log);
                            } else {
                                dataLength_2++;
                                LogUtils.e("功能位占 5 个字节");
                            }
                        } else {
                            functionBytatus_2 = 0;
                        }

                        ArrayList<Integer> functionMatchList = new ArrayList<>();
                        // Uses the same bit-to-feature mapping as parseMotionFrame: bits 8, 16, 24
                        // and 32 are continuation flags and are skipped, and the ascending list
                        // fixes the order of the value reads.
                        for (int i = 1; i <= 32; i++) {
                            if (i % 8 != 0) {
                                int index_8 = (int) Math.pow(2.0, i - 1);
                                if ((functionBytatus & index_8) == index_8) {
                                    functionMatchList.add(i);
                                }
                            }
                        }

                        if (isHasFunction_2) {
                            for (int i = 33; i <= 64; i++) {
                                if (i % 8 != 0) {
                                    int index_8 = (int) Math.pow(2.0, (i - 1) % 32);
                                    if ((functionBytatus_2 & index_8) == index_8) {
                                        functionMatchList.add(i);
                                    }
                                }
                            }
                        }

                        // The widths and setters match parseMotionFrame case for case. Each value
                        // is read at dataLength_2 + 5, and features without a case still consume
                        // two bytes.
                        for (int i = 0; i < functionMatchList.size(); i++) {
                            int functionType = functionMatchList.get(i);
                            int value;
                            switch (functionType) {
                                case 1:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setStep(value);
                                    break;
                                case 2:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setCalorie(value);
                                    break;
                                case 3:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setDistance(value);
                                    if (value > 1000) {
                                        LogUtils.e("distance data error = " + value);
                                    }
                                    break;
                                case 4:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setRestingHeartRate(value);
                                    break;
                                case 5:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setHeartRateMax(value);
                                    break;
                                case 6:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setHeartRateMin(value);
                                    break;
                                case 7:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setDynamicHeartRate(value);
                                    break;
                                case 9:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setBloodOxygen(value);
                                    break;
                                case 10:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setRestingHeartRateV2(value);
                                    break;
                                case 11:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setHeight(value);
                                    break;
                                case 12:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setHeartRateAvg(value);
                                    break;
                                case 13:
                                    value = minuteBytes[dataLength_2 + 5] & 0xff;
                                    dataLength_2 += 1;
                                    mMotionCurrentMinuteData.setRestingHeartRateV3(value);
                                    break;
                                case 17: {
                                    int systolic = minuteBytes[dataLength_2 + 5] & 0xff;
                                    int diastolic = minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setSystolicPressure(systolic);
                                    mMotionCurrentMinuteData.setDiastolicPressure(diastolic);
                                    break;
                                }
                                case 18:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setEmotionStatus(value);
                                    break;
                                case 19:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setLowPai(value);
                                    break;
                                case 20:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setMediumPai(value);
                                    break;
                                case 21:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setHighPai(value);
                                    break;
                                case 22:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setLowPaiDuration(value);
                                    break;
                                case 23:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setMediumPaiDuration(value);
                                    break;
                                case 25:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setHighPaiDuration(value);
                                    break;
                                case 26:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setHrvValue(value);
                                    break;
                                case 27:
                                    value = (minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff;
                                    dataLength_2 += 2;
                                    mMotionCurrentMinuteData.setBloodSugarValue(value / 10.0F);
                                    break;
                                default:
                                    LogUtils.d("进入 + 2  functionType = " + functionType + ",值是 value = "
                                            + ((minuteBytes[dataLength_2 + 5] & 0xff) << 8 | minuteBytes[dataLength_2 + 6] & 0xff));
                                    dataLength_2 += 2;
                                    break;
                            }
                        }
                        LogUtils.d("MotionCurrentMinute = " + new Gson().toJson(mMotionCurrentMinuteData));
                        } catch (ArrayIndexOutOfBoundsException e) {
                            LogUtils.e("dealWithMotionCurrentMinute e =" + e);
                        }
                    }
                    UteListenerManager.getInstance().onNotify(new Notify(611, mMotionCurrentMinuteData));
                    return;
                }
                // For a non-end packet, the payload after the 5-byte header is copied out. Key 0
                // starts a new buffer and any other key joins it onto the buffered bytes with
                // copyTwoArrays, so the chunks must arrive in order with key 0 first.
                int dataLength = data.length - 5;
                byte[] child = new byte[dataLength];
                System.arraycopy(data, 5, child, 0, dataLength);
                if (key == 0) {
                    motionMinuteBytes = child;
                    return;
                }
                motionMinuteBytes = ByteDataUtil.getInstance().copyTwoArrays(motionMinuteBytes, child);
                return;
            }
            case 0xAC02: // 压力数据
                // Requires a declared length of at least 5 and at least 10 bytes in hand: the
                // timestamp at 5-8 and the stress value at 9. Shorter packets are dropped without
                // a notify.
                if ((data[4] & 0xff) >= 5 && data.length >= 10) {
                    StressData mStressData = new StressData();
                    int dataTime = (data[5] & 0xff) << 24 | (data[6] & 0xff) << 16 | (data[7] & 0xff) << 8 | (data[8] & 0xff);
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    String format1 = df.format(new Date(dataTime * 1000L));
                    // The formatted text is split at the space and its dashes removed, giving a
                    // yyyyMMdd day key in the default time zone.
                    String dateString = format1.split(" ")[0].replace("-", "");
                    // SimpleDateFormat.format leaves its calendar set to the formatted instant, so
                    // the hour and minute come from the same conversion as the string. At 14:30,
                    // time becomes 14 * 60 + 30 = 870.
                    int hour = df.getCalendar().get(Calendar.HOUR_OF_DAY);
                    int minute = df.getCalendar().get(Calendar.MINUTE);
                    mStressData.setCalendarTime(format1);
                    mStressData.setCalendar(dateString);
                    mStressData.setTime(hour * 60 + minute);
                    mStressData.setPressureValue(data[9] & 0xff);
                    UteListenerManager.getInstance().onNotify(new Notify(628, mStressData));
                }
                return;
            case 0xAA01: { // 运动帧
                int key = data[4] & 0xff;
                if (key == 0xfd) {
                    byte endFlag = data[5];
                    StringBuilder stringBuilder = new StringBuilder("MotionFrameData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), motionFrameBytes, stringBuilder);
                    // If parseMotionFrame throws, motionFrame keeps its earlier value
                    // (requestMotionFrame resets it to an empty frame) and responseCode stays at
                    // what the request set. The buffer is still cleared and the waiter still
                    // signalled.
                    try {
                        motionFrame = parseMotionFrame(motionFrameBytes);
                        responseCode = 100000;
                    } catch (Exception e) {
                        LogUtils.e("dealWithMotionFrame e =" + e);
                    }
                    motionFrameBytes = new byte[0];
                    CountDownLatchUtil.getInstance().mySignal(motionFrameList);
                    return;
                }
                int dataLength = data.length - 5;
                byte[] child = new byte[dataLength];
                System.arraycopy(data, 5, child, 0, dataLength);
                if (key == 0) {
                    motionFrameBytes = child;
                    return;
                }
                motionFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(motionFrameBytes, child);
                return;
            }
            case 0xAA02: { // 状态帧
                int key = data[4] & 0xff;
                if (key == 0xfd) {
                    byte endFlag = data[5];
                    StringBuilder stringBuilder = new StringBuilder("statusFrameData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), statusFrameBytes, stringBuilder);
                    byte[] mData = statusFrameBytes;
                    StatusFrame frame = new StatusFrame();
                    // Needs at least the two index bytes, followed by 7-byte records of status (1
                    // byte), start time (4) and duration in minutes (2). The i + 6 < length test
                    // drops a trailing partial record: a 16-byte buffer yields records at 2 and 9,
                    // while a 15-byte buffer keeps only the one at 2.
                    if (mData != null && mData.length > 1) {
                        frame.setIndex((mData[0] << 8) & 0xff00 | mData[1] & 0xff);
                        ArrayList<StatusFrame.FrameItem> list = new ArrayList<>();
                        for (int i = 2; i + 6 < mData.length; i += 7) {
                            StatusFrame.FrameItem item = new StatusFrame.FrameItem();
                            int status = mData[i] & 0xff;
                            int startTime = (mData[i + 1] & 0xff) << 24 | (mData[i + 2] & 0xff) << 16
                                    | (mData[i + 3] & 0xff) << 8 | mData[i + 4] & 0xff;
                            int min = (mData[i + 5] & 0xff) << 8 | (mData[i + 6] & 0xff);
                            item.setStatus(status);
                            item.setStartTime(startTime);
                            item.setDuration(min);
                            list.add(item);
                        }
                        frame.setFrameItems(list);
                        LogUtils.i("analystatusFrame StatusFrame =" + new Gson().toJson(frame));
                    }
                    // The frame is stored and success recorded even when the buffer was too short
                    // to decode, so the waiter then sees 100000 with a frame that has no items.
                    statusFrame = frame;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(statusFrameLatch);
                    return;
                }
                int dataLength = data.length - 5;
                byte[] child = new byte[dataLength];
                System.arraycopy(data, 5, child, 0, dataLength);
                if (key == 0) {
                    statusFrameBytes = child;
                    return;
                }
                statusFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(statusFrameBytes, child);
                return;
            }
            case 0xAA03: { // 状态数据帧
                int key = data[4] & 0xff;
                if (key == 0xfd) {
                    byte endFlag = data[5];
                    StringBuilder stringBuilder = new StringBuilder("stateFrameData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), stateFrameBytes, stringBuilder);
                    byte[] mData = stateFrameBytes;
                    StateFrameData frameData = new StateFrameData();
                    if (mData != null && mData.length > 1) {
                        frameData.setFrameIndex((mData[0] << 8) & 0xff00 | mData[1] & 0xff);
                        ArrayList<StateFrameData.StateDataItem> list = new ArrayList<>();
                        for (int i = 2; i + 6 < mData.length; i += 7) {
                            StateFrameData.StateDataItem item = new StateFrameData.StateDataItem();
                            int motionType = mData[i] & 0xff;
                            int startTime = (mData[i + 1] & 0xff) << 24 | (mData[i + 2] & 0xff) << 16
                                    | (mData[i + 3] & 0xff) << 8 | mData[i + 4] & 0xff;
                            // Records have the same 7-byte shape as the status frame, but the last
                            // two bytes become an end time: start 1000 with 5 minutes gives 1000 +
                            // 5 * 60 = 1300.
                            int endTime = ((mData[i + 5] & 0xff) << 8 | mData[i + 6] & 0xff) * 60 + startTime;
                            item.setMotionType(motionType);
                            item.setStartTime(startTime);
                            item.setEndTime(endTime);
                            list.add(item);
                        }
                        frameData.setStateDataList(list);
                        LogUtils.i("analyStateFrameData StateFrameData =" + new Gson().toJson(frameData));
                    }
                    stateFrameData = frameData;
                    responseCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(stateFrameLatch);
                    return;
                }
                int dataLength = data.length - 5;
                byte[] child = new byte[dataLength];
                System.arraycopy(data, 5, child, 0, dataLength);
                if (key == 0) {
                    stateFrameBytes = child;
                    return;
                }
                stateFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(stateFrameBytes, child);
                return;
            }
            case 0xAA04: { // 科学睡眠数据
                // Sleep packets use a two-byte key at bytes 4-5, so their payload starts at byte
                // 6. Key 0 starts the transfer and 0xfdfd ends it.
                int key = (data[4] << 8) & 0xff00 | data[5] & 0xff;
                if (key == 0xfdfd) {
                    byte endFlag = data[6];
                    LogUtils.debug("sciSleepData =" + GBUtils.getInstance().bytes2HexString(sleepBytes));
                    File file = sleepFile;
                    byte[] bytes = sleepBytes;
                    SciSleepData sleepData = new SciSleepData();
                    // sleepBytes begins with the two total bytes copied from the first packet,
                    // followed by 7-byte records of start time (4), minutes (2) and type (1).
                    // Everything from byte 2 on is treated as record data.
                    if (bytes != null && bytes.length > 1) {
                        byte first = bytes[0];
                        byte second = bytes[1];
                        int length = bytes.length;
                        int detailLength = length - 2;
                        byte[] detailBytes = new byte[detailLength];
                        // The record loop below reads detailBytes and appends each decoded record
                        // to the list returned here.
                        ArrayList detailList = DialHelpers.copyBytesToList(bytes, 2, 0, detailBytes, detailLength);
                        int totalTime = 0;
                        int startTime = 0;
                        int endTime = 0;
                        // 每条睡眠记录 7 字节：开始时间(4) + 时长分钟(2) + 睡眠类型(1)
                        for (int i = 0; i + 6 < detailLength; i += 7) {
                            SciSleepData.SleepDetailData detail = new SciSleepData.SleepDetailData();
                            int detailStart = (detailBytes[i] & 0xff) << 24 | (detailBytes[i + 1] & 0xff) << 16
                                    | (detailBytes[i + 2] & 0xff) << 8 | detailBytes[i + 3] & 0xff;
                            int sleepMinutes = (detailBytes[i + 4] & 0xff) << 8 | detailBytes[i + 5] & 0xff;
                            int sleepType = detailBytes[i + 6] & 0xff;
                            int detailEnd = sleepMinutes * 60 + detailStart;
                            detail.setStartTime(detailStart);
                            detail.setEndTime(detailEnd);
                            detail.setSleepTime(sleepMinutes);
                            detail.setSleepType(sleepType);
                            detailList.add(detail);
                            // startTime comes from the first record. endTime is taken only when i
                            // equals length - 9, which is the last record's start only if the
                            // record data is an exact multiple of 7. A 16-byte buffer gives
                            // records at 0 and 7 with 7 = 16 - 9, but a 17-byte buffer leaves
                            // endTime at 0.
                            if (i == 0) {
                                startTime = detailStart;
                            }
                            if (i == length - 9) {
                                endTime = detailEnd;
                            }
                            // totalTime adds the minutes of every record rather than subtracting
                            // startTime from endTime, so gaps between records are not counted.
                            totalTime += sleepMinutes;
                        }
                        sleepData.setStartTime(startTime);
                        sleepData.setEndTime(endTime);
                        sleepData.setSleepTotalTime(totalTime);
                        sleepData.setSleepDetailList(detailList);

                        // 文件头 48 字节
                        byte[] header = new byte[48];
                        header[0] = 0;
                        header[1] = 0;
                        header[2] = bytes[0];
                        header[3] = bytes[1];
                        header[4] = 0;
                        header[5] = 7;
                        header[6] = 0;
                        header[7] = 2;
                        byte[] fileBytes = ByteDataUtil.getInstance().copyTwoArrays(header, detailBytes);
                        // The file is created if missing and then overwritten, because
                        // FileOutputStream without append truncates it. Write errors are only
                        // printed, so the callback below still reports completion with the file
                        // name.
                        if (file != null && fileBytes != null && fileBytes.length != 0) {
                            LogUtils.i("writeFile eists=" + file.exists() + ",outFile=" + file);
                            if (!file.exists()) {
                                try {
                                    file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
                                stream.write(fileBytes);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            LogUtils.i("outFile.length() =" + file.length());
                        }
                    }
                    sciSleepData = sleepData;
                    LogUtils.i("mSciSleepData =" + new Gson().toJson(sciSleepData));
                    // The callback hears about completion only after the file write. It gets
                    // onCompleted with the name when onStart supplied a file, otherwise
                    // onFail(701). The waiter in requestSleepFile is signalled last.
                    FileService.MultiCallback callback = multiCallback;
                    if (callback != null) {
                        File outFile = sleepFile;
                        if (outFile != null) {
                            callback.onCompleted(outFile.getName());
                        } else {
                            callback.onFail(701, new Throwable("no data"));
                        }
                    }
                    CountDownLatchUtil.getInstance().mySignal(sleepFileList);
                    return;
                }
                if (key == 0) {
                    // The first packet carries the 16-bit total at bytes 6-7. Because the copy
                    // also starts at byte 6, those two bytes stay at the front of sleepBytes.
                    sleepTotal = (data[6] << 8) & 0xff00 | data[7] & 0xff;
                    StringBuilder totalBuilder = new StringBuilder("sleep data total=");
                    androidx.collection.a_2.d(sleepTotal, totalBuilder);
                    int dataLength = data.length - 6;
                    byte[] child = new byte[dataLength];
                    System.arraycopy(data, 6, child, 0, dataLength);
                    sleepBytes = child;
                    StringBuilder stringBuilder = new StringBuilder("sciSleepData 1=");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), sleepBytes, stringBuilder);
                    // One fixed file name is announced. The File returned by onStart is kept only
                    // if it is non-null, which is why requestSleepFile clears sleepFile
                    // beforehand.
                    String[] fileNames = {"sciSleepData.bin"};
                    FileService.MultiCallback callback = multiCallback;
                    if (callback != null) {
                        callback.onFound(fileNames);
                        String fileName = fileNames[0];
                        File file = multiCallback.onStart(fileName);
                        LogUtils.i("onstart file=" + file);
                        if (file != null) {
                            sleepFile = file;
                        }
                    }
                    FileService.MultiCallback progressCallback = multiCallback;
                    if (progressCallback != null) {
                        // First-packet progress counts the payload after the total field, so a
                        // 20-byte packet reports 12.
                        sleepCurrent = data.length - 8;
                        progressCallback.onProgress(sleepFile.getName(), sleepCurrent, sleepTotal);
                    }
                    return;
                }
                // A continuation packet drops its 6-byte header and appends the rest. A further
                // 20-byte packet raises sleepCurrent from 12 to 26.
                int dataLength = data.length - 6;
                byte[] child = new byte[dataLength];
                System.arraycopy(data, 6, child, 0, dataLength);
                sleepBytes = ByteDataUtil.getInstance().copyTwoArrays(sleepBytes, child);
                LogUtils.debug("sciSleepData 2=" + GBUtils.getInstance().bytes2HexString(sleepBytes));
                FileService.MultiCallback callback = multiCallback;
                if (callback != null) {
                    sleepCurrent = data.length - 6 + sleepCurrent;
                    callback.onProgress(sleepFile.getName(), sleepCurrent, sleepTotal);
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Handles the summary channel. Type 0xAAAA packets carry a chunked summary buffer, and 0xABAB
     * end packets are acknowledgements told apart by their index. Every other type, and any 0xABAB
     * packet without key 0xfd, is ignored.
     */
    public final void handleContactPacket(byte[] data) {
        int type = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        // Bytes 0-1 form the packet index, which is used only to tell the two acknowledgements
        // apart.
        int index = 0xff00 & data[0] << 8 | data[1] & 0xff;
        if (type != 0xAAAA) {
            if (type == 0xABAB && (data[4] & 0xff) == 0xfd) {
                byte endFlag = data[5];
                // Any 0xABAB end packet records success, even one whose index matches neither key
                // and so wakes no one.
                responseCode = 100000;
                if (index == 0x01c1) {
                    // 传输数据开始的ACK
                    CountDownLatchUtil.getInstance().mySignal(contactLatch449);
                    return;
                }
                if (index == 0x01c2) {
                    // 传输数据结束的ACK
                    CountDownLatchUtil.getInstance().mySignal(userInfoList);
                }
            }
            return;
        }
        int key = data[4] & 0xff;
        if (key == 0xfd) {
            byte endFlag = data[5];
            StringBuilder stringBuilder = new StringBuilder("numbercontactData =");
            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), contactBytes, stringBuilder);
            // The flags compared below are two-byte values 0xAA01-0xAA0D, while
            // parseMotionDetail's flags are 1-5. 0xAA01-0xAA03 carry scalar values, and
            // 0xAA04-0xAA0D each carry a nested detail payload.
            ArrayList<DevicePacketDataInfo> packetList = DataPacketUtil.parseDataPackets(0, 2, 1, contactBytes);
            MotionSummary summary = new MotionSummary();
            MotionSummary.HeartRate heartRate = new MotionSummary.HeartRate();
            ArrayList<MotionSummary.MotionDetail> mMotionList = new ArrayList<>();
            for (int i = 0; i < packetList.size(); i++) {
                int checkType = packetList.get(i).getFlag();
                packetList.get(i).getLength();
                byte[] byteChange = packetList.get(i).getPacketData();
                int packetValue = packetList.get(i).getPacketValue();
                MotionSummary.MotionDetail item;
                switch (checkType) {
                    case 0xAA01:
                        // 总卡路里
                        summary.setCalorieSum(packetValue);
                        break;
                    case 0xAA02:
                        heartRate.setRate(packetValue);
                        break;
                    case 0xAA03:
                        heartRate.setTimestamp(packetValue);
                        break;
                    // Each nested payload is decoded by parseMotionDetail and tagged with a fixed
                    // type number. The mapping is not sequential: 0xAA04 gets 8, 0xAA0C gets 1 and
                    // 0xAA0D gets 0.
                    case 0xAA04:
                        item = parseMotionDetail(byteChange);
                        item.setType(8);
                        mMotionList.add(item);
                        break;
                    case 0xAA05:
                        item = parseMotionDetail(byteChange);
                        item.setType(3);
                        mMotionList.add(item);
                        break;
                    case 0xAA06:
                        item = parseMotionDetail(byteChange);
                        item.setType(7);
                        mMotionList.add(item);
                        break;
                    case 0xAA07:
                        item = parseMotionDetail(byteChange);
                        item.setType(6);
                        mMotionList.add(item);
                        break;
                    case 0xAA08:
                        item = parseMotionDetail(byteChange);
                        item.setType(4);
                        mMotionList.add(item);
                        break;
                    case 0xAA09:
                        item = parseMotionDetail(byteChange);
                        item.setType(2);
                        mMotionList.add(item);
                        break;
                    case 0xAA0A:
                        item = parseMotionDetail(byteChange);
                        item.setType(5);
                        mMotionList.add(item);
                        break;
                    case 0xAA0B:
                        item = parseMotionDetail(byteChange);
                        item.setType(9);
                        mMotionList.add(item);
                        break;
                    case 0xAA0C:
                        item = parseMotionDetail(byteChange);
                        item.setType(1);
                        mMotionList.add(item);
                        break;
                    case 0xAA0D:
                        item = parseMotionDetail(byteChange);
                        item.setType(0);
                        mMotionList.add(item);
                        break;
                    default:
                        break;
                }
            }
            summary.setHeartRate(heartRate);
            summary.setMotionDetailList(mMotionList);
            // The summary is stored before the signal, so the thread waiting on motionSummaryLatch
            // reads the new value. contactBytes is not cleared here; the next key-0 packet
            // replaces it.
            motionSummary = summary;
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(motionSummaryLatch);
            return;
        }
        // Key 0 replaces contactBytes with this payload and any other non-end key appends to it,
        // so a transfer has to start with key 0.
        int dataLength = data.length - 5;
        if (key == 0) {
            byte[] child = new byte[dataLength];
            System.arraycopy(data, 5, child, 0, dataLength);
            contactBytes = child;
            return;
        }
        byte[] child = new byte[dataLength];
        System.arraycopy(data, 5, child, 0, dataLength);
        contactBytes = ByteDataUtil.getInstance().copyTwoArrays(contactBytes, child);
    }

    /**
     * Clears the sleep state and installs the callback that the 0xAA04 branch drives, then blocks
     * on sleepFileList until the end packet has been decoded and written. The future is marked
     * done only after the wait, and the results arrive through the callback and sciSleepData
     * rather than through the future.
     */
    public final FutureImpl requestSleepFile(SciSleepFileRequest request, FileService.MultiCallback callback) {
        multiCallback = callback;
        sleepFile = null;
        sleepBytes = new byte[0];
        sciSleepData = new SciSleepData();
        FutureImpl future = new FutureImpl();

        // 获取 开始和结束的时间戳
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        CountDownLatchUtil countDownLatchUtil = f2_2.b(new byte[]{});
        countDownLatchUtil.myWait(sleepFileList);
        // removeCountDownLatch is called with the same key once the wait returns, so each wait is
        // paired with one cleanup call on its key.
        CountDownLatchUtil.getInstance().removeCountDownLatch(sleepFileList);
        future.setDone(true);
        return future;
    }

    /**
     * Resets the status to 408 and the result to an empty frame, then blocks on motionFrameList
     * until the 0xAA01 end packet has been handled. If decoding threw, the caller gets that empty
     * frame together with 408.
     */
    public final Response requestMotionFrame(int start_time, int end_time, int index) {
        LogUtils.e("这个startTime 和endTime用7.10传入的时间戳");
        responseCode = 408;
        motionFrame = new MotionFrame();
        CountDownLatchUtil countDownLatchUtil = f2_2.b(new byte[]{});
        countDownLatchUtil.myWait(motionFrameList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(motionFrameList);
        return new Response<>(responseCode, motionFrame);
    }

    /**
     * Sends a time-range query and then waits on motionFrameIndexList. The response holds whatever
     * responseCode and motionFrameIndex contain when the wait returns.
     */
    public final Response requestMotionFrameIndex(MotionFrameIndexRequest request) {
        responseCode = 408;
        motionFrameIndex = new MotionFrameIndex();

        // 获取 开始和结束的时间戳
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();

        // Command layout: bytes 0-1 are the index 0x01c5, bytes 2-3 the type, byte 4 the payload
        // length 8, then the start and end times as big-endian 32-bit values. A start of
        // 0x5F5E1000 is sent as 5F 5E 10 00.
        byte[] buffers = new byte[13];
        buffers[0] = 0x01;
        buffers[1] = (byte) 0xc5;
        buffers[2] = (byte) 0xaa;
        // The type's low byte depends on a capability check: 0x04 when isHasFunction_2(131072) is
        // true, 0x01 otherwise.
        if (DeviceModeJX.isHasFunction_2(131072)) {
            buffers[3] = 0x04;
        } else {
            buffers[3] = 0x01;
        }
        buffers[4] = 0x08;
        buffers[5] = (byte) ((startTime >> 24) & 0xff);
        buffers[6] = (byte) ((startTime >> 16) & 0xff);
        buffers[7] = (byte) ((startTime >> 8) & 0xff);
        buffers[8] = (byte) (startTime & 0xff);
        buffers[9] = (byte) ((endTime >> 24) & 0xff);
        buffers[10] = (byte) ((endTime >> 16) & 0xff);
        buffers[11] = (byte) ((endTime >> 8) & 0xff);
        buffers[12] = (byte) (endTime & 0xff);

        SubPackageSender.getInstance().enqueueRaw(buffers);

        CountDownLatchUtil countDownLatchUtil = CountDownLatchUtil.getInstance();
        countDownLatchUtil.myWait(motionFrameIndexList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(motionFrameIndexList);

        return new Response<>(responseCode, motionFrameIndex);
    }

    /**
     * Dispatches status-channel packets by type. The 0xAA01 and 0xAA03 replies and the
     * 0xAB01-0xAB07 acknowledgements each set success and signal their own latch key.
     * 0xAC01-0xAC03 are forwarded as Notify 610, 614 and 615 without touching responseCode or any
     * latch.
     */
    public final void handleStatusPacket(byte[] data) {
        int type = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        switch (type) {
            case 0xAA01:
                // 活动提醒
                activityRemind = parseActivityRemind(data);
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(activityRemindLatch);
                break;
            case 0xAA03: {
                // 血氧提醒
                int len = declaredLength(data);
                if (len >= 1) {
                    bloodOxygenRemind.setEnable((data[5] & 0xff) == 1);
                }
                if (len >= 2) {
                    bloodOxygenRemind.setLimit(data[6] & 0xff);
                }
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(bloodOxygenRemindWaiters);
                break;
            }
            // These acknowledgement types read no payload; they only record success and wake the
            // matching waiter.
            case 0xAB01:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(latch43777);
                break;
            case 0xAB02:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(latch43778);
                break;
            case 0xAB03:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(oxygenWaiters);
                break;
            case 0xAB04:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(oxygenRemindLatches);
                break;
            case 0xAB05:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(latch43781);
                break;
            case 0xAB06:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(latch43782);
                break;
            case 0xAB07:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(exitSleepLatch);
                break;
            case 0xAC01:
                // Reuses the activity-remind decoder and also overwrites the activityRemind field,
                // so a later read of that field sees this value even without a request.
                activityRemind = parseActivityRemind(data);
                UteListenerManager.getInstance().onNotify(new Notify(610, activityRemind));
                break;
            case 0xAC02:
                // readValue decodes the variable-length value after the length byte. Only an exact
                // 1 counts as true, so 0, 2 or a short packet give false.
                UteListenerManager.getInstance().onNotify(new Notify(614, readValue(data) == 1));
                break;
            case 0xAC03: {
                // A fresh object is built here, so the bloodOxygenRemind field used by the 0xAA03
                // reply is left unchanged.
                BloodOxygenRemind remind = new BloodOxygenRemind();
                int len = declaredLength(data);
                if (len >= 1) {
                    remind.setEnable((data[5] & 0xff) == 1);
                }
                if (len >= 2) {
                    remind.setLimit(data[6] & 0xff);
                }
                UteListenerManager.getInstance().onNotify(new Notify(615, remind));
                break;
            }
            default:
                break;
        }
    }
}
