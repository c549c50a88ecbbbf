/*
 * Runs the phone side of an AI training plan exchange over BLE: it splits fileBytes into indexed
 * frames, sends them with pauses for device acknowledgement, and decodes the device's replies into
 * progress callbacks, parameter lists, a parsed plan, reminder settings and a command value.
 * onBleResponse dispatches on the two-byte type in bytes 2 and 3. A successful setup reply builds
 * the fragment list and starts sendNextFragment, and later AC01 status replies resume, rewind or
 * finish the transfer. Multi-packet replies build up in paramData, paramData2 and contentData
 * until an end marker triggers parsing. Each finished exchange sets sequenceLimit and calls
 * CountDownLatchUtil.mySignal with the list kept for that exchange, while session timing lives in
 * the shared TrainSessionHolder.
 */
package app.ble.train;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.aiplan.AITrainActionBean;
import com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassParam;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import app.ble.impl.BleGattController;
import app.util4.TrainSessionHolder;
import timing.SessionTimer;
import app.util.SdkHelpers;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * AI训练计划文件传输及设备应答解析
 */
public final class AiTrainSender {

    /**
     * Set by getInstance under a class lock; volatile so the double-checked read in getInstance
     * sees a fully built object.
     */
    public static volatile AiTrainSender instance;

    /**
     * 训练会话状态
     */
    public final TrainSessionHolder sessionState;

    /**
     * Written by onBleResponse: 410 when the setup reply reports result 1, and 100000 after every
     * other completed exchange; the initial 0x198 is 408.
     */
    public int      sequenceLimit      = 0x198;
    /**
     * Frames built from fileBytes on a successful setup reply; a frame's list position equals the
     * 4-byte index written in its bytes 5 to 8.
     */
    public ArrayList<byte[]> fragments = new ArrayList();
    /**
     * Position of the next frame sendNextFragment will send; a resend request moves it back.
     */
    public int      fragmentIndex      = 0;
    /**
     * Payload bytes (frame length minus the 9-byte header) sent since the last pause; reaching
     * 4096 makes sendNextFragment wait for the device.
     */
    public int      sentBytes          = 0;
    /**
     * Set when a transfer starts; status code 1 or 3 clears it.
     */
    public boolean  sending            = false;
    /**
     * While true, sendNextFragment sends no data frame; cleared by resetAndResend and by a resend
     * request.
     */
    public boolean  waitingAck         = false;

    /**
     * This and the other final lists hold no data here; each is only passed to
     * CountDownLatchUtil.mySignal as the key for one reply type, this one for the AB01/AB02 setup
     * reply.
     */
    public final ArrayList setupLatchKey       = new ArrayList();

    /**
     * Key for the AB04 reply.
     */
    public final ArrayList batchAckLatchKey    = new ArrayList();

    /**
     * Key for the AB05 reply.
     */
    public final ArrayList batchAckLatchKey2   = new ArrayList();

    /**
     * Key for the end of AA01 parameter data.
     */
    public final ArrayList paramInfoLatchKey   = new ArrayList();
    /**
     * Collects AA01 payloads (bytes from position 5 on) until the 0xFD end marker arrives.
     */
    public byte[]     paramData          = new byte[0];

    /**
     * Used only as the mySignal key when AA02 parameter data ends.
     */
    public final ArrayList pendingFrames       = new ArrayList();
    /**
     * Collects AA02 payloads the same way paramData does for AA01.
     */
    public byte[]     paramData2         = new byte[0];

    /**
     * Key for the end of AA03 plan content.
     */
    public final ArrayList contentLatchKey     = new ArrayList();
    /**
     * Key for every AA04 reply.
     */
    public final ArrayList reminderLatchKey    = new ArrayList();
    /**
     * Value decoded from the last AA05 reply; AA03 content is parsed into trainPlan only while
     * this equals 0x01, its initial value.
     */
    public int commandType = 0x01;
    /**
     * Key for every AA05 reply.
     */
    public final ArrayList commandTypeLatchKey = new ArrayList();

    /** 断点重发序号 */
    public int noSequence = 0x0;

    /**
     * Receives progress, completion and failure through notifyProgress; when it is null,
     * notifyProgress does nothing.
     */
    public FileService.Callback progressCallback;

    // ==================== 单例 ====================
    public AiTrainSender() {
        // The session holder is shared through its static instance, so every sender uses the same
        // commandType and timer; it is created here only when absent.
        if (TrainSessionHolder.instance == null) {
            TrainSessionHolder holder = new TrainSessionHolder();
            holder.commandType = 0;
            // CommandTimer is an inner class, so an existing holder is needed to create it.
            holder.timer = holder.new CommandTimer();
            TrainSessionHolder.instance = holder;
        }
        sessionState = TrainSessionHolder.instance;
    }

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists.
     */
    public static AiTrainSender getInstance() {
        if (instance == null) {
            synchronized (AiTrainSender.class) {
                if (instance == null) {
                    instance = new AiTrainSender();
                }
            }
        }
        return instance;
    }
    // ===========================AI训练==========================//
    /** 待传输的AI训练计划文件 */
    public byte[] fileBytes = null;

    /** 设备返回的AI训练计划内容 */
    public byte[] contentData = null;

    /**
     * Records parsed from paramData when AA01 data ends; replaced on each completed exchange.
     */
    public ArrayList<AITrainPlanParamInfo> paramInfoList;

    /**
     * Records parsed from paramData2 when AA02 data ends.
     */
    public ArrayList<AITrainPlanParamInfo> paramInfoList2;

    /**
     * Filled in place by an AA04 reply with section 0x03, so it must be set before such a reply
     * arrives.
     */
    public AITrainPlanReminderTime reminderSettings;

    //获取AI训练计划
    public AITrainPlanBean trainPlan;

    /**
     * 发送下一帧数据，全部发送完后发送结束帧
     */
    public final void sendNextFragment() {
        // Once every frame is out, the end frame is sent instead: the same 01 F6 AB 03 header with
        // length 4 and index 0xFFFFFFFD. This check comes before waitingAck, so the end frame goes
        // out even during a pause, and again on each later call.
        if (fragmentIndex >= fragments.size()) {
            sendBleFrame(new byte[]{0x01, (byte) 0xF6, (byte) 0xAB, 0x03, (byte) 0x04, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFD});
            return;
        }
        // During a pause no data frame is sent; resetAndResend or a resend request clears the
        // flag.
        if (waitingAck) {
            return;
        }
        byte[] frame = fragments.get(fragmentIndex);
        // On a failed write the index is not advanced, so the next call tries the same frame
        // again.
        boolean ok = sendBleFrame(frame);
        if (!ok) {
            return;
        }
        fragmentIndex++;
        // Counts only payload bytes. Example: with 238-byte payloads, 17 frames give 4046 and the
        // 18th gives 4284, which reaches 4096 and starts a pause.
        sentBytes += frame.length - 9;
        boolean segmentStart = sentBytes >= 4096;
        if (segmentStart) {
            LogUtils.e("等待BLE确认");
            TrainSessionHolder holder = this.sessionState;
            LogUtils.i("AI训练课程 开启 commandType=4");
            // commandType 4 on the shared holder marks the wait; status code 5 later stops the
            // timer.
            holder.commandType = 4;
            SessionTimer timer = holder.timer;
            if (timer != null) {
                timer.start();
            }
            waitingAck = true;
        }
        // Progress is reported as frames sent out of the total, not as bytes.
        notifyProgress(2, fragmentIndex, fragments.size(), 0, null);
    }

    /**
     * 通知进度/结果
     */
    public final void notifyProgress(int what, int fragmentIndex, int fragmentSize, int errorCode, Throwable tr) {
        // what selects the outcome: 0 completed, 1 failed with errorCode and tr, 2 progress with
        // fragmentIndex of fragmentSize; other values do nothing.
        FileService.Callback cb = this.progressCallback;
        if (cb == null) return;
        switch (what) {
            // Completion and failure also clear the controller's fileTransferring flag, but only
            // when a callback is set, because the method returns before the switch otherwise.
            case 0:
                BleGattController.getInstance().fileTransferring = false;
                progressCallback.onCompleted();
                break;
            case 1:
                BleGattController.getInstance().fileTransferring = false;
                progressCallback.onFail(errorCode, tr);
                break;
            case 2:
                cb.onProgress(fragmentIndex, fragmentSize);
                break;
        }
    }



    /**
     * 处理设备回应
     */
    public final void onBleResponse(byte[] data) {
        // Every reply needs at least the two type bytes at positions 2 and 3.
        if (data == null || data.length < 4) {
            return;
        }
        // Example: bytes AB 01 at positions 2 and 3 give 0xAB01. The transfer branches end with
        // return and the AA branches fall through, but each tests a different type, so at most one
        // runs.
        int payloadType = (data[2] << 8) & 0xFF00 | (data[3] & 0xFF);
        if (payloadType == 0xAB01 || payloadType == 0xAB02) {
            if (data.length < 6) {
                return;
            }
            // Byte 5 is the setup result; values other than 0 and 1 leave sequenceLimit unchanged
            // and signal nothing.
            int result = data[5] & 0xFF;
            if (result == 0) {
                LogUtils.e("0:设置成功,开始传输文件内容");
                this.sequenceLimit = 100000;
                // The waiter is signalled before the frames are built.
                CountDownLatchUtil.getInstance().mySignal(this.setupLatchKey);
                noSequence = 0;
                // The phone MTU sets the frame size: each frame carries mtu minus 9 header bytes
                // of payload.
                final int mtu = SPUtil.getInstance().getPhoneMtu();

                // A new setup discards the previous list and progress, so a second setup restarts
                // the file from frame 0.
                fragments = new ArrayList();
                fragmentIndex = 0;
                sentBytes = 0;
                sending = false;
                waitingAck = false;

                final int payloadMax = mtu - 9;

                // fileBytes must be set before this reply arrives, since ByteBuffer.wrap does not
                // accept null. Example: 500 bytes with mtu 247 give payloads of 238, 238 and 24 in
                // frames indexed 0, 1 and 2.
                ByteBuffer buf = ByteBuffer.wrap(fileBytes);
                int binIndex = 0;
                while (buf.remaining() > 0) {
                    int chunkSize = Math.min(buf.remaining(), payloadMax);
                    byte[] frame = new byte[9 + chunkSize];
                    frame[0] = (byte) 0x01;
                    frame[1] = (byte) 0xF6;
                    frame[2] = (byte) 0xAB;
                    frame[3] = (byte) 0x03;
                    // The length counts the 4 index bytes plus the payload and is stored in one
                    // byte: a 238-byte payload gives 242.
                    frame[4] = (byte) (4 + chunkSize);
                    // The index is written big-endian, matching how resend requests carry it back
                    // in bytes 6 to 9.
                    frame[5] = (byte) ((binIndex >> 24) & 0xFF);
                    frame[6] = (byte) ((binIndex >> 16) & 0xFF);
                    frame[7] = (byte) ((binIndex >> 8) & 0xFF);
                    frame[8] = (byte) (binIndex & 0xFF);
                    buf.get(frame, 9, chunkSize);
                    fragments.add(frame);
                    binIndex++;
                }
                LogUtils.e("mFragments.size() = " + fragments.size());
                BleGattController.getInstance().fileTransferring = true;

                // sending was cleared above, so in practice only an empty fileBytes ends the setup
                // here.
                if (sending || fragments.isEmpty()) {
                    LogUtils.e("停止发送 mIsSending = " + sending + ",mFragments.size() = " + fragments.size());
                    return;
                }
                System.currentTimeMillis();
                sending = true;
                // Sends only the first frame; later frames go out only on further calls to
                // sendNextFragment.
                sendNextFragment();
            } else if (result == 1) {
                LogUtils.e("1:索引号超出最大值");
                // Result 1 also signals the waiter, with sequenceLimit at 410 instead of 100000,
                // and builds no frames.
                this.sequenceLimit = 410;
                CountDownLatchUtil.getInstance().mySignal(this.setupLatchKey);
            }
            return;
        }

        // AB04 and AB05 carry no parsed fields; each only sets sequenceLimit and releases its own
        // key.
        if (payloadType == 0xAB04) {
            this.sequenceLimit = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.batchAckLatchKey);
            return;
        }

        if (payloadType == 0xAB05) {
            this.sequenceLimit = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.batchAckLatchKey2);
            return;
        }

        //文件传输状态
        if (payloadType == 0xAC01) {
            if (data.length < 6) {
                return;
            }
            // Byte 5 is the transfer status; unknown codes are ignored.
            int errorCode = data[5] & 0xFF;
            switch (errorCode) {
                case 1://0x01 表示发送完成
                    notifyProgress(0, 0, 0, 0, null);
                    sending = false;
                    break;
                case 2://0x02 表示取消发送
                    // Cancel reports failure but leaves sending unchanged.
                    notifyProgress(1, 0, 0, errorCode, new Throwable("0x02 表示取消发送"));
                    break;
                case 3://0x03 表示校验失败
                    notifyProgress(1, 0, 0, errorCode, new Throwable("0x03 表示数据CRC校验失败"));
                    sending = false;
                    break;
                case 4://0x04 表示发送数据不连续，需要重发
                    // The resume point is a 4-byte big-endian value in bytes 6 to 9, needing at
                    // least 10 bytes.
                    if (data.length >= 10) {
                        int seq = ((data[6] & 0xFF) << 24) |
                                ((data[7] & 0xFF) << 16) |
                                ((data[8] & 0xFF) << 8) |
                                (data[9] & 0xFF);
                        // Stored one lower and used as the list position. Example: a reported 5
                        // resends from position 4, the frame whose index field is 4.
                        this.noSequence = seq - 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (noSequence + 1));
                        int sequence = this.noSequence;
                        // Shares its monitor with resetAndResend, so the two resets of
                        // fragmentIndex, sentBytes and waitingAck never run at the same time.
                        synchronized (this) {
                            LogUtils.e("需要重发 sequence = " + sequence);
                            // Out-of-range values, including a reported 0 which gives -1, are
                            // ignored.
                            if (sequence >= 0 && sequence < fragments.size()) {
                                fragmentIndex = sequence;// 重置索引
                                // Clearing sentBytes and waitingAck opens a fresh 4096-byte window
                                // from the resume point.
                                sentBytes = 0;
                                waitingAck = false;
                                sendNextFragment();
                            }
                        }
                    }
                    break;
                case 5: {//0x05 表示继续发送数据
                    // Continue ends the pause started in sendNextFragment: the shared timer stops
                    // and sending resumes from fragmentIndex.
                    TrainSessionHolder holder = this.sessionState;
                    StringBuilder builder = new StringBuilder("AI训练课程 关闭 commandType=");
                    androidx.collection.a_2.d(holder.commandType, builder);
                    SessionTimer timer = holder.timer;
                    if (timer != null) {
                        timer.stop();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    resetAndResend();
                    break;
                }
            }
            return;
        }

        //同步AI训练计划参数值
        if (payloadType == 0xAA01 && data.length >= 5) {
            // Byte 4 is a segment marker: 0 starts a new buffer, 0xFD ends the data and triggers
            // parsing, and any other value appends; payload starts at byte 5.
            int offset = 4;
            int result = data[offset] & 0xFF;
            if (result == 0xFD) {
                StringBuilder builder = new StringBuilder("mAIParamInfoData =");
                SdkHelpers.appendHexAndLog(GBUtils.getInstance(), paramData, builder);
                // Parsing happens only on the end marker, whose own payload is not added.
                paramInfoList = parseParamInfoList(paramData);
                this.sequenceLimit = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.paramInfoLatchKey);
            } else if (result == 0) {
                paramData = new byte[data.length - 5];
                System.arraycopy(data, 5, paramData, 0, data.length - 5);
            } else {
                byte[] buffer = new byte[data.length - 5];
                System.arraycopy(data, 5, buffer, 0, data.length - 5);
                paramData = ByteDataUtil.getInstance().copyTwoArrays(paramData, buffer);
            }
        }

        //同步AI训练计划参数值（第二组）
        if (payloadType == 0xAA02 && data.length >= 5) {
            // Same segment scheme as AA01, feeding paramData2 and releasing the pendingFrames key.
            int offset = 4;
            int result = data[offset] & 0xFF;
            if (result == 0xFD) {
                StringBuilder builder = new StringBuilder("mAIParamInfoData2 =");
                SdkHelpers.appendHexAndLog(GBUtils.getInstance(), paramData2, builder);
                paramInfoList2 = parseParamInfoList(paramData2);
                this.sequenceLimit = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.pendingFrames);
            } else if (result == 0) {
                paramData2 = new byte[data.length - 5];
                System.arraycopy(data, 5, paramData2, 0, data.length - 5);
            } else {
                byte[] buffer = new byte[data.length - 5];
                System.arraycopy(data, 5, buffer, 0, data.length - 5);
                paramData2 = ByteDataUtil.getInstance().copyTwoArrays(paramData2, buffer);
            }
        }

        //获取AI训练计划内容
        if (payloadType == 0xAA03 && data.length >= 9) {
            // Byte 4 is the section and bytes 5 to 8 the big-endian packet index; payload starts
            // at byte 9.
            int sec = data[4] & 0xFF;
            int binIndex = ((data[5] & 0xFF) << 24) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
            // The end marker is section 4 with index 0xFFFFFFFD, the same index the end frame in
            // sendNextFragment uses. As an int literal 0xFFFFFFFD is -3, which equals the signed
            // value built above.
            if (sec == 0x04 && binIndex == 0xFFFFFFFD) {
                // With no collected content nothing is parsed, but the waiter is still released
                // below.
                if (contentData != null && contentData.length > 0) {
                    StringBuilder builder = new StringBuilder("mAITrainPlanContentData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), contentData, builder);
                    // Parsing depends on the value from the last AA05 reply stored in commandType.
                    if (commandType == 0x01) {
                        try {
                            int index = 0;
                            //4B FileSize
                            int fileSize = readUnsignedBigEndian(index, 4, contentData);
                            index += 4;

                            AITrainPlanBean planBean = new AITrainPlanBean();
                            planBean.setFileSize(fileSize);

                            //（1）主标题字符长度：1B 解读
                            int mainTitleLength = readUnsignedBigEndian(index, 1, contentData);
                            index += 1;
                            checkRange(contentData, index, mainTitleLength - 1);
                            byte[] mainTitleData = new byte[mainTitleLength - 1];
                            System.arraycopy(contentData, index, mainTitleData, 0, mainTitleLength - 1);
                            String mainTitleStr = new String(mainTitleData, StandardCharsets.UTF_8).trim();
                            planBean.setMainTitle(mainTitleStr); // 去除空字符
                            index += mainTitleLength;

                            //（3）次标题字符长度：1B 解读
                            int subtitleLength = readUnsignedBigEndian(index, 1, contentData);
                            index += 1;
                            checkRange(contentData, index, subtitleLength - 1);
                            byte[] subtitleData = new byte[subtitleLength - 1];
                            System.arraycopy(contentData, index, subtitleData, 0, subtitleLength - 1);
                            String subtitleStr = new String(subtitleData, StandardCharsets.UTF_8).trim();
                            planBean.setSubtitle(subtitleStr); // 去除空字符
                            index += subtitleLength;

                            //（5）附加信息16B 解读
                            byte[] extraInfoData = new byte[16];
                            // No range check here; a short array throws
                            // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException
                            // catch also handles.
                            System.arraycopy(contentData, index, extraInfoData, 0, extraInfoData.length);
                            index += extraInfoData.length;
                            //节目更新时间戳
                            int updateTime = readUnsignedBigEndian(0, 4, extraInfoData);
                            //节目开始时间戳
                            int startTime = readUnsignedBigEndian(4, 4, extraInfoData);
                            //节目结束时间戳
                            int endTime = readUnsignedBigEndian(8, 4, extraInfoData);
                            //节目日期数
                            int dayNum = readUnsignedBigEndian(12, 2, extraInfoData);

                            planBean.setUpdateTimestamp(updateTime);
                            planBean.setStartTimestamp(startTime);
                            planBean.setEndTimestamp(endTime);
                            planBean.setPlanDayCount(dayNum);

                            int carNum = readUnsignedBigEndian(14, 2, extraInfoData);
                            LogUtils.i("courseNum =" + carNum);

                            //每个课程参数占10字节
                            int cValidDay = carNum * 10;

                            checkRange(contentData, index, cValidDay);
                            byte[] dayNumData = new byte[cValidDay];
                            System.arraycopy(contentData, index, dayNumData, 0, dayNumData.length);
                            index += dayNumData.length;
                            LogUtils.i("index =" + index);

                            ArrayList<AITrainClassParam> tempDayNumList = new ArrayList<>();

                            ArrayList<AITrainClassBean> dayList = new ArrayList<>();
                            int dayIndex = 0;
                            // dayIndex walks the table 10 bytes at a time, in step with i.
                            for (int i = 0; i < dayNumData.length; i += 10) {
                                int classPlanOffset = readUnsignedBigEndian(dayIndex, 4, dayNumData);//课程节目数据偏移 节目内容
                                dayIndex += 4;

                                int classPlanTimestamp = readUnsignedBigEndian(dayIndex, 4, dayNumData);//课程对应日历时间戳
                                dayIndex += 4;

                                int classPlanCodeNum = readUnsignedBigEndian(dayIndex, 2, dayNumData);//节目代号 ID
                                dayIndex += 2;
                                tempDayNumList.add(new AITrainClassParam(classPlanOffset, classPlanTimestamp, classPlanCodeNum));
                            }
                            for (int i = 0; i < tempDayNumList.size(); i++) {
                                AITrainClassParam bean = tempDayNumList.get(i);
                                // Offsets are absolute positions in contentData, counted from its
                                // first byte with the size field included.
                                int begin = bean.getOffset();

                                int length = 0;
                                // Each course ends where the next course's offset begins, and the
                                // last ends at fileSize + 4, the size field plus fileSize bytes.
                                // Example: offsets 100 and 180 with fileSize 300 give lengths 80
                                // and 124.
                                if (i == 0 && i < tempDayNumList.size() - 1 || i != tempDayNumList.size() - 1) {
                                    AITrainClassParam bean2 = tempDayNumList.get(i + 1);
                                    length = bean2.getOffset() - begin;
                                } else {
                                    length = (int) fileSize - begin + 4;
                                }
                                // Offsets out of ascending order give a negative length, which
                                // checkRange rejects.
                                checkRange(contentData, begin, length);
                                byte[] classData = new byte[length];
                                System.arraycopy(contentData, begin, classData, 0, classData.length);
                                LogUtils.i("length =" + length);
                                AITrainClassBean classBean = new AITrainClassBean();
                                classBean.setCalendarTimestamp(bean.getTimestamp());
                                //（1）主标题字符长度：1B 解读
                                int mainTitleLength2 = readUnsignedBigEndian(0, 1, classData);
                                checkRange(classData, 1, mainTitleLength2 - 1);
                                byte[] mainTitleData2 = new byte[mainTitleLength2 - 1];
                                System.arraycopy(classData, 1, mainTitleData2, 0, mainTitleLength2 - 1);
                                classBean.setMainTitle(new String(mainTitleData2, StandardCharsets.UTF_8).trim()); // 去除空字符

                                //（3）次标题字符长度：1B 解读
                                int subtitleLength2 = readUnsignedBigEndian(mainTitleLength2 + 1, 1, classData);
                                checkRange(classData, mainTitleLength2 + 2, subtitleLength2 - 1);
                                byte[] subtitleData2 = new byte[subtitleLength2 - 1];
                                System.arraycopy(classData, mainTitleLength2 + 2, subtitleData2, 0, subtitleLength2 - 1);
                                classBean.setSubtitle(new String(subtitleData2, StandardCharsets.UTF_8).trim()); // 去除空字符
                                // skipLength counts bytes after the subtitle text start, so each
                                // later field sits at mainTitleLength2 + 2 + skipLength.
                                int skipLength = subtitleLength2;
                                //（5）大类运动模式ID：2B
                                int sportType = readUnsignedBigEndian(mainTitleLength2 + 2 + skipLength, 2, classData);
                                classBean.setSportType(sportType);
                                skipLength += 2;

                                //（7）运动难度等级：1B 解读
                                int difficultyLevel = readUnsignedBigEndian(mainTitleLength2 + 2 + skipLength, 1, classData);
                                classBean.setDifficultyLevel(difficultyLevel);
                                skipLength += 1;

                                //（9）当天训练组数量：1B
                                int sportGroupNum = readUnsignedBigEndian(mainTitleLength2 + 2 + skipLength, 1, classData);
                                skipLength += 1;

                                // Groups start after the sport type (2 bytes), difficulty (1 byte)
                                // and group count (1 byte).
                                int index2 = mainTitleLength2 + 2 + skipLength;

                                ArrayList<AITrainActionGroupBean> sportGroupBeanList = new ArrayList<>();
                                // Each group is a cycle count byte and an action count byte
                                // followed by its actions.
                                for (int j = 0; j < sportGroupNum; j++) {
                                    AITrainActionGroupBean sportGroupBean = new AITrainActionGroupBean();
                                    //（1）需完成循环次数  1字节解读
                                    int cycleNum = readUnsignedBigEndian(index2, 1, classData);
                                    index2 += 1;
                                    sportGroupBean.setCycleCount(cycleNum);

                                    //（2）当前训练组动作数量：1字节
                                    int actionNum = readUnsignedBigEndian(index2, 1, classData);
                                    index2 += 1;
                                    ArrayList<AITrainActionBean> actionBeanList = new ArrayList<>();
                                    // Each action has three type bytes, a 4-byte strengthen block
                                    // and a 4-byte achieve value. Example: strengthen type 1 with
                                    // achieve type 2 uses 3 + 4 + 4 = 11 bytes.
                                    for (int k = 0; k < actionNum; k++) {
                                        AITrainActionBean actionBean = new AITrainActionBean();
                                        //①动作类型：1字节
                                        int actionType = readUnsignedBigEndian(index2, 1, classData);
                                        index2 += 1;
                                        actionBean.setActionType(actionType);

                                        //②强化目标类型：1字节
                                        int strengthenGoals = readUnsignedBigEndian(index2, 1, classData);
                                        index2 += 1;
                                        actionBean.setStrengthenGoals(strengthenGoals);

                                        //③达成目标类型：1字节
                                        int achieveGoals = readUnsignedBigEndian(index2, 1, classData);
                                        index2 += 1;
                                        actionBean.setAchieveGoals(achieveGoals);

                                        // Strengthen types 0 to 5 each move index2 past 4 bytes;
                                        // other types do not move it.
                                        switch (actionBean.getStrengthenGoals()) {
                                            case 0:
                                                actionBean.setStrengthenGoalsMin(0);
                                                actionBean.setStrengthenGoalsMax(0);
                                                // Type 0 skips its 4 bytes unread and stores zeros.
                                                index2 += 4;
                                                break;
                                            case 1:
                                            case 2:

                                                //④低阈值：2字节
                                                int lowThreshold = readUnsignedBigEndian(index2, 2, classData);
                                                index2 += 2;
                                                actionBean.setStrengthenGoalsMin(lowThreshold);

                                                //⑤高阈值：2字节
                                                int hightThreshold = readUnsignedBigEndian(index2, 2, classData);
                                                index2 += 2;
                                                actionBean.setStrengthenGoalsMax(hightThreshold);
                                                break;
                                            case 3:

                                                //④目标值：2字节
                                                int heartRateGoal = readUnsignedBigEndian(index2, 2, classData);
                                                index2 += 2;
                                                actionBean.setStrengthenGoalsMin(heartRateGoal);

                                                //⑤保留区域：2字节
                                                actionBean.setStrengthenGoalsMax(0);
                                                index2 += 2;

                                                break;
                                            case 4:
                                            case 5:

                                                //④最小值：2字节
                                                int heartRatePercentage = readUnsignedBigEndian(index2, 2, classData);
                                                index2 += 2;
                                                actionBean.setStrengthenGoalsMin(heartRatePercentage);

                                                //⑤最大值：2字节
                                                int retainAge = readUnsignedBigEndian(index2, 2, classData);
                                                index2 += 2;
                                                actionBean.setStrengthenGoalsMax(retainAge);
                                                break;
                                            default:
                                                break;
                                        }

                                        //⑥达成目标值：4字节
                                        switch (actionBean.getAchieveGoals()) {
                                            // Achieve types 1 to 9 read a 4-byte value and type 0
                                            // skips 4 bytes unread; other types do not move
                                            // index2.
                                            case 0:
                                                actionBean.setAchieveGoalsValue(0);
                                                index2 += 4;
                                                break;
                                            case 1:
                                            case 2:
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                                int goalsValue = readUnsignedBigEndian(index2, 4, classData);
                                                index2 += 4;
                                                actionBean.setAchieveGoalsValue(goalsValue);
                                                break;
                                            default:
                                                break;
                                        }
                                        actionBeanList.add(actionBean);
                                    }
                                    sportGroupBean.setAiTrainActionBeanList(actionBeanList);
                                    sportGroupBeanList.add(sportGroupBean);
                                }
                                LogUtils.i("index2 =" + index2);
                                classBean.setAiTrainActionGroupBeanList(sportGroupBeanList);
                                dayList.add(classBean);
                            }
                            planBean.setAiTrainClassBeanList(dayList);
                            // trainPlan is replaced only when the whole content parses; on failure
                            // it keeps its earlier value.
                            trainPlan = planBean;
                        } catch (IndexOutOfBoundsException e) {
                            LogUtils.e("AI训练计划内容解析失败: " + e.getMessage());
                        }
                    }
                }
                // The waiter is released whether or not parsing succeeded.
                this.sequenceLimit = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.contentLatchKey);
                return;
            }
            int offset = 9;
            byte[] buffer = new byte[data.length - offset];
            System.arraycopy(data, 9, buffer, 0, data.length - offset);
            // Packet index 0 starts a new buffer; any other index appends in arrival order.
            if (binIndex == 0) {
                contentData = buffer;
            } else {
                contentData = ByteDataUtil.getInstance().copyTwoArrays(contentData, buffer);
            }

        }

        //AI提醒时间点设置、同步
        if (payloadType == 0xAA04) {
            // Byte 4 is the section, and a reply shorter than 5 bytes counts as section 0. Only
            // section 0x03 with at least 8 bytes carries enable, hour and minute in bytes 5 to 7.
            int sec = data.length > 4 ? data[4] & 0xFF : 0;
            if (sec == 0x03 && data.length >= 8) {
                reminderSettings.setEnable((data[5] & 0xFF) == 0x01);
                reminderSettings.setReminderHour(data[6] & 0xFF);
                reminderSettings.setReminderMinute(data[7] & 0xFF);
            }
            // Every AA04 reply releases its waiter, with or without settings.
            this.sequenceLimit = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.reminderLatchKey);
        }

        //AI训练计划执行确认参数
        if (payloadType == 0xAA05) {
            int value = 0;
            if (data.length >= 5) {
                // Here byte 4 is the value's byte count, read into a local that hides the
                // commandType field; the value follows big-endian from byte 5.
                int commandType = data[4] & 0xFF;
                // Counts above 4 still read 4 bytes. Example: 02 01 2C gives 0x012C, which is 300.
                int valueLength = Math.min(commandType, 4);

                // Too few bytes for the declared count, a count of 0, or a reply under 5 bytes all
                // give 0.
                if (data.length < 5 + valueLength) {
                    value = 0;
                } else if (commandType == 0x00) {
                    value = 0;
                } else if (commandType == 0x01) {
                    value = data[5] & 0xFF;
                } else if (commandType == 0x02) {
                    value = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
                } else if (commandType == 0x03) {
                    value = ((data[5] & 0xFF) << 16) |
                            ((data[6] & 0xFF) << 8) |
                            (data[7] & 0xFF);
                } else {
                    value = ((data[5] & 0xFF) << 24) |
                            ((data[6] & 0xFF) << 16) |
                            ((data[7] & 0xFF) << 8) |
                            (data[8] & 0xFF);
                }
            }
            // The decoded value goes into the commandType field, which gates AA03 content parsing.
            this.commandType = value;
            this.sequenceLimit = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.commandTypeLatchKey);
        }
    }

    /**
     * Clears the pause state and sends the next frame; its lock is shared with the resend-request
     * rewind in onBleResponse.
     */
    public final synchronized void resetAndResend() {
        waitingAck = false;
        sentBytes = 0;
        sendNextFragment();
    }

    /**
     * Returns the controller's send result, so sendNextFragment knows whether to advance.
     */
    public static boolean sendBleFrame(byte[] frame) {
        boolean result = BleGattController.getInstance().send(frame);
        LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(frame));
        LogUtils.i("APK--->BLE5 result = " + result);
        return result;
    }

    //（0）公用操作

    /**
     * 将int转为4字节十六进制字符串
     */
    public static String intToHex(int intValue) {
        // Writes the value big-endian: 300 becomes 00 00 01 2C before conversion to hex text.
        byte[] bValue = new byte[4];
        bValue[0] = (byte) ((intValue >> 24) & 0xFF);
        bValue[1] = (byte) ((intValue >> 16) & 0xFF);
        bValue[2] = (byte) ((intValue >> 8) & 0xFF);
        bValue[3] = (byte) (intValue & 0xFF);
        return GBUtils.getInstance().bytes2HexString(bValue);
    }

    /**
     * 字符串转UTF-8十六进制字符串，末尾追加结束符 00
     *
     * @param input 输入的字符串
     * @return 以 00 结尾的十六进制字符串
     */
    public static String stringToHexPayload(String input) {
        // 处理空字符串的情况
        if (TextUtils.isEmpty(input)) {
            // Null or empty input gives only the terminator.
            return "00";
        }

        // 转换为UTF-8字节数组
        byte[] utf8Bytes = input.getBytes(StandardCharsets.UTF_8);

        // 字节长度超过254时截断
        if (utf8Bytes.length > 254) {
            // 按字节截断，注意截断可能导致UTF-8字符被破坏
            byte[] truncated = new byte[254];
            // Keeping 254 bytes holds the payload plus its terminator to 255 bytes.
            System.arraycopy(utf8Bytes, 0, truncated, 0, 254);
            utf8Bytes = truncated;
        }

        String data = GBUtils.getInstance().bytes2HexString(utf8Bytes);
        // 末尾追加结束符
        return data + "00";
    }

    // 解析AI训练计划参数数据
    public static ArrayList parseParamInfoList(byte[] paramInfoData) {
        ArrayList<AITrainPlanParamInfo> paramList = new ArrayList<>();
        int index = 0;

        if (paramInfoData == null || paramInfoData.length < 3) {
            return paramList;
        }

        // The first 3 bytes are read and then unused; records start at byte 3.
        byte b0 = paramInfoData[index++]; // 第一个字节
        byte b1 = paramInfoData[index++]; // 第二个字节
        byte b2 = paramInfoData[index++]; // 第三个字节

        // 循环解析每 9 个字节的数据
        while (paramInfoData.length - index >= 9) {
            // Each record is 9 bytes: a type byte and two unsigned 4-byte big-endian values held
            // in long so values above 0x7FFFFFFF stay positive. Trailing bytes short of a record
            // are dropped: 25 bytes give 2 records and leave 4 unused.
            int type = paramInfoData[index++] & 0xFF; // 设置类型（1 字节）

            long param1 = ((long) (paramInfoData[index++] & 0xFF) << 24) |
                    ((long) (paramInfoData[index++] & 0xFF) << 16) |
                    ((long) (paramInfoData[index++] & 0xFF) << 8) |
                    (long) (paramInfoData[index++] & 0xFF); // 第一个参数（4 字节）

            long param2 = ((long) (paramInfoData[index++] & 0xFF) << 24) |
                    ((long) (paramInfoData[index++] & 0xFF) << 16) |
                    ((long) (paramInfoData[index++] & 0xFF) << 8) |
                    (long) (paramInfoData[index++] & 0xFF); // 第二个参数（4 字节）

            paramList.add(new AITrainPlanParamInfo(type, param1, param2));
        }

        Gson gson = new Gson();
        LogUtils.d("analyAITrainPlanParamInfoData =" + gson.toJson(paramList));
        return paramList;
    }

    /**
     * 大端序（Big Endian）转换，支持动态字节数
     *
     * @param startIndex 起始下标
     * @param byteCount  要转换的字节数（0 返回 0，大于 3 按 4 字节处理）
     * @param byteArray  输入的字节数组
     * @return 转换后的 int 值
     */
    public static int readUnsignedBigEndian(int startIndex, int byteCount, byte[] byteArray) {
        // Indexes are not checked here, so a short array throws ArrayIndexOutOfBoundsException; a
        // 4-byte value of 0x80000000 or more comes back negative.
        if (byteCount == 0) {
            return 0;
        } else if (byteCount == 1) {
            return byteArray[startIndex] & 0xFF;
        } else if (byteCount == 2) {
            return ((byteArray[startIndex] & 0xFF) << 8) |
                    (byteArray[startIndex + 1] & 0xFF);
        } else if (byteCount == 3) {
            return ((byteArray[startIndex] & 0xFF) << 16) |
                    ((byteArray[startIndex + 1] & 0xFF) << 8) |
                    (byteArray[startIndex + 2] & 0xFF);
        } else {
            return ((byteArray[startIndex] & 0xFF) << 24) |
                    ((byteArray[startIndex + 1] & 0xFF) << 16) |
                    ((byteArray[startIndex + 2] & 0xFF) << 8) |
                    (byteArray[startIndex + 3] & 0xFF);
        }
    }

    private static void checkRange(byte[] array, int offset, int length) {
        // Compares length with array.length - offset instead of adding offset + length, so large
        // values cannot overflow past the test.
        if (offset < 0 || length < 0 || length > array.length - offset) {
            throw new IndexOutOfBoundsException("offset=" + offset + ", length=" + length + ", size=" + array.length);
        }
    }
}
