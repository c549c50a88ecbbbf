/*
 * Singleton that turns device replies into waiting-thread wakeups and listener notifications.
 * handleResponse reads a 16-bit type from bytes 2–3. Acknowledgement types set timeout to 100000
 * and signal a latch list through CountDownLatchUtil. Framed types collect payload into
 * contentBuffer, opusBuffer or realOpusBuffer, starting over on frame index 0 and appending
 * otherwise. On the 0xFD or 0xFDFD terminator they decode the buffer and publish a Notify.
 * handleConventionPacket collects the notification-convention stream the same way, then builds a
 * Convention list and signals conventionsToken. Buffers are fields kept across calls, so the
 * frames of one stream must arrive in order.
 */
package app.ble.train;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.nadalsdk.bean.SupportMessageType;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import app.transfer.SubPackageSender;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** 快速回复、语音数据与消息通知配置的设备回包处理。 */
public final class ReplyManager {
    /**
     * Created lazily by getInstance; the constructor also starts a background thread, so one
     * instance means one thread.
     */
    public static ReplyManager instance;

    /**
     * Synchronized so that two first calls cannot each build an instance and its HandlerThread.
     */
    public static synchronized ReplyManager getInstance() {
        if (instance == null) {
            instance = new ReplyManager();
        }
        return instance;
    }

    /**
     * Bound to the looper of the HandlerThread started in the constructor.
     */
    public final BusyRetry20Handler messageHandler;

    /**
     * sendType and sendSubType hold these values only until sendData overwrites them with the
     * caller's types.
     */
    public int sendType = 0x1b0;
    public int sendSubType = 0xabab;
    /**
     * Starts at 408 and is raised to 100000 by every acknowledgement branch and by the convention
     * terminator; no shown code lowers it.
     */
    public int timeout = 408;
    //设置消息通知配置
    public final ArrayList<CountDownLatch> notificationConfigToken = new ArrayList<>();
    //获取消息通知配置
    public byte[] messageConventionData = new byte[0];
    /**
     * Signalled by handleConventionPacket once the 0xAAAA terminator has been parsed and
     * conventions replaced.
     */
    public final ArrayList<CountDownLatch> conventionsToken = new ArrayList<>();
    /**
     * Replaced by a list of Convention objects each time a 0xAAAA stream completes.
     */
    public ArrayList conventions;
    public ArrayList cachedList;
    /**
     * Signalled by a 0xAB07 reply.
     */
    public final ArrayList<CountDownLatch> pendingSetTokens = new ArrayList<>();
    /**
     * Signalled by a 0xAB08 reply.
     */
    public final ArrayList<CountDownLatch> pendingStatusTokens = new ArrayList<>();
    /**
     * Collects 0xAC03 voice frames; once complete, its first 4 bytes are a big-endian length and
     * the rest is voice data.
     */
    public byte[] opusBuffer = new byte[0];
    /**
     * Shared by the 0xAC05 text stream and the 0xAC06 emoji stream; a status-0 frame of either one
     * replaces its contents.
     */
    public byte[] contentBuffer = new byte[0];
    /**
     * Signalled by a 0xAB09 reply.
     */
    public final ArrayList<CountDownLatch> quickReplyLatches = new ArrayList<>();
    /**
     * Signalled by a 0xAB0A frame whose status byte is 0.
     */
    public final ArrayList<CountDownLatch> pendingDoneTokens = new ArrayList<>();
    public AppQuickReplySyncListener syncListener;
    /**
     * Divisor for quick-reply progress percent; 0 here makes the division in the 0xAB0A branch
     * throw ArithmeticException.
     */
    public int totalSize = 100;
    /**
     * Grows by 239 for each non-terminating 0xAB0A frame; handleResponse never resets it.
     */
    public int sentSize = 0;
    /**
     * Collects 0xAC04 frames; unlike opusBuffer it has no length header and is published whole.
     */
    public byte[] realOpusBuffer = new byte[0];
    public final ArrayList<CountDownLatch> pendingRealTokens = new ArrayList<>();
    /**
     * Written only by a 0xAA01 reply.
     */
    public boolean callRemindEnabled = false;
    /**
     * Holds the last voice info decoded from a completed 0xAC03 stream.
     */
    public ReplyDeviceVoiceInfo voiceInfo;
    /**
     * Signalled by a 0xAA01 reply.
     */
    public final ArrayList<CountDownLatch> pendingVoiceTokens = new ArrayList<>();
    public final ArrayList<CountDownLatch> pendingDataTokens = new ArrayList<>();
    /**
     * Signalled by a 0xAB05 reply.
     */
    public final ArrayList<CountDownLatch> pendingAckTokens = new ArrayList<>();
    /**
     * Signalled by a 0xAB01 reply.
     */
    public final ArrayList<CountDownLatch> pendingCrcTokens = new ArrayList<>();

    /**
     * start() must come before getLooper(), which waits for the started thread's looper and would
     * return null for a thread that was never started.
     */
    public ReplyManager() {
        HandlerThread mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        messageHandler = new BusyRetry20Handler(this, mHandlerThread.getLooper());
    }

    /**
     * 处理返回的数据
     */
    public final void handleResponse(byte[] data) {
        // Bytes 2 and 3 carry the type, so null input or fewer than 4 bytes is ignored.
        if (data == null || data.length < 4) {
            return;
        }
        //数据类型+子数据类型
        int dataType = (data[2] << 8) & 0xFF00 | (data[3] & 0xFF);

        // The type packs byte 2 as the high byte, masked with 0xFF00 to drop sign extension, and
        // byte 3 as the low byte; for example bytes 0xAB, 0x0A give 0xAB0A.
        switch (dataType) {
            case 0xAA01:
                // callRemindEnabled is true only when byte 5 exists and equals 1.
                callRemindEnabled = data.length > 5 && (data[5] & 0xFF) == 1;
                // Each acknowledgement branch raises timeout before calling mySignal on its list.
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(pendingVoiceTokens);
                break;
            case 0xAB05:
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(pendingAckTokens);
                break;
            //消息通知配置
            case 0xABAB:
                // Byte 4 is a status byte; only 0xFD, marking completion, has an effect for this
                // type.
                if (data.length < 5) {
                    break;
                }
                int bleCrc = data[4] & 0xFF;
                if (bleCrc == 0xfd) {
                    // Byte 5 is logged when present; otherwise 0 is logged.
                    LogUtils.i("setNotificationConfig 完成 bleCrc =" + (data.length > 5 ? (data[5] & 0xFF) : 0));
                    timeout = 100 * 1000;
                    CountDownLatchUtil.getInstance().mySignal(notificationConfigToken);
                }
                break;
            case 0xAB01:
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(pendingCrcTokens);
                break;
            case 0xAB02:
                timeout = 100 * 1000;
                // Uses the no-argument mySignal, not a latch list.
                CountDownLatchUtil.getInstance().mySignal();
                break;
            case 0xAB07:
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(pendingSetTokens);
                break;
            case 0xAB08:
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(pendingStatusTokens);
                break;
            case 0xAB0A:
                if (data.length < 5) {
                    break;
                }
                // Status 0xFD reports sync state 2 and leaves the case without a progress update.
                // Status 0 signals pendingDoneTokens. Every status other than 0xFD counts one
                // 239-byte step of progress.
                int bleCrc3 = data[4] & 0xFF;
                //完成
                if (bleCrc3 == 0xfd) {
                    LogUtils.i("SmsReply 完成 bleCrc =" + (data.length > 5 ? (data[5] & 0xFF) : 0));

                    AppQuickReplySyncListener callback = syncListener;
                    if (callback != null) {
                        callback.onAppQuickReplySyncState(2);
                    }
                    break;
                }
                if (bleCrc3 == 0) {
                    timeout = 100 * 1000;
                    CountDownLatchUtil.getInstance().mySignal(pendingDoneTokens);
                }
                // Example: with totalSize 1000, three frames give sentSize 717 and progress 71;
                // integer division truncates.
                sentSize = sentSize + 239;
                //回复同步的进度
                AppQuickReplySyncListener callback1 = syncListener;
                if (callback1 != null) {
                    // Capped at 100 because sentSize keeps growing in whole 239 steps past
                    // totalSize.
                    int progress = (sentSize * 100 / totalSize);
                    callback1.onAppQuickReplySyncProgress(progress <= 100 ? progress : 100);
                }
                break;
            case 0xAB09:
                timeout = 100 * 1000;
                CountDownLatchUtil.getInstance().mySignal(quickReplyLatches);
                break;
            case 0xAC02:
                // Byte 5 is read as the content status, so at least 6 bytes are required.
                if (data.length < 6) {
                    break;
                }
                ReplyDeviceContentStatus replyDeviceContentStatus =
                        new ReplyDeviceContentStatus(data[5] & 0xFF);
                // Published as notify code 651.
                UteListenerManager.getInstance().onNotify(new Notify(651, replyDeviceContentStatus));
                break;
            //携带回复内容
            case 0xAC05:
                if (data.length < 5) {
                    break;
                }
                // On 0xFD, the collected buffer is decoded. Bytes 2–5 form a big-endian message id
                // and bytes from 6 on are the text, passed to unicode2String. A buffer of 6 bytes
                // or fewer, or empty decoded text, publishes nothing. The buffer is not cleared
                // here.
                if (((data[4] & 0xFF) == 0xFD)) {
                    if (contentBuffer.length > 6) {
                        int messageType = ((contentBuffer[2] & 0xFF) << 24) | ((contentBuffer[3] & 0xFF) << 16) |
                                ((contentBuffer[4] & 0xFF) << 8) | (contentBuffer[5] & 0xFF);
                        byte[] contentBytes = new byte[contentBuffer.length - 6];
                        System.arraycopy(contentBuffer, 6, contentBytes, 0, contentBytes.length);
                        ReplyDeviceContentInfo replyDeviceContentInfo = new ReplyDeviceContentInfo();
                        replyDeviceContentInfo.setMessageId(messageType);
                        GBUtils helpClass = GBUtils.getInstance();
                        String content = helpClass.unicode2String(contentBytes);
                        replyDeviceContentInfo.setContent(content);
                        if (!TextUtils.isEmpty(replyDeviceContentInfo.getContent())) {
                            UteListenerManager.getInstance().onNotify(new Notify(653, replyDeviceContentInfo));
                        }
                    }
                } else {
                    // Non-terminating frames carry payload from byte 5. Status 0 starts a new
                    // buffer and any other status appends. For example, status 0 with [A,B] then
                    // status 1 with [C] yields [A,B,C]; a 5-byte frame adds nothing.
                    byte[] copyData = new byte[data.length - 5];
                    System.arraycopy(data, 5, copyData, 0, copyData.length);
                    if ((data[4] & 0xFF) == 0) {
                        contentBuffer = copyData;
                    } else {
                        ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                        byte[] copyOneBytes = byteDataUtil.copyTwoArrays(contentBuffer, copyData);
                        contentBuffer = copyOneBytes;
                    }
                }
                break;
            //携带回复内容（表情）
            case 0xAC06:
                if (data.length < 5) {
                    break;
                }
                // Same framing and message-id layout as 0xAC05, but the payload is read as hex
                // digits of emoji code points instead of text.
                if (((data[4] & 0xFF) == 0xFD)) {
                    if (contentBuffer.length > 6) {
                        int messageType = ((contentBuffer[2] & 0xFF) << 24) | ((contentBuffer[3] & 0xFF) << 16) |
                                ((contentBuffer[4] & 0xFF) << 8) | (contentBuffer[5] & 0xFF);
                        byte[] contentBytes = new byte[contentBuffer.length - 6];
                        System.arraycopy(contentBuffer, 6, contentBytes, 0, contentBytes.length);
                        ReplyDeviceContentInfo replyDeviceContentInfo = new ReplyDeviceContentInfo();
                        replyDeviceContentInfo.setMessageId(messageType);
                        GBUtils helpClass = GBUtils.getInstance();
                        String content = helpClass.bytes2HexString(contentBytes);
                        // Code points found in the hex string, in order; anything outside the
                        // whitelist below is dropped.
                        ArrayList<Integer> unicode = new ArrayList<>();
                        // 从十六进制串中按最长匹配取出支持的码点
                        for (int i = 0; i < content.length();) {
                            boolean retSuccess = false;
                            // Tries the longest window first, up to 8 hex digits, then shrinks.
                            // The first window that parses to a whitelisted code point is kept and
                            // i jumps past it. For example, "0001F600" at i=0 parses whole to
                            // 0x1F600 and moves i to 8.
                            for (int j = Math.min(i + 8, content.length()); j > i && !retSuccess; j--) {
                                try {
                                    int codePoint = Integer.parseInt(content.substring(i, j), 16);
                                    if (Character.isValidCodePoint(codePoint) && ((codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF) ||  // 国旗
                                            (codePoint == 0x1F383) ||
                                            (codePoint >= 0x1F446 && codePoint <= 0x1F4AB) ||
                                            (codePoint >= 0x1F590 && codePoint <= 0x1F596) ||
                                            (codePoint >= 0x1F600 && codePoint <= 0x1F64F) ||  // 表情符号
                                            (codePoint >= 0x1F90C && codePoint <= 0x1F9D0) ||
                                            (codePoint >= 0x1FAE0 && codePoint <= 0x1FAF8) ||
                                            (codePoint == 0x200D) ||  // ZERO WIDTH JOINER
                                            (codePoint == 0x2194) ||  // ↔
                                            (codePoint == 0x2195) ||  // ↕
                                            (codePoint == 0x261D) || // ☝
                                            (codePoint == 0x2620) ||
                                            (codePoint == 0x2639) ||
                                            (codePoint == 0x263A) || // ☺
                                            (codePoint >= 0x270A && codePoint <= 0x270D) ||
                                            (codePoint == 0xFE0F)  // VARIATION SELECTOR-16
                                    )) {
                                        unicode.add(codePoint);
                                        i = j;
                                        retSuccess = true;
                                    }
                                } catch (NumberFormatException ignored) {
                                }
                            }
                            // When no window from i matches, skip one hex digit so the scan always
                            // advances.
                            if (!retSuccess) {
                                i++;
                            }
                        }
                        // Zero width joiner and FE0F are on the whitelist, so joined sequences and
                        // emoji presentation forms survive the rebuild.
                        StringBuilder result = new StringBuilder();
                        for (int codePoint : unicode) {
                            result.append(Character.toChars(codePoint));
                        }
                        String str = result.toString();
                        replyDeviceContentInfo.setContent(str);
                        if (!TextUtils.isEmpty(replyDeviceContentInfo.getContent())) {
                            // Published as notify code 654, separate from text replies (653).
                            UteListenerManager.getInstance().onNotify(new Notify(654, replyDeviceContentInfo));
                        }
                    }
                } else {
                    byte[] copyData = new byte[data.length - 5];
                    System.arraycopy(data, 5, copyData, 0, copyData.length);
                    if ((data[4] & 0xFF) == 0) {
                        contentBuffer = copyData;
                    } else {
                        ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                        byte[] copyOneBytes = byteDataUtil.copyTwoArrays(contentBuffer, copyData);
                        contentBuffer = copyOneBytes;
                    }
                }
                break;

            case 0xAC03:
                // Bytes 4–5 hold the frame index, so at least 6 bytes are needed.
                if (data.length < 6) {
                    break;
                }
                // Big-endian 16-bit frame index; 0xFDFD ends the stream, 0 starts it and any other
                // value appends.
                int frameIngex = (data[4] << 8) & 0xFF00 | (data[5] & 0xFF);
                if (frameIngex == 0xFDFD) {
                    byte frameCount = data.length > 6 ? data[6] : 0;
                    LogUtils.i("mGptVoiceOpusData =" + GBUtils.getInstance().bytes2HexString(opusBuffer));
                    byte[] array = opusBuffer;
                    ReplyDeviceVoiceInfo voiceInfo = new ReplyDeviceVoiceInfo();
                    // A buffer longer than 4 bytes is split into its 4-byte big-endian length and
                    // the voice data after it; otherwise an empty ReplyDeviceVoiceInfo is
                    // published.
                    if (array != null && array.length > 4) {
                        int dataLen = ((array[0] & 0xFF) << 24) | ((array[1] & 0xFF) << 16) |
                                ((array[2] & 0xFF) << 8) | (array[3] & 0xFF);
                        byte[] voiceOpusData = new byte[array.length - 4];
                        System.arraycopy(array, 4, voiceOpusData, 0, voiceOpusData.length);
                        voiceInfo.setDataLength(dataLen);
                        voiceInfo.setVoiceOpusData(voiceOpusData);
                    }
                    ReplyDeviceVoiceInfo finalVoiceInfo = voiceInfo;
                    // Kept in the field as well as published as notify 652.
                    this.voiceInfo = finalVoiceInfo;

                    UteListenerManager.getInstance().onNotify(new Notify(652, finalVoiceInfo));
                } else {
                    // Payload starts at byte 6, after the two index bytes.
                    byte[] copyData = new byte[data.length - 6];
                    System.arraycopy(data, 6, copyData, 0, copyData.length);
                    if (frameIngex == 0) {
                        opusBuffer = copyData;
                    } else {
                        ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                        byte[] copyOneBytes = byteDataUtil.copyTwoArrays(opusBuffer, copyData);
                        opusBuffer = copyOneBytes;
                    }
                }
                break;

            case 0xAC04:
                if (data.length < 6) {
                    break;
                }
                int frameIngex1 = (data[4] << 8) & 0xFF00 | (data[5] & 0xFF);
                // On 0xFDFD, the whole buffer is published with its own length as data length,
                // since this stream has no header. It uses the same notify code 652 as 0xAC03.
                if (frameIngex1 == 0xFDFD) {
                    LogUtils.i("mRealOpusData =" + GBUtils.getInstance().bytes2HexString(realOpusBuffer));
                    byte[] array = realOpusBuffer;
                    ReplyDeviceVoiceInfo finalVoiceInfo1 = array != null
                            ? new ReplyDeviceVoiceInfo(array.length, array)
                            : new ReplyDeviceVoiceInfo();
                    UteListenerManager.getInstance().onNotify(new Notify(652, finalVoiceInfo1));
                } else {
                    // A frame of exactly 6 bytes yields an empty payload.
                    byte[] copyData = Arrays.copyOfRange(data, 6, data.length); // 直接指定范围
                    if (frameIngex1 == 0) {
                        realOpusBuffer = copyData;
                    } else {
                        ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                        realOpusBuffer = byteDataUtil.copyTwoArrays(realOpusBuffer, copyData);
                    }
                }
                break;
        }
    }

    /**
     * data.length is read for the log first, so null data throws NullPointerException before
     * anything is enqueued.
     */
    public final void sendData(int mainType, int subType, byte[] data) {
        sendType = mainType;
        sendSubType = subType;
        LogUtils.i("mAllSendData.length() =" + data.length);
        SubPackageSender.getInstance().enqueueSplitPlain(sendType, sendSubType, data);
    }

    public final void handleConventionPacket(byte[] data) {
        byte[] sendBytes = data;
        // Same 4-byte minimum as handleResponse, since bytes 2–3 give the type.
        if (sendBytes == null || sendBytes.length < 4) {
            return;
        }
        //数据类型+子数据类型
        int dataType = (sendBytes[2] << 8) & 0xFF00 | (sendBytes[3] & 0xFF);

        switch (dataType) {
            case 0xAAAA:
                if (sendBytes.length < 5) {
                    break;
                }
                int bleCrc = sendBytes[4] & 0xFF;
                // The terminator needs status 0xFD and at least 6 bytes. A 5-byte 0xFD frame falls
                // to the append branch with an empty payload and signals nothing.
                if (sendBytes.length > 5 && bleCrc == 0xfd) {
                    LogUtils.i("mMessageConventionData =" + GBUtils.getInstance().bytes2HexString(messageConventionData));
                    //解析手环的返回数据
                    byte[] value = messageConventionData;
                    SupportMessageType supportMessageType = new SupportMessageType();
                    // The collected bytes are split into flagged sub-packets; each flag below
                    // fills one part of supportMessageType.
                    ArrayList<DevicePacketDataInfo> dataList = DataPacketUtil.parseDataPackets(
                            0x000, 2, 1, value);
                    for (int i = 0; i < dataList.size(); i++) {
                        int dataType2 = dataList.get(i).getFlag();
                        int dataLen = dataList.get(i).getLength();
                        byte[] content = dataList.get(i).getPacketData();
                        int value1 = dataList.get(i).getPacketValue();
                        switch (dataType2) {
                            case 0xAA01:
                                // Needs bytes 17–19, which form a 24-bit big-endian mask stored as
                                // push-message display mask 1.
                                if (content == null || content.length < 20) {
                                    break;
                                }
                                int pushMessageDisplay1 = (content[17] & 0xff) << 16 | (content[18] & 0xff) << 8 | (content[19] & 0xff);
                                SPUtil.getInstance().setPushMessageDisplay1(pushMessageDisplay1);
                                LogUtils.i("value1 =" + pushMessageDisplay1);


                                // For each code in codeList, the loop records the 1-based position
                                // of the first equal value in codeList1. A code with no match adds
                                // nothing, which shifts later entries against codeList.get(i1)
                                // below.
                                WatchUiUtils watchUiUtils = WatchUiUtils.instance;
                                ArrayList<Integer> codeList = watchUiUtils.getCodeList();
                                ArrayList<Integer> codeList1 = watchUiUtils.getCodeList();
                                ArrayList<Integer> correspondingNumbers = new ArrayList<>();

                                // 遍历ArrayList1，查找ArrayList2中对应值的索引
                                for (int num : codeList) {
                                    for (int j = 0; j < codeList1.size(); j++) {
                                        if (num == codeList1.get(j)) {
                                            // 计算索引，从1开始
                                            correspondingNumbers.add(j + 1);
                                            break; // 找到匹配项后退出内层循环
                                        }
                                    }
                                }

                                ArrayList<Integer> resultList = new ArrayList<>();

                                for (int i1 = 0; i1 < correspondingNumbers.size(); i1++) {
                                    int function;
                                    int messageType = correspondingNumbers.get(i1);

                                    // Positions 1–24 are checked against stored mask 1 and 25–48
                                    // against mask 2; other positions are skipped.
                                    if (messageType >= 1 && messageType <= 24) {
                                        function = SPUtil.getInstance().getPushMessageDisplay1();
                                    } else if (messageType >= 25 && messageType <= 48) {
                                        function = SPUtil.getInstance().getPushMessageDisplay2();
                                    } else {
                                        LogUtils.d("messageType 超过范围了");
                                        continue; // 跳过当前类型
                                    }

                                    // Bit index is (messageType-1) % 24. Example: messageType 3
                                    // gives 4, and messageType 26 gives 2.
                                    int position = (int) Math.pow(2, ((messageType - 1) % 24));

                                    // A code is kept only if its bit is set. Example: function 5
                                    // (binary 101) with position 4 keeps the code.
                                    if ((function & position) == position) {
                                        resultList.add(codeList.get(i1));
                                        LogUtils.d("result =" + 1 + ",messageType =" + messageType + ",function =" + function);
                                    } else {
                                        LogUtils.d("result =" + 0 + ",messageType =" + messageType + ",function =" + function);
                                    }
                                }

                                LogUtils.d("resultList =" + new Gson().toJson(resultList));
                                supportMessageType.setMessageTypeList(resultList);
                                break;
                            case 0xAA02:
                                //单条最大长度
                                supportMessageType.setMaxLength(value1);
                                break;
                            case 0xAA03:
                                // Only one encoding is recorded; a later 0xAA03 sub-packet
                                // replaces the list.
                                ArrayList<Integer> textEncodeList = new ArrayList<>();
                                textEncodeList.add(value1);
                                supportMessageType.setTextEncodeList(textEncodeList);
                                break;
                        }
                    }
                    LogUtils.i("supportMessageType =" + new Gson().toJson(supportMessageType));

                    // Built after the loop, so sub-packet order does not matter. If no 0xAA01
                    // sub-packet set a type list, conventions ends up empty and the latch is still
                    // signalled.
                    ArrayList<Convention> conventions = new ArrayList<>();
                    List<Integer> textEncodeList1 = supportMessageType.getTextEncodeList();
                    int maxLength1 = supportMessageType.getMaxLength();
                    List<Integer> messageTypeList1 = supportMessageType.getMessageTypeList();
                    // Each message type gets three text conventions, of types 4, 1 and 3, all with
                    // the same max length and encoding list.
                    for (int i = 0; messageTypeList1 != null && i < messageTypeList1.size(); i++) {
                        Convention convention = new Convention();
                        convention.setMessageType(messageTypeList1.get(i));
                        ArrayList<Convention.TextConvention> textConventionList = new ArrayList<>();
                        Convention.TextConvention textConvention = new Convention.TextConvention();
                        textConvention.setTextType(4);
                        textConvention.setMaxLength(maxLength1);
                        textConvention.setTextEncodeList(textEncodeList1);
                        textConventionList.add(textConvention);

                        Convention.TextConvention textConvention1 = new Convention.TextConvention();
                        textConvention1.setTextType(1);
                        textConvention1.setMaxLength(maxLength1);
                        textConvention1.setTextEncodeList(textEncodeList1);
                        textConventionList.add(textConvention1);

                        Convention.TextConvention textConvention2 = new Convention.TextConvention();
                        textConvention2.setTextType(3);
                        textConvention2.setMaxLength(maxLength1);
                        textConvention2.setTextEncodeList(textEncodeList1);
                        textConventionList.add(textConvention2);
                        convention.setTextConventionList(textConventionList);
                        conventions.add(convention);
                    }
                    LogUtils.i("conventions =" + new Gson().toJson(conventions));
                    // Stored before signalling, so a woken waiter can read the new list.
                    this.conventions = conventions;
                    timeout = 100 * 1000;
                    CountDownLatchUtil.getInstance().mySignal(conventionsToken);
                } else if (bleCrc == 0) {
                    // Status 0 starts a new convention buffer from byte 5 onward.
                    byte[] copyData = new byte[sendBytes.length - 5];
                    System.arraycopy(sendBytes, 5, copyData, 0, copyData.length);
                    messageConventionData = copyData;
                } else {
                    // Any status other than 0 and 0xFD appends its payload from byte 5.
                    byte[] copyData = new byte[sendBytes.length - 5];
                    System.arraycopy(sendBytes, 5, copyData, 0, copyData.length);
                    ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                    byte[] copyOneBytes = byteDataUtil.copyTwoArrays(messageConventionData, copyData);
                    messageConventionData = copyOneBytes;
                }
                break;
        }
    }

}
