/*
 * Runs an NFC command exchange with a watch, on top of the YoucyCmdEvent base class. onEvent reads
 * args into cmdType, subType, longValue and operationCommand, then sends a frame whose first byte
 * is 0x84. sendData routes each device reply by the hex markers it contains. Replies carrying 8401
 * or 8406 set expectedLength and expectedCrc; later 8402 or 8407 fragments are appended to
 * receiveBuffer until that length is reached, then CRC-checked and parsed into nextCommandJson or
 * handed on as a StartCheckEvent. Results leave through EventBus events chosen by cmdType, and
 * reset plus closeChannel end each session, with ResendHandler messages as fallbacks when
 * fragments stop.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.rx.TimerRx;

import com.google.common.base.a_2;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.CardActivationEvent;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.NfcInitEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.event.StartCheckEvent;
import com.caldatro.haylou.ui.device.card.event.TransactionDetailsEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易指令设置
 */
public class SetNfcCmdEvent extends YoucyCmdEvent {
    /**
     * Source of the step, session, action, serial number and app code copied into a new
     * nextCommandJson in sendData; set in onEvent only when args[0] is an OperationCommand.
     */
    public OperationCommand operationCommand;
    /**
     * Eight-byte value sent little-endian after 84 04 when cmdType is 13; filled only when onEvent
     * receives exactly four args.
     */
    public long longValue;
    /**
     * Selects how a completed 8402 payload is interpreted in sendData's switch, and which opening
     * frame onEvent sends; read from args[1].
     */
    public int cmdType;
    /**
     * Gate for sendData: while false, every reply is simply reported complete. Set by onEvent and
     * cleared by reset.
     */
    public boolean active;
    public int subType;
    /**
     * Accumulates hex text of reply fragments, two characters per byte, across sendData calls
     * until it reaches expectedLength; created lazily and emptied after each complete or failed
     * payload.
     */
    public StringBuffer receiveBuffer;
    /**
     * CRC from the last 8401/8406 header, doubled like the computed CRC it is compared with, so
     * both sides use the same scaling.
     */
    public int expectedCrc;
    /**
     * Payload size in hex characters, which is the byte count from the header times two;
     * receiveBuffer length is compared against it.
     */
    public int expectedLength;
    public OperationNextCommandJson.CommandResult commandResult;
    /**
     * parseCommandSet reads element i as OperationCommand.Command, using its checker and command,
     * so it must hold at least commandCount entries before a payload is parsed.
     */
    public ArrayList commands;
    /**
     * Collects parsed Result entries; created together with nextCommandJson in sendData and then
     * attached to commandResult.
     */
    public ArrayList resultList;
    /**
     * Reply object built on the first 8402 fragment of a session; null means a fresh session, and
     * reset clears it.
     */
    public OperationNextCommandJson nextCommandJson;
    public static final int NO_VALUE = 0;
    public byte[] receivedBytes = null;
    public int commandCount = 0;
    public int batchIndex = 0;
    public int batchNo = 0;
    public int pendingCount;
    public int sentCount;
    public boolean needNextBatch;
    public final byte frameStart = (byte) 0xAB;
    public final byte frameEnd = (byte) 0xCD;


    /**
     * Starts inactive with no expected length or CRC, so sendData ignores replies until onEvent
     * runs.
     */
    public SetNfcCmdEvent() {
        this.expectedCrc = NO_VALUE;
        this.expectedLength = NO_VALUE;
        this.receiveBuffer = null;
        this.active = false;
    }

    /**
     * The Handler is created with the field initializer, so it binds to the looper of the thread
     * that constructs this object, which must have one.
     */
    @SuppressLint("HandlerLeak")
    public final ResendHandler timeoutHandler = new ResendHandler();

    /**
     * Message 1 is the 60 s fallback for 8402 transfers: it posts whatever results exist and ends
     * the session. Message 2 is the 10 s fallback for 8407 transfers and only posts an empty
     * StartCheckEvent.
     */
    class ResendHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Dropping partial fragments keeps a later transfer from being appended to
                    // stale data.
                    receiveBuffer.setLength(0);
                    // reset nulls nextCommandJson, so if no 8402 fragment ever arrived this line
                    // would throw inside the handler.
                    if (nextCommandJson.getCommandResults() != null) {
                        NextCmdEvent nextCmdEvent = new NextCmdEvent(nextCommandJson, cmdType);
                        EventBus.getDefault().post(nextCmdEvent);
                    }
                    reset();
                    closeChannel();
                    LogUtil.b("wl", "指令---触发超时补偿机制");
                    break;
                case 2:
                    EventBus.getDefault().post(new StartCheckEvent(""));
                    break;
            }
        }
    }

    /**
     * 生成 CRC32 效验后基于小端序的 byte[]
     * @param bytes 需效验的数据
     * @return CRC32 效验后的小端序的 byte[]
     */
    public static byte[] crc32Bytes(byte[] bytes) {
        // 生成效验
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        // Splits the 32-bit CRC value into four bytes, least significant first; for a CRC of
        // 0x12345678 the array is 78 56 34 12.
        byte[] crcBytes = new byte[]{(byte) (crc32.getValue() & 0xff),
                (byte) ((crc32.getValue() & 0xff00) >> 8),
                (byte) ((crc32.getValue() & 0xff0000) >> 16),
                (byte) ((crc32.getValue() & 0xff000000) >> 24)
        };

        return crcBytes;
    }

    /**
     * Clears every per-session counter and the reply object so the next onEvent starts a clean
     * exchange. receiveBuffer, cmdType, resultList and operationCommand are not cleared here.
     */
    public final void reset() {
        needNextBatch = false;
        receivedBytes = null;
        commandCount = 0;
        batchIndex = 0;
        batchNo = 0;
        pendingCount = 0;
        sentCount = 0;
        expectedCrc = 0;
        expectedLength = 0;
        nextCommandJson = null;
        subType = NO_VALUE;
        active = false;
        LogUtil.b("wl", "指令--清除缓存");
    }

    /**
     * Sends the 84 00 00 frame that this class uses to end a session, with a 16 s send timeout.
     */
    public final void closeChannel() {
        byte[] bytes = new byte[3];
        bytes[0] = (byte) 0x84;
        bytes[1] = (byte) 0x00;
        bytes[2] = (byte) 0x00;
        sendWithTimeoutType1(16000, bytes);
        LogUtil.b("wl", "指令--关闭通道：" + LanguageHandler.bytesToHex(bytes));
    }

    /**
     * 解析设备返回写入命令集结果
     */
    public final void parseCommandSet(String data) {
        // Only NumberFormatException is caught here. Data too short for the offsets throws
        // StringIndexOutOfBoundsException, which reaches the general catch in sendData.
        try {
            int startIndex = 4;
            int index = 0;
            if (data.length() > 0 && commands.size() > 0) {
                // The first four hex characters are a two-byte little-endian count, so the byte
                // pairs are swapped before parsing: "0200" becomes "0002", which is 2.
                commandCount = Integer.parseInt(data.substring(index + 2, index + 4) + data.substring(index, index + 2), 16);
                LogUtil.b("wl", "设置NFC指令集开始：" + data + ", 指令数量：" + commandCount + ",指令长度：" + data.length());
                // 每条结果: AB + 序号(2字节小端) + 长度(2字节小端) + 结果 + CD
                for (int i = 0; i < commandCount; i++) {
                    boolean isStart = false;
                    int cmdIndex = 0;
                    int cmdLength = 0;
                    String cmd = "";
                    boolean isEnd = false;
                    Pattern pattern = null;
                    int lastIndex = 0;
                    OperationNextCommandJson.CommandResult.Result result = commandResult.new Result();

                    // The first entry sits after the four-character count, so its offsets are
                    // shifted by 4. Example: "0100AB01000200" + "9000CD" gives AB, sequence "0100"
                    // read as 1, length "0200" read as 2 bytes or 4 hex characters, result "9000",
                    // then CD, leaving index at 20.
                    if (i == 0) {
                        isStart = data.substring(index + startIndex, index + 6).startsWith("AB");
                        cmdIndex = Integer.parseInt(data.substring(index + 8, index + 10) + data.substring(index + 6, index + 8), 16);
                        // The length field counts bytes; doubling turns it into hex characters for
                        // the substring.
                        cmdLength = Integer.parseInt(data.substring(index + 12, index + 14) + data.substring(index + 10, index + 12), 16) * 2;
                        cmd = data.substring(index + 14, index + 14 + cmdLength);
                        isEnd = data.substring(index + 14 + cmdLength, index + 16 + cmdLength).startsWith("CD");
                        index = index + 16 + cmdLength;
                        lastIndex = index;
                    } else {
                        isStart = data.substring(index, index + 2).startsWith("AB");
                        cmdIndex = Integer.parseInt(data.substring(index + 4, index + 6) + data.substring(index + 2, index + 4), 16);
                        cmdLength = Integer.parseInt(data.substring(index + 8, index + 10) + data.substring(index + 6, index + 8), 16) * 2;
                        cmd = data.substring(index + 10, index + 10 + cmdLength);
                        isEnd = data.substring(index + 10 + cmdLength, index + 12 + cmdLength).startsWith("CD");
                        index = index + 12 + cmdLength;
                        lastIndex = index;
                    }
                    LogUtil.b("wl", "指令解析， isStart：" + isStart + ", cmdSn" + cmdIndex + ", cmdLength:" + cmdLength +
                            ", cmd:" + cmd + ", isEnd" + isEnd + ", lastLength:" + lastIndex);

                    // An empty checker counts as success; otherwise it is compiled as a regex that
                    // must match the whole result text.
                    if (TextUtils.isEmpty(((OperationCommand.Command) commands.get(i)).checker)) {
                        commandResult.succeed = true;
                    } else {// 存在执行状态验证
                        pattern = Pattern.compile(((OperationCommand.Command) commands.get(i)).checker);
                    }
                    LogUtil.b("wl", "设备返回指令结果，序号：" + cmdIndex + ", 命令:" + cmd);

                    // A frame without AB/CD markers or without a result stops parsing, and the
                    // method returns before resultList is attached to commandResult.
                    if (!TextUtils.isEmpty(cmd) && isStart && isEnd) {
                        result.checker = ((OperationCommand.Command) commands.get(i)).checker;
                        result.command = ((OperationCommand.Command) commands.get(i)).command;
                        result.index = cmdIndex;
                        result.result = cmd;
                        resultList.add(result);
                    } else {
                        return;
                    }

                    // 验证执行状态是否正常
                    if (pattern != null) {
                        Matcher matcher = pattern.matcher(cmd);
                        // matches() requires the entire result to fit the checker. The first
                        // mismatch marks the set as failed and stops reading further entries,
                        // while the entries read so far are kept.
                        if (matcher.matches()) {
                            commandResult.succeed = true;
                        } else {
                            commandResult.succeed = false;
                            break;
                        }
                    }

                }
            }

            // Attaching the list here means the caller can index results by position, up to
            // commandCount - 1.
            commandResult.results = resultList;
            nextCommandJson.setCommandResults(commandResult);
            LogUtil.b("wl", "解析设备返回写入指令集结果111：" + nextCommandJson.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            notifyEventError(cmdId, e);
        }
    }

    /**
     * 交易明细
     */
    public final TransactionDetails parseTransactionDetails(String bean) {
        TransactionDetails transactionDetails = null;
        try {
            // Empty text, text without 9000, or text holding the long run of zeros is treated as
            // no record and yields null without raising an error.
            if (TextUtils.isEmpty(bean) || !bean.contains("9000") || bean.contains("0000000000000000000000000000000000000000000000")) {
                return transactionDetails;
            }

            // Fixed hex layout: 4 characters of balance, 6 of amount, 8 of sequence number, 2 of
            // pay type, 12 of merchant, then 14 characters of yyyyMMddHHmmss timestamp, 46
            // characters in all.
            int balance = Integer.parseInt(bean.substring(0, 4), 16);
            int money = Integer.parseInt(bean.substring(4, 10), 16);
            int num = Integer.parseInt(bean.substring(10, 18), 16);
            String payType = bean.substring(18, 20);
            String mch = bean.substring(20, 32);
            String date = bean.substring(32, 46);

            // The balance is passed on as decimal text; for example "03E8" becomes "1000".
            String value = String.valueOf(balance);
            Date date1 = null;
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    date1 = simpleDateFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A bad timestamp yields null without calling notifyEventError, unlike other
                    // failures in this method.
                    return transactionDetails;
                }
            }
            long time = date1.getTime();

            transactionDetails = new TransactionDetails(value, money, num, payType, mch, time);
            LogUtil.b("wl", "指令获取交易明细:" + transactionDetails);
        } catch (Exception e) {
            e.printStackTrace();
            notifyEventError(cmdId, e);
        }

        return transactionDetails;
    }

    /**
     * Sends 84 01 01 after 50 ms and then a five-byte 84 02 frame after 100 ms. The delays keep
     * the two frames in this order; both use a 16 s send timeout.
     */
    public final void scheduleCommands() {
        TimerRx.scheduleDelayed(50, Void -> {
            byte[] bytes = new byte[3];
            bytes[0] = (byte) 0x84;
            bytes[1] = (byte) 0x01;
            bytes[2] = (byte) 0x01;
            sendWithTimeoutType1(16000, bytes);
            LogUtil.b("wl", "指令--发送指令集：" + LanguageHandler.bytesToHex(bytes));
        });

        TimerRx.scheduleDelayed(100, Void -> {
            byte[] bytes = new byte[5];
            bytes[0] = (byte) 0x84;
            bytes[1] = (byte) 0x02;
            bytes[2] = (byte) 0x00;
            sendWithTimeoutType1(16000, bytes);
            LogUtil.b("wl", "指令--发送指令集是否执行成功的校验,");
        });
    }

    @Override
    public final void disconnectDevice() {
        reset();
        closeChannel();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(0));
        LogUtil.b("wl", "指令--断连异常清理nfc数据");
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        // While no operation is running, any reply is acknowledged so the event queue can move on.
        if (!this.active) {
            this.notifyEventCompleted(cmdId);
        } else {
            try {
                a_2.a("SetNfcCmdEvent", "指令parseBleData: " + LanguageHandler.bytesToHex(data));
                String bytesToHex = LanguageHandler.bytesToHex(data);
                // Routing uses contains on the whole hex text, so a marker found anywhere selects
                // the branch, tested in this order: 8402, then 840304/8404, 8401, 8406, 8407, and
                // 840302.
                if (bytesToHex.contains("8402")) {
                    String cmds;
                    String additionalData;
                    // A null reply object marks the first fragment of a session. The reply object,
                    // its CommandResult (initially not succeeded) and resultList are built once
                    // here and reused for the later fragments.
                    if (nextCommandJson == null) {
                        nextCommandJson = new OperationNextCommandJson();
                        nextCommandJson.setCurrStep(operationCommand.getNext_step());
                        nextCommandJson.setOrderNo(CardRepository.orderNo);
                        nextCommandJson.setSession(operationCommand.getSession());
                        nextCommandJson.setCurrAction(operationCommand.getNext_action());
                        nextCommandJson.setBizSerialNo(operationCommand.getBiz_serial_no());
                        nextCommandJson.setAppCode(operationCommand.getAppCode());
                        commandResult = nextCommandJson.new CommandResult();
                        commandResult.succeed = false;
                        resultList = new ArrayList();
                        nextCommandJson.setCommandResults(commandResult);
                    }

                    // 去除数据头
                    cmds = bytesToHex.substring(4);
                    if (receiveBuffer == null) {
                        receiveBuffer = new StringBuffer();
                    }

                    receiveBuffer.append(cmds);
                    a_2.a("wl", "指令组包后的结果：" + receiveBuffer.toString().length());
                    // The payload is processed only when the buffered length equals the header's
                    // length exactly. expectedLength comes from an earlier 8401 header, so that
                    // header must arrive before the data fragments.
                    if (receiveBuffer.toString().length() == expectedLength) {
                        timeoutHandler.removeMessages(1);
                        additionalData = receiveBuffer.toString();
                        // The CRC is computed over the bytes of the whole reassembled payload and
                        // doubled to match the scaling of expectedCrc.
                        if (expectedCrc != LanguageHandler.bytesToIntLittleEndian(crc32Bytes(LanguageHandler.hexStringToBytes(additionalData))) * 2) {// 比较CRC
                            a_2.a("wl", "指令从设备获取的数据CRC校验失败");
                            timeoutHandler.removeMessages(1);
                            receiveBuffer.setLength(0);
                            // On a CRC failure, the results gathered so far are still posted as
                            // NextCmdEvent before the session is ended.
                            if (nextCommandJson.getCommandResults() != null) {
                                NextCmdEvent nextCmdEvent = new NextCmdEvent(nextCommandJson, cmdType);
                                EventBus.getDefault().post(nextCmdEvent);
                            }
                            reset();
                            closeChannel();
                            notifyEventCompleted(cmdId);
                            return;
                        }
                        receiveBuffer.setLength(0);
                        if (!TextUtils.isEmpty(additionalData)) {
                            parseCommandSet(additionalData);
                            // cmdType decides how the parsed results are delivered.
                            switch (cmdType) {
                                case 1:
                                case 4:
                                case 5:
                                case 6:
                                case 8:
                                    // Write-type operations post their results for the next step
                                    // unless a further batch is wanted and the set succeeded so
                                    // far. In that case scheduleCommands restarts the exchange
                                    // under a new 60 s fallback.
                                    if (!needNextBatch || !commandResult.succeed) {
                                        timeoutHandler.removeMessages(1);
                                        if (nextCommandJson.getCommandResults() != null) {
                                            NextCmdEvent nextCmdEvent = new NextCmdEvent(nextCommandJson, cmdType);
                                            EventBus.getDefault().post(nextCmdEvent);
                                        }
                                        reset();
                                        notifyEventCompleted(cmdId);
                                        a_2.a("wl", "解析设备返回写入指令集结果222，请求下一次指令集。");
                                        return;
                                    } else {
                                        batchIndex = 0;
                                        scheduleCommands();

                                        a_2.a("wl", "解析设备返回写入指令集结果333，发送下一批指令集");
                                        timeoutHandler.removeMessages(1);
                                        timeoutHandler.sendEmptyMessageDelayed(1, 60000);
                                        return;
                                    }
                                // Types 2 and 3 end the session without posting results; only type
                                // 2 reports activation.
                                case 2:
                                case 3:
                                    reset();
                                    closeChannel();
                                    if (cmdType == 2) {
                                        EventBus.getDefault().post(new CardActivationEvent(true));
                                    }
                                    return;
                                case 10:
                                    // If the number of parsed results differs from the announced
                                    // count, for example because parsing stopped at a failed
                                    // checker, nothing is posted and the switch exits through the
                                    // return below.
                                    if (nextCommandJson.getCommandResults() == null || commandCount != nextCommandJson.getCommandResults().results.size()) {
                                        break;
                                    }
                                    // Only the last command's result is used to fill the card
                                    // details.
                                    cmds = nextCommandJson.getCommandResults().results.get(commandCount - 1).result;
                                    TrafficCard trafficCard = new TrafficCard();
                                    TrafficCard.Card card = trafficCard.new Card();
                                    if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("00B0950000")
                                            || (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("00B08A0000"))) {
                                        // 获取卡号和有效期
                                        if (cmds.contains("9000")) {
                                            // The checker here holds character offsets rather than
                                            // a regex. For "0,20,20,28", the card number is
                                            // characters 0 to 20 of the result and the validity
                                            // period is characters 20 to 28.
                                            String[] split = nextCommandJson.getCommandResults().results.get(commandCount - 1).checker.split(",");
                                            if (split.length >= 2) {
                                                card.cardNo = cmds.substring(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                                            }
                                            if (split.length == 4) {
                                                card.validPeriod = cmds.substring(Integer.parseInt(split[2]), Integer.parseInt(split[3]));
                                            }
                                        }

                                        // The card event is posted even when 9000 is absent, in
                                        // which case it carries an empty card.
                                        reset();
                                        closeChannel();
                                        EventBus.getDefault().post(new CardInfoEvent(card));
                                    } else if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("805C000204")) {
                                        // 获取余额
                                        if (cmds.contains("9000")) {
                                            // Removes 9000 and parses the rest as hex; for
                                            // "000003E89000" the balance is 1000.
                                            card.balance = Integer.parseInt(cmds.replace("9000", ""), 16);
                                        }
                                        a_2.a("wl", "指令返回余额数据：" + card.balance);
                                        reset();
                                        closeChannel();
                                        EventBus.getDefault().post(new CardInfoEvent(card));
                                    } else if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.contains("80F24000")) {
                                        // 判断卡片是否启用
                                        if (cmds.contains("9000")) {
                                            // The two hex characters starting eight after the 9F70
                                            // tag form the enable flag, and "01" means enabled.
                                            String checker = cmds.substring(cmds.indexOf("9F70") + 8, cmds.indexOf("9F70") + 10);
                                            // 获取AID
                                            int aidLength = Integer.parseInt(cmds.substring(cmds.indexOf("4F") + 2, cmds.indexOf("4F") + 4), 16) * 2;
                                            card.aid = cmds.substring(cmds.indexOf("4F") + 4, cmds.indexOf("4F") + 4 + aidLength);
                                            a_2.a("wl", "指令返回卡片是否启用：" + checker + ", aid: " + card.aid);
                                            card.isEnable = "01".equals(checker);
                                        }

                                        reset();
                                        closeChannel();
                                        EventBus.getDefault().post(new CardInfoEvent(card, "80F24000"));
                                    }
                                    // Clears the reply object without calling reset, so the next
                                    // 8402 reply builds a new one.
                                    nextCommandJson = null;
                                    pendingCount = 0;
                                    sentCount = 0;
                                    return;
                                case 12:
                                    ArrayList<TransactionDetails> list = new ArrayList<>();
                                    // The count of results decides which positions hold
                                    // transaction records. With 13 results, positions 3 to 12 are
                                    // read; with 11, positions 1 to 10; with 23, positions 2 to 22
                                    // except 12; otherwise from position 2 onward except 32.
                                    if (commandCount == 13) {
                                        for (int resultIndex = 3; resultIndex < commandCount; resultIndex++) {
                                            cmds = nextCommandJson.getCommandResults().results.get(resultIndex).result;
                                            a_2.a("wl", "指令返回设备交易明细数据：" + cmds);
                                            TransactionDetails transactionDetails = parseTransactionDetails(cmds);
                                            // Entries that parse to null are skipped, so the
                                            // posted list may be shorter than the number of
                                            // positions read.
                                            if (transactionDetails != null) {
                                                list.add(transactionDetails);
                                            }
                                        }
                                    } else if (commandCount == 11) {
                                        for (int resultIndex = 1; resultIndex < commandCount; resultIndex++) {
                                            cmds = nextCommandJson.getCommandResults().results.get(resultIndex).result;
                                            a_2.a("wl", "指令返回设备交易明细数据：" + cmds);
                                            TransactionDetails transactionDetails = parseTransactionDetails(cmds);
                                            if (transactionDetails != null) {
                                                list.add(transactionDetails);
                                            }
                                        }
                                    } else if (commandCount == 23) {
                                        for (int i11 = 1; i11 < commandCount; i11++) {
                                            if (i11 != 1 && i11 != 12) {
                                                cmds = nextCommandJson.getCommandResults().results.get(i11).result;
                                                a_2.a("wl", "指令返回设备交易明细数据：" + cmds);
                                                TransactionDetails transactionDetails = parseTransactionDetails(cmds);
                                                if (transactionDetails != null) {
                                                    list.add(transactionDetails);
                                                }
                                            }
                                        }
                                    } else {
                                        for (int i11 = 1; i11 < commandCount; i11++) {
                                            if (i11 != 1 && i11 != 32) {
                                                cmds = nextCommandJson.getCommandResults().results.get(i11).result;
                                                a_2.a("wl", "指令返回设备交易明细数据：" + cmds);
                                                TransactionDetails transactionDetails = parseTransactionDetails(cmds);
                                                if (transactionDetails != null) {
                                                    list.add(transactionDetails);
                                                }
                                            }
                                        }
                                    }
                                    reset();
                                    closeChannel();
                                    EventBus.getDefault().post(new TransactionDetailsEvent(list));
                                    return;
                                case 14:
                                    // Uses the last result; the CPLC text runs from character 6 up
                                    // to the final 9000.
                                    cmds = nextCommandJson.getCommandResults().results.get(commandCount - 1).result;
                                    if (!TextUtils.isEmpty(cmds)) {
                                        if (cmds.contains("9000")) {
                                            CardRepository.cplc = cmds.substring(6, cmds.lastIndexOf("9000"));
                                            a_2.a("wl", "指令返回CPLC数据：" + CardRepository.cplc);
                                        }
                                    }

                                    reset();
                                    closeChannel();
                                    // NfcInitEvent is posted whether or not a CPLC was extracted.
                                    EventBus.getDefault().post(new NfcInitEvent());
                                    return;
                                default:
                                    return;
                            }
                            return;
                        }
                        // Reached only when the completed payload is empty, meaning expectedLength
                        // was 0.
                        closeChannel();
                        return;
                    } else {
                        // The payload is not complete yet, so the 60 s fallback is re-armed and
                        // fragments keep accumulating.
                        a_2.a("wl", "指令从设备获取的数据长度校验失败");
                        timeoutHandler.removeMessages(1);
                        timeoutHandler.sendEmptyMessageDelayed(1, 60000);
                        return;
                    }
                } else if (!bytesToHex.contains("840304") && !bytesToHex.contains("8404")) {
                    if (bytesToHex.contains("8401")) {
                        // Header layout after the four-character marker: four little-endian bytes
                        // of length, then four of CRC, each doubled into hex-character units. For
                        // example, "20000000" gives 32 bytes, which is 64 characters.
                        expectedLength = LanguageHandler.bytesToIntLittleEndian(LanguageHandler.hexStringToBytes(bytesToHex.substring(4, 12))) * 2;
                        expectedCrc = LanguageHandler.bytesToIntLittleEndian(LanguageHandler.hexStringToBytes(bytesToHex.substring(12, 20))) * 2;
                        a_2.a("wl", "指令头解析， 数据长度：" + expectedLength + ",CRC校验值：" + expectedCrc);
                    } else if (bytesToHex.contains("8406")) {
                        // The 840601 reply posts an empty StartCheckEvent and skips header
                        // parsing.
                        if (bytesToHex.contains("840601")) {
                            EventBus.getDefault().post(new StartCheckEvent(""));
                            return;
                        }

                        expectedLength = LanguageHandler.bytesToIntLittleEndian(LanguageHandler.hexStringToBytes(bytesToHex.substring(4, 12))) * 2;
                        expectedCrc = LanguageHandler.bytesToIntLittleEndian(LanguageHandler.hexStringToBytes(bytesToHex.substring(12, 20))) * 2;
                        a_2.a("wl", "指令头解析， 数据长度：" + expectedLength + ",CRC校验值：" + expectedCrc);
                    } else if (bytesToHex.contains("8407")) {
                        // Reassembly for 8407 mirrors the 8402 path, but it uses the 10 s message
                        // 2 and ends in a StartCheckEvent instead of parsed results.
                        String cmds = bytesToHex.substring(4);
                        if (receiveBuffer == null) {
                            receiveBuffer = new StringBuffer();
                        }
                        receiveBuffer.append(cmds);
                        a_2.a("wl", "指令组包后的结果：" + receiveBuffer.toString().length());
                        if (receiveBuffer.toString().length() != expectedLength) {
                            a_2.a("wl", "指令从设备获取的数据长度校验失败");
                            timeoutHandler.removeMessages(2);
                            timeoutHandler.sendEmptyMessageDelayed(2, 10000);
                            return;
                        }
                        timeoutHandler.removeMessages(2);
                        String additionalData = receiveBuffer.toString();
                        if (expectedCrc != LanguageHandler.bytesToIntLittleEndian(crc32Bytes(LanguageHandler.hexStringToBytes(additionalData))) * 2) {// 比较CRC
                            a_2.a("wl", "指令从设备获取的数据CRC校验失败");
                            timeoutHandler.removeMessages(2);
                            receiveBuffer.setLength(0);
                            EventBus.getDefault().post(new StartCheckEvent(""));
                            reset();
                            closeChannel();
                            notifyEventCompleted(cmdId);
                            return;
                        }
                        receiveBuffer.setLength(0);
                        if (!TextUtils.isEmpty(additionalData)) {
                            // The raw hex payload is passed on as the StartCheckEvent content.
                            EventBus.getDefault().post(new StartCheckEvent(additionalData));
                        } else {
                            closeChannel();
                        }
                    } else if (bytesToHex.contains("840302")) {
                        // The 840302 reply restarts the command-set exchange.
                        scheduleCommands();
                    }
                } else {
                    a_2.a("wl", "");
                    // The 840304 or 8404 reply finishes the command with no further exchange.
                    notifyEventCompleted(cmdId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                timeoutHandler.removeMessages(1);
                reset();
                closeChannel();
                notifyEventCompleted(cmdId);
            }
        }
    }

    @Override
    public final void onEvent(int event) {
        // The base class fills args before they are read below; args[1] must be an Integer,
        // otherwise the cast throws.
        super.onEvent(event);
        this.active = true;
        cmdType = (int) this.args[1];
        if (args.length >= 3) {
            subType = (int) this.args[2];
        }
        if (args.length == 4) {
            longValue = (long) this.args[3];
        }

        Object firstArg = this.args[0];
        if (firstArg != null && firstArg instanceof OperationCommand) {
            operationCommand = (OperationCommand) firstArg;
        }

        // A cmdType of 0x00840001 or a subType of 1 sends the 84 00 01 frame logged as opening the
        // channel.
        if (cmdType == 0x00840001 || subType == 1) {
            byte[] bytes = new byte[3];
            bytes[0] = (byte) 0x84;
            bytes[1] = (byte) 0x00;
            bytes[2] = (byte) 0x01;
            sendWithTimeoutType1(16000, bytes);
            LogUtil.b("wl", "指令--打开通道：" + LanguageHandler.bytesToHex(bytes));
        } else if (cmdType != 0x00840000 && subType != 0xFF) {
            if (cmdType == 13) {
                byte[] data = new byte[10];
                // 时间按小端序写入 8 个字节
                byte[] time = {(byte) (longValue & 0xff), (byte) (longValue >> 8 & 0xff),
                        (byte) (longValue >> 16 & 0xff), (byte) (longValue >> 24 & 0xff),
                        (byte) (longValue >> 32 & 0xff), (byte) (longValue >> 40 & 0xff),
                        (byte) (longValue >> 48 & 0xff), (byte) (longValue >> 56 & 0xff)};
                data[0] = (byte) 0x84;
                data[1] = (byte) 0x04;
                // Frame layout is 84 04 followed by longValue least significant byte first; for
                // longValue 0x0102 the bytes are 84 04 02 01 00 00 00 00 00 00.
                System.arraycopy(time, 0, data, 2, 8);
                sendWithTimeoutType1(16000, data);
                LogUtil.b("wl", "指令--通知更新公交卡：" + LanguageHandler.bytesToHex(data));
            } else if (cmdType == 102) {
                byte[] bytes = new byte[3];
                bytes[0] = (byte) 0x84;
                bytes[1] = (byte) 0x06;
                // The third byte is left at its default of 0, so the frame is 84 06 00.
                sendWithTimeoutType1(16000, bytes);
                LogUtil.b("wl", "指令--复制门禁卡：" + LanguageHandler.bytesToHex(bytes));
            } else if (cmdType == 101) {
                if (firstArg != null && firstArg instanceof byte[]) {
                    byte[] bytes = (byte[]) firstArg;
                    if (bytes.length > 0) {
                        // Prefixes the caller's bytes with 84 05; an empty array or a non-byte[]
                        // first argument sends nothing.
                        byte[] data = new byte[bytes.length + 2];
                        byte[] head = new byte[2];
                        head[0] = (byte) 0x84;
                        head[1] = (byte) 0x05;
                        System.arraycopy(head, 0, data, 0, head.length);
                        System.arraycopy(bytes, 0, data, head.length, bytes.length);
                        sendWithTimeoutType1(16000, data);
                        LogUtil.b("wl", "指令--通知更新门禁卡备注：" + LanguageHandler.bytesToHex(data));
                    }
                }
            } else {
                // Every other cmdType waits 1 s and then starts the command-set exchange through
                // scheduleCommands.
                TimerRx.scheduleDelayed(1000, voidItem -> {
                    this.scheduleCommands();
                });
            }
        } else {
            closeChannel();
        }

    }


    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.b("wl", "指令---退出界面--onDestroy");
        // Only the 60 s fallback is cancelled; a pending message 2 can still fire after the screen
        // is gone.
        timeoutHandler.removeMessages(1);
    }

    @Override
    public final String getName2() {
        return "SetNfcCmdEvent";
    }

    @Override
    public final void notifyEventError(int cmdId, Throwable t) {
        // Besides the base handling, the session is ended and OperationFailedEvent with code 1 is
        // posted.
        super.notifyEventError(cmdId, t);
        reset();
        closeChannel();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(1));
        LogUtil.b("wl", "指令异常清理nfc数据");
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        // A timeout only logs here; the session state is left to the timeout handler messages or a
        // later reply.
        super.notifyEventTimeout(cmdId);
        LogUtil.b("wl", "指令超时清理nfc数据");
    }
}
