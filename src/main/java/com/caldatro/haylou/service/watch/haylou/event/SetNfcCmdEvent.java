/*
 * Runs NFC card operations on a connected device by packing the hex commands of an
 * OperationCommand into framed binary packets, sending them in a protobuf NFC-operate command, and
 * parsing the device's framed replies. onEvent reads the operation from its arguments and sends
 * the first packet. handleResponse feeds each matching reply through parseCommandResults into the
 * shared nextCommand/result state. Then, per operate code, it sends the next batch, posts an
 * EventBus event built from the parsed data, or calls closeChannel. A reply with sub-operate code
 * 255 answers that close exchange: it resets the state and completes the command. A 60-second
 * Handler message covers batch operations that stall, and most failure paths end in resetState
 * plus an OperationFailedEvent.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import rx.functions.Action1;
import app.rx.TimerRx;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.CardActivationEvent;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.NfcInitEvent;
import com.caldatro.haylou.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.event.TransactionDetailsEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 设置NFC操作指令
 */
public class SetNfcCmdEvent extends HaylouCmdEvent {

    /**
     * Last packet built by sendCommandPacket: a 2-byte little-endian command count, then one frame
     * per command (0xAB, 2-byte little-endian index, 2-byte little-endian length, command bytes,
     * 0xCD).
     */
    public byte[] packet = null;//发送的命令集
    /**
     * Set in onEvent. A reply is acted on only when its operate and sub-operate codes equal these
     * two fields, unless its sub-operate code is 255.
     */
    public int operateCode;
    public int subOperateCode;
    /**
     * Set two ways: sendCommandPacket stores the number of commands in the outgoing packet, and
     * parseCommandResults overwrites it with the count the device reports. The reply branches read
     * the latter.
     */
    public int commandCount = 0;
    /**
     * Running byte size of the packet being built; sendCommandPacket adds to it, so the batch path
     * in handleResponse zeroes it before each further packet.
     */
    public int packetLength = 0;
    /**
     * True when commands remain after the current packet; only the batch operate codes send a
     * further packet because of it.
     */
    public boolean hasMore;
    /**
     * Frame markers written around every command; parseCommandResults looks for the same values as
     * the hex text "AB" and "CD" in replies.
     */
    public final byte startTag = (byte) 0xAB;
    public final byte endTag = (byte) 0xCD;
    /**
     * Accumulated reply for the current operation. handleResponse builds it from operationCommand
     * when it is null, and resetState nulls it. Between batches it is kept, so results from every
     * batch collect in it.
     */
    public OperationNextCommandJson nextCommand;
    public OperationNextCommandJson.CommandResult result;
    /**
     * Per-command results, created together with nextCommand, so it keeps growing across all
     * batches of one operation; it is assigned to result.results after each parse.
     */
    public ArrayList innerResults;
    /**
     * Optional fourth onEvent argument, sent in every packet after a cast to int.
     */
    public long nfcCity;
    public OperationCommand operationCommand;
    /**
     * Only the commands placed in the latest packet, in packet order; parseCommandResults pairs
     * reply record i with element i to get its checker and command text.
     */
    public ArrayList commands;

    /**
     * Half-open range [firstIndex, endIndex) of operationCommand's commands in the current
     * multi-command packet; endIndex becomes the start of the next batch.
     */
    public int firstIndex;
    public int endIndex;

    public static final int ZERO_CONST;

    static {
        ZERO_CONST = 0;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this event, so the
     * timeout callback runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler timeoutHandler = new Handler() {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 is the 60-second timeout that onEvent starts and each further batch
                // restarts. It closes the channel and passes any parsed results on as a
                // NextCmdEvent; an exception here, including a null nextCommand, goes to
                // notifyEventError.
                case 1:
                    try {
                        closeChannel();
                        if (nextCommand.getCommandResults() != null) {
                            EventBus.getDefault().post(new NextCmdEvent(nextCommand, operateCode));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyEventError(cmdId, e);
                    }
                    LogUtil.b("wl", "指令---触发超时补偿机制");
                    break;
                default:
            }
        }
    };

    @Override
    public final void startSync() {
        cancelWriteTimeout();
    }

    @Override
    public final void onAckTimeout(int ackSn) {
        LogUtil.b("wl", "指令---AKC超时无响应：" + operateCode);
        super.onAckTimeout(ackSn);
    }

    @Override
    public final void handleResponse(int ackSn, PbApi.hl_cmds response) {
        try {
            LogUtil.b("wl", "--nfc-指令-" + response.toString());
            // A non-zero error code skips all parsing: a toast is shown, the timer is removed and
            // OperationFailedEvent(1) is posted.
            int errCode = response.getRErrorCode().getErr();
            //NFC操作命令
            if (errCode == 0) {
                int group;
                int id;
                int nfcSubOperateCode = response.getSetNfcOperate().getMNfcSubOperateCode();
                int nfcOperateCode = response.getSetNfcOperate().getMNfcOperateCode();
                ByteString data = response.getSetNfcOperate().getMNfcData();
                // Hex text of the reply payload; parseCommandResults and the operate-code branches
                // below work on this string by character offsets, two characters per byte.
                String dataHex = LanguageHandler.bytesToHex(data.toByteArray());

                // Sub-operate code 255 is the device's answer to closeChannel or to the raw 0x0D
                // send in onEvent, so it ends the command whatever state is left.
                if (nfcSubOperateCode == 255) {

                    resetState();
                    notifyEventCompleted(ackSn);

                    if (nfcOperateCode == 0x0D) {
                        // Bytes are signed in Java, so a byte of 0x85 yields -123 here; only the
                        // first byte is forwarded, narrowed back to a byte.
                        group = data.toByteArray()[0];
                        id = data.toByteArray()[1];

                        LogUtil.b("wl", "指令返回设置已启用卡片下标：" + group + ", 下标2：" + id);
                        EventBus.getDefault().post(new NfcOperatingEvent(0, (byte) group));
                    }
                } else if (nfcOperateCode == operateCode && subOperateCode == nfcSubOperateCode) {
                    /**
                     * 执行指令集后设备返回的数据
                     */
                    if (nextCommand == null && operationCommand != null) {
                        // Copies step, session, action, serial and app code from the operation,
                        // and takes the order number from CardRepository's static field. result
                        // starts as not succeeded until a record passes its checker.
                        nextCommand = new OperationNextCommandJson();
                        nextCommand.setCurrStep(operationCommand.getNext_step());
                        nextCommand.setOrderNo(CardRepository.orderNo);
                        nextCommand.setSession(operationCommand.getSession());
                        nextCommand.setCurrAction(operationCommand.getNext_action());
                        nextCommand.setBizSerialNo(operationCommand.getBiz_serial_no());
                        nextCommand.setAppCode(operationCommand.getAppCode());

                        result = nextCommand.new CommandResult();
                        result.succeed = false;

                        innerResults = new ArrayList<>();
                    }
                    // May itself reset the state and post OperationFailedEvent on a malformed
                    // record, or schedule completion when the payload is empty; the branches below
                    // still run afterwards.
                    parseCommandResults(dataHex);

                    /**开卡，充值，迁入，迁出，删卡等业务流程*/
                    if (operateCode == 0x01 || operateCode == 0x04 || operateCode == 0x05
                            || operateCode == 0x06 || operateCode == 0x08) {

                        // Batch operations: another packet goes out only when commands remain and
                        // every record of this reply passed its checker.
                        if (hasMore && result.succeed) {
                            //处理分包
                            packetLength = 0;
                            // Further packets go out with sub-operate code 0, and packetLength
                            // must be zero because sendCommandPacket adds 2 plus each frame size
                            // to it.
                            subOperateCode = 0;
                            sendCommandPacket();
                            LogUtil.b("wl", "解析设备返回写入指令集结果333，发送下一批指令集");

                            //重置发包定时器
                            timeoutHandler.removeMessages(1);
                            timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000);

                        } else {
                            // Last batch or a failed checker: the timer is stopped and the
                            // collected results go out as a NextCmdEvent before the state is
                            // cleared.
                            timeoutHandler.removeMessages(1);
                            if (nextCommand.getCommandResults() != null) {
                                EventBus.getDefault().post(new NextCmdEvent(nextCommand, operateCode));
                            }
                            resetState();

                            LogUtil.b("wl", "解析设备返回写入指令集结果222，请求下一次指令集。");
                        }
                        notifyEventCompleted(ackSn);
                    } else if (operateCode == 0x0A) {
                        //读取卡片信息
                        if (commandCount != nextCommand.getCommandResults().results.size()) {
                            return;
                        }

                        String resultStr = nextCommand.getCommandResults().results.get(commandCount - 1).result;
                        TrafficCard trafficCard = new TrafficCard();
                        TrafficCard.Card card = trafficCard.new Card();
                        // Which card field is filled depends only on the command text of the last
                        // record sent.
                        if (nextCommand.getCommandResults().results.get(commandCount - 1).command.equals("00B0950000")
                                || nextCommand.getCommandResults().results.get(commandCount - 1).command.equals("00B08A0000")) {
                            // The checker string gives character offsets into the reply: "4,24"
                            // sets cardNo to resultStr.substring(4, 24); "4,24,30,38" also sets
                            // validPeriod to substring(30, 38).
                            String[] checker = nextCommand.getCommandResults().results.get(commandCount - 1).checker.split(",");
                            if (checker.length >= 2)
                                card.cardNo = resultStr.substring(Integer.parseInt(checker[0]), Integer.parseInt(checker[1]));
                            if (checker.length == 4) {
                                card.validPeriod = resultStr.substring(Integer.parseInt(checker[2]), Integer.parseInt(checker[3]));
                            }
                            closeChannel();
                            EventBus.getDefault().post(new CardInfoEvent(card));
                        } else if (nextCommand.getCommandResults().results.get(commandCount - 1).command.equals("805C000204")) { //卡片还剩多少金额
                            if (resultStr.contains("9000")) {
                                // Everything before the last "9000" is read as hexadecimal, so
                                // "000000649000" gives a balance of 100. A value above 7FFFFFFF
                                // throws NumberFormatException, which the catch below reports as
                                // an error.
                                card.balance = Integer.parseInt(resultStr.substring(0, resultStr.lastIndexOf("9000")), 16);
                            }
                            LogUtil.b("wl", "指令返回余额数据：" + card.balance);
                            // This branch completes the command directly instead of closing the
                            // channel first.
                            notifyEventCompleted(ackSn);
                            EventBus.getDefault().post(new CardInfoEvent(card));
                        } else if (nextCommand.getCommandResults().results.get(commandCount - 1).command.contains("80F24000")) { //读取卡片是否启用
                            String isEnable = resultStr.substring(resultStr.indexOf("9F70") +8, resultStr.indexOf("9F70")+10);
                            // The two characters after the first "4F" give the aid length in
                            // bytes, doubled to hex characters: "4F03AABBCC" yields length 6 and
                            // aid "AABBCC".
                            int aidLength = Integer.parseInt(resultStr.substring(resultStr.indexOf("4F") + 2, resultStr.indexOf("4F") + 4), 16) * 2;
                            card.aid = resultStr.substring(resultStr.indexOf("4F") + 4, resultStr.indexOf("4F") + 4 + aidLength);
                            LogUtil.b("wl", "指令返回卡片是否启用：" + isEnable +", aid: "+card.aid);

                            card.isEnable = "01".equals(isEnable);
                            closeChannel();
                            EventBus.getDefault().post(new CardInfoEvent(card,"80F24000"));

                        }
                        // Cleared so the next reply builds a fresh nextCommand.
                        nextCommand = null;

                    } else if (operateCode == 0x0E) {
                        String resultStr = nextCommand.getCommandResults().results.get(commandCount - 1).result;
                        // Drops the first six hex characters (three bytes) and everything from the
                        // last "9000" on; the rest is stored statically in CardRepository.cplc.
                        String cplc = resultStr.substring(6, resultStr.lastIndexOf("9000"));
                        CardRepository.cplc = cplc;
                        LogUtil.b("wl", "指令返回CPLC数据：" + cplc);

                        closeChannel();
                        EventBus.getDefault().post(new NfcInitEvent());

                    } else if (operateCode == 0x0C) {
                        ArrayList<TransactionDetails> transactionDetailsList = new ArrayList<>();

                        // The reply count picks which records hold transactions. With 13 commands,
                        // indexes 3 to 12 are read, giving 10 records; with 11, indexes 1 to 10.
                        // With 23, indexes 2 to 22 except 12, giving 20. Any other count reads
                        // from index 2 and skips index 32. An index past the parsed results throws
                        // and is reported by the catch.
                        if (commandCount == 13) {
                            for (int i = 3; i < commandCount; i++) {
                                String resultStr = nextCommand.getCommandResults().results.get(i).result;
                                LogUtil.b("wl", "指令返回设备交易明细数据：" + resultStr);
                                TransactionDetails transactionDetails = parseTransactionDetails(resultStr);
                                if (transactionDetails != null) {
                                    transactionDetailsList.add(transactionDetails);
                                }
                            }
                        } else if (commandCount == 11) {
                            for (int i = 1; i < commandCount; i++) {
                                String resultStr = nextCommand.getCommandResults().results.get(i).result;
                                LogUtil.b("wl", "指令返回设备交易明细数据：" + resultStr);
                                TransactionDetails transactionDetails = parseTransactionDetails(resultStr);
                                if (transactionDetails != null) {
                                    transactionDetailsList.add(transactionDetails);
                                }
                            }
                        } else if (commandCount == 23) {
                            for (int i = 1; i < commandCount; i++) {
                                if (i == 1 || i == 12) {
                                    continue;
                                }
                                String resultStr = nextCommand.getCommandResults().results.get(i).result;
                                LogUtil.b("wl", "指令返回设备交易明细数据：" + resultStr);
                                TransactionDetails transactionDetails = parseTransactionDetails(resultStr);
                                if (transactionDetails != null) {
                                    transactionDetailsList.add(transactionDetails);
                                }
                            }
                        } else {
                            for (int i = 1; i < commandCount; i++) {
                                if (i == 1 || i == 32) {
                                    continue;
                                }
                                String resultStr = nextCommand.getCommandResults().results.get(i).result;
                                LogUtil.b("wl", "指令返回设备交易明细数据：" + resultStr);
                                TransactionDetails transactionDetails = parseTransactionDetails(resultStr);
                                if (transactionDetails != null) {
                                    transactionDetailsList.add(transactionDetails);
                                }
                            }
                        }
                        closeChannel();

                        EventBus.getDefault().post(new TransactionDetailsEvent(transactionDetailsList));

                    } else if (operateCode == 0x02) {
                        closeChannel();
                        // Success is judged only by whether "9000" appears anywhere in the reply
                        // payload.
                        if (dataHex.contains("9000")) { //启用卡片
                            EventBus.getDefault().post(new CardActivationEvent(true));
                            LogUtil.b("wl", "指令返回设备启用成功");
                        } else {
                            EventBus.getDefault().post(new CardActivationEvent(false));
                            LogUtil.b("wl", "指令返回设备启用失败");
                        }

                    } else if (operateCode == 0x03) {
                        // Switching a card off ends like switching one on: the channel is closed,
                        // and its 255 reply completes the command; no activation is reported.
                        closeChannel();
                    } else if (operateCode == 0x0D) {
                        LogUtil.b("wl", "指令返回设置已开开通城市列表");
                        notifyEventCompleted(ackSn);
                    }

                } else {
                    // A reply for a different operate or sub-operate code stops the timer and
                    // reports failure but leaves the batch state as it is.
                    timeoutHandler.removeMessages(1);
                    EventBus.getDefault().post(new OperationFailedEvent(1));
                }
            } else {
                MenstrualHandler.showToastOnMain(HyApplication.getContext().getString(R.string.operation_failed));
                timeoutHandler.removeMessages(1);
                EventBus.getDefault().post(new OperationFailedEvent(1));
            }
        } catch (Exception e) {
            // Any exception, such as a substring past the end of a short reply, closes the channel
            // and then goes through notifyEventError, which resets the state and posts
            // OperationFailedEvent(1).
            e.printStackTrace();
            closeChannel();
            notifyEventError(ackSn, e);
        }
    }

    /**
     * Decodes one transaction record from fixed hex offsets; returns null for records it cannot
     * use.
     */
    public static TransactionDetails parseTransactionDetails(String data) {
        TransactionDetails transactionDetails;

        // Empty data, data without "9000", or data containing a run of 46 zero characters (a whole
        // record's width) is treated as no transaction.
        if (TextUtils.isEmpty(data) || !data.contains("9000") || data.contains("0000000000000000000000000000000000000000000000")) {
            return null;
        }
        // Offsets in hex characters: 0-4 type, 4-10 amount, 10-18 serial, 18-20 terminal, 20-32
        // poly number, 32-46 time. Type "0009" gives tradeCode "9", and amount "000064" gives 100.
        int tradeType = Integer.parseInt(data.substring(0, 4), 16);
        int money = Integer.parseInt(data.substring(4, 10), 16);
        int serialNumber = Integer.parseInt(data.substring(10, 18), 16);
        String terminalNumber = data.substring(18, 20);
        String polyNumber = data.substring(20, 32);
        String time = data.substring(32, 46);

        String tradeCode = tradeType + "";
        long transTime = 0;
        Date date = null;
        if (!TextUtils.isEmpty(time)) {
            // Parses the 14 digits as yyyyMMddHHmmss in the default time zone; if parsing fails,
            // transTime stays 0 and the record is still returned.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                date = sdf1.parse(time);
                transTime = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        transactionDetails = new TransactionDetails(tradeCode, money, serialNumber, terminalNumber, polyNumber, transTime);
        LogUtil.b("wl", "指令获取交易明细:" + transactionDetails);
        return transactionDetails;
    }

    /**
     * Clears the batch cursor, counts, packet and nextCommand and stops the timeout.
     * operationCommand, commands, result, innerResults and subOperateCode are kept.
     */
    public final void resetState() {
        hasMore = false;
        packet = null;
        commandCount = 0;
        packetLength = 0;
        firstIndex = 0;
        endIndex = 0;
        nextCommand = null;
        timeoutHandler.removeMessages(1);
    }

    @Override
    public final void disconnectDevice() {
        // Disconnects are reported as OperationFailedEvent(0); the other failure paths in this
        // class post 1.
        resetState();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(0));
        LogUtil.b("wl", "指令--断连异常清理nfc数据");
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // Without arguments the command fails immediately through notifyEventError.
        if (args == null) {
            notifyEventError(cmdId, new Throwable("UpdateSportEvent data error"));
            return;
        }

        // args[1] and args[2] must be Integer objects and args[3] a Long, or the casts throw
        // ClassCastException.
        operateCode = (int) args[1];
        subOperateCode = (int) args[2];
        if(args.length == 4) nfcCity = (long)args[3];
        Object o = args[0];
        // args[0] is either an OperationCommand to send or, for operate code 0x0D with sub-code
        // 255, raw ByteString data.
        if (o != null && o instanceof OperationCommand) {
            operationCommand = (OperationCommand) o;
        }

        // Batch operations may span several packets; further ones are sent from handleResponse.
        if (operateCode == 0x08 || operateCode == 0x06 || operateCode == 0x01 || operateCode == 0x04 || operateCode == 0x05) {
            sendCommandPacket();

            //设置定时器
            timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000);
            // resetState also removes the timer just set, so the 60-second timeout stays armed
            // only while more batches remain.
            if (!hasMore) {
                resetState();
            }

        } else if (operateCode == 0x0E || operateCode == 0x0A) {
            // These operations send a single packet and clear the cursor at once; handleResponse
            // rebuilds nextCommand from operationCommand when the reply arrives.
            sendCommandPacket();
            resetState();

        } else if (operateCode == 0x0D) {
            // Sends the given bytes directly with sub-code 255 instead of building command frames;
            // the device's 255 reply then completes the command in handleResponse.
            if (subOperateCode == 255 && o != null && o instanceof ByteString) {

                ByteString data = (ByteString) o;
                PbApi.hl_cmds.Builder cmdBuild = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE);
                PbApi.set_nfc_operate_t param = PbApi.set_nfc_operate_t.newBuilder().setMNfcData(data)
                        .setMNfcErrCode(0).setMNfcOperateCode(operateCode)
                        .setMNfcSubOperateCode(subOperateCode).build();
                sendWithTimeout(16000, cmdBuild.setSetNfcOperate(param).build().toByteArray());
                LogUtil.b("wl", "指令关闭通道--同步门禁卡备注名");
            } else {
                sendCommandPacket();
                resetState();
            }

        } else if (operateCode == 0x02 || operateCode == 0x03 || operateCode == 0x0C) {
            sendCommandPacket();
            resetState();
        } else {
            // Unknown operate codes send nothing and complete at once.
            notifyEventCompleted(cmdId);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // Stops the NFC timeout and the base timers and unregisters this command from its
        // listener; the NFC state is not reset.
        LogUtil.b("wl", "指令---退出界面--onDestroy");
        timeoutHandler.removeMessages(1);
        cancelCmdTimeout();
        cancelAckTimer();
        cancelWriteTimeout();
        if (null != eventListener) {
            eventListener.onEventRemove(cmdId);
        }
    }

    @Override
    public final String getName2() {
        return "ys_bleSetNfcCmdEvent";
    }

    @Override
    public final void notifyEventError(int cmdId, Throwable error) {
        // Failures in the base class also clear the NFC state and tell listeners through
        // OperationFailedEvent(1).
        super.notifyEventError(cmdId, error);
        resetState();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(1));
        LogUtil.b("wl", "指令异常清理nfc数据");
    }

    /**
     * 解析指令结果
     */
    public final void parseCommandResults(String hexStr) {
        if (hexStr != null && hexStr.length() > 0) {
            // The first two bytes are a little-endian record count: "0300..." swaps to "0003",
            // which gives 3.
            String substring = hexStr.substring(2, 4) + hexStr.substring(0, 2);
            commandCount = Integer.parseInt(substring, 16);
            LogUtil.b("wl", "设置NFC指令集开始：" + hexStr + ", 指令数量：" + commandCount);
            int lastLength = 0;
            int length;
            boolean isStart;
            boolean isEnd;
            int cmdSn;
            String cmd;
            // Each record is AB, 2-byte LE index, 2-byte LE length, payload, CD. lastLength tracks
            // the hex offset just past the previous record's end tag.
            for (int i = 0; i < commandCount; i++) {
                OperationNextCommandJson.CommandResult.Result innerResult = result.new Result();
                if (i == 0) {
                    // The first record starts right after the 4-character count. For
                    // "0100AB01000200" + "9000" + "CD": index 1, length 2 bytes (4 characters),
                    // cmd "9000", lastLength 14 + 4 + 2 = 20.
                    String startTag = hexStr.substring(4, 6);
                    isStart = startTag.startsWith("AB");
                    String cmdIndex = hexStr.substring(8, 10) + hexStr.substring(6, 8);
                    cmdSn = Integer.parseInt(cmdIndex, 16);
                    String lengthStr = hexStr.substring(12, 14) + hexStr.substring(10, 12);
                    length = Integer.parseInt(lengthStr, 16) * 2;
                    cmd = hexStr.substring(14, 14 + length);
                    lastLength = 14 + length + 2;
                    String endTag = hexStr.substring(lastLength - 2, lastLength);
                    isEnd = endTag.startsWith("CD");
                } else {
                    // Later records use the same layout shifted by lastLength, which then moves
                    // past this record's end tag.
                    String startTag = hexStr.substring(lastLength, lastLength + 2);
                    isStart = startTag.startsWith("AB");
                    String cmdIndex = hexStr.substring(lastLength + 4, lastLength + 6) + hexStr.substring(lastLength + 2, lastLength + 4);
                    cmdSn = Integer.parseInt(cmdIndex, 16);
                    String lengthStr = hexStr.substring(lastLength + 8, lastLength + 10) + hexStr.substring(lastLength + 6, lastLength + 8);
                    length = Integer.parseInt(lengthStr, 16) * 2;
                    cmd = hexStr.substring(lastLength + 10, lastLength + 10 + length);
                    String endTag = hexStr.substring(lastLength + 10 + length, lastLength + 10 + length + 2);
                    isEnd = endTag.startsWith("CD");
                    lastLength = lastLength + 10 + length + 2;
                }
                LogUtil.b("wl", "指令解析， isStart："+ isStart +
                        ", cmdSn" + cmdSn + ", cmdLength:" + length + ", cmd:" + cmd + ", isEnd" + isEnd + ", lastLength:" + lastLength);

                Pattern pattern;
                // Reply record i is checked against the checker of the i-th command in the packet;
                // an empty checker counts as success.
                if (TextUtils.isEmpty(((OperationCommand.Command) commands.get(i)).checker)) {
                    result.succeed = true;
                    pattern = null;
                } else {
                    pattern = Pattern.compile(((OperationCommand.Command) commands.get(i)).checker);
                }
                //指令返回数据不为空且指令头尾标记不为空
                LogUtil.b("wl", "设备返回指令结果，序号：" + cmdSn + ", 命令:" + cmd);
                // Only a non-empty payload framed by both tags is recorded; anything else aborts
                // the whole operation.
                if (!TextUtils.isEmpty(cmd) && isStart && isEnd) {
                    innerResult.checker = ((OperationCommand.Command) commands.get(i)).checker;
                    innerResult.command = ((OperationCommand.Command) commands.get(i)).command;
                    innerResult.index = cmdSn;
                    innerResult.result = cmd;

                    innerResults.add(innerResult);

                    // matches() needs the whole payload to fit the checker regex; the first
                    // mismatch stops parsing, so later records are not recorded and result.succeed
                    // ends false.
                    if (pattern != null && !pattern.matcher(cmd).matches()) {//不匹配期望值，停止后续发送
                        result.succeed = false;
                        break;
                    } else {
                        result.succeed = true;
                        continue;
                    }
                } else {//指令解析数据异常，终止本次操作
                    // Returns before results are attached to nextCommand, so callers see no new
                    // results for this reply.
                    resetState();
                    timeoutHandler.removeMessages(1);
                    EventBus.getDefault().post(new OperationFailedEvent(1));
                    return;
                }
            }
            // Results are attached even after an early break, so a failed checker still reaches
            // NextCmdEvent with succeed false.
            result.results = innerResults;
            nextCommand.setCommandResults(result);

            LogUtil.b("wl", "解析设备返回写入指令集结果111：" + nextCommand.toString());

        } else {
            // An empty reply to a batch operation marks the results failed, passes them on, clears
            // the state and completes the command after 500 ms; other operations only complete
            // after 500 ms.
            if (operateCode == 0x01 || operateCode == 0x04 || operateCode == 0x05
                    || operateCode == 0x06 || operateCode == 0x08) {
                timeoutHandler.removeMessages(1);
                if (nextCommand.getCommandResults() != null) {
                    nextCommand.getCommandResults().succeed = false;
                    EventBus.getDefault().post(new NextCmdEvent(nextCommand, operateCode));
                }
                resetState();
                TimerRx.scheduleDelayed(500L, new Action1<Long>() {
                    @Override
                    public final void call(Long l) {
                        notifyEventCompleted(cmdId);
                    }
                });
                LogUtil.b("wl", "指令--开卡，充值，迁入，迁出，删卡等业务流程无数据返回，操作失败");
            }else {
                TimerRx.scheduleDelayed(500L, new Action1<Long>() {
                    @Override
                    public final void call(Long l) {
                        notifyEventCompleted(cmdId);
                    }
                });
            }
        }
    }

    /**
     * 发送命令集
     */
    public final void sendCommandPacket() {
        ByteString byteString;
        // Without an operation the device is sent an empty payload with the current codes.
        if (operationCommand != null) {
            List commands = operationCommand.getCommands();
            if (commands != null) {
                LogUtil.b("wl", "指令数量：" + commands.size());
                this.commands = new ArrayList();
                if (commands.size() > 1) {
                    // Sizes add 2 for the count plus 6 per frame. With three 200-byte commands:
                    // 208, then 414, then 620; reaching 512 backs the third out, so this packet
                    // holds 2 commands, endIndex becomes 2 and hasMore is true. The next call
                    // sends the third command alone, in 208 bytes.
                    packetLength += 2;
                    // Each batch starts where the previous one ended.
                    firstIndex = endIndex;
                    for (int i = firstIndex; i < commands.size(); i++) {
                        this.commands.add(commands.get(i));
                        byte[] b1 = LanguageHandler.hexStringToBytes(((OperationCommand.Command) commands.get(i)).command);
                        packetLength = packetLength + b1.length + 6;

                        // Operate code 6 puts exactly one command in each packet.
                        if (operateCode == 6) {//每包只发送一条指令
                            commandCount = 1;
                            endIndex = i + 1;
                            hasMore = (i < commands.size() - 1) ? true : false;
                            break;
                        }
                        if (packetLength < 512) {
                            // The last command fits: all commands from the batch start to the end
                            // go in this packet and hasMore is cleared.
                            if (i >= commands.size() - 1) {
                                hasMore = false;
                                commandCount = commands.size() - endIndex;
                                endIndex = commands.size();
                                continue;
                            }
                        } else {
                            // Reaching 512 bytes or more backs out the command just added;
                            // commandCount counts the commands before it, from the batch start.
                            packetLength = packetLength - b1.length - 6;
                            commandCount = i - endIndex;
                            if (b1.length + 6 == packetLength) {
                                endIndex = i + 1;
                            } else {
                                endIndex = i;
                            }
                            hasMore = (i < commands.size()) ? true : false;
                            break;
                        }
                    }
                    packet = new byte[packetLength];
                    // Frames are written from byte 2, right after the count; each frame ends at
                    // index + length + 6, where the next one's offset begins.
                    int index = 1;
                    packet[0] = (byte) (commandCount & 0xff);
                    packet[1] = (byte) ((commandCount >> 8) & 0xff);
                    for (int i = firstIndex; i < endIndex; i++) {
                        byte[] b1 = LanguageHandler.hexStringToBytes(((OperationCommand.Command) commands.get(i)).command);
                        int cmdIndex = Integer.parseInt(((OperationCommand.Command) commands.get(i)).index);
                        packet[index + 1] = (byte) (startTag & 0xff);
                        packet[index + 2] = (byte) (cmdIndex & 0xff);
                        packet[index + 3] = (byte) ((cmdIndex >> 8) & 0xff);
                        packet[index + 4] = (byte) (b1.length & 0xff);
                        packet[index + 5] = (byte) ((b1.length >> 8) & 0xff);
                        System.arraycopy(b1, 0, packet, index + 6, b1.length);
                        packet[index + b1.length + 6] = (byte) (endTag & 0xff);
                        index = index + b1.length + 6;
                    }
                } else if (commands.size() == 1) {
                    // A single command always gets a fresh size of its length plus 8 (6 frame
                    // bytes and the 2-byte count) and leaves hasMore and the index range
                    // untouched.
                    this.commands.add(commands.get(0));
                    byte[] b1 = LanguageHandler.hexStringToBytes(((OperationCommand.Command) commands.get(0)).command);
                    packetLength = b1.length + 6 + 1 + 1;
                    commandCount = 1;
                    int cmdIndex = Integer.parseInt(((OperationCommand.Command) commands.get(0)).index);
                    packet = new byte[packetLength];
                    packet[0] = (byte) (commandCount & 0xff);//指令数量
                    packet[1] = (byte) ((commandCount >> 8) & 0xff);
                    packet[2] = (byte) (startTag & 0xff);
                    packet[3] = (byte) (cmdIndex & 0xff);
                    packet[4] = (byte) ((cmdIndex >> 8) & 0xff);
                    packet[5] = (byte) (b1.length & 0xff);
                    packet[6] = (byte) ((b1.length >> 8) & 0xff);
                    System.arraycopy(b1, 0, packet, 7, b1.length);
                    packet[packetLength - 1] = (byte) (endTag & 0xff);
                }
            }
            LogUtil.b("wl", "指令集分包：" + LanguageHandler.bytesToHex(packet) + ", 指令长度：" + packetLength + ", cmd字节长度" + packet.length + ", 开始：" + firstIndex + ", 截止：" + endIndex);
            byteString = ByteString.copyFrom(packet);
        } else {
            byteString = ByteString.copyFrom(new byte[0]);
        }

        PbApi.hl_cmds.Builder cmdBuild2 = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE);
        // The city value is narrowed from long to int before sending.
        PbApi.set_nfc_operate_t param2 = PbApi.set_nfc_operate_t.newBuilder().setMNfcData(byteString)
                .setMNfcErrCode(0).setMNfcOperateCode(operateCode)
                .setMNfcSubOperateCode(subOperateCode).setMNfcCity((int) nfcCity).build();

        // Every packet is sent with a 16000 ms timeout.
        sendWithTimeout(16000, cmdBuild2.setSetNfcOperate(param2).build().toByteArray());
    }

    /**
     * 关闭通道
     */
    public final void closeChannel() {
        // Stored as well, so a packet sent later in this operation goes out with 255 unless the
        // field is reset; the batch path sets it back to 0 first.
        subOperateCode = 255;

        ByteString byteString = ByteString.copyFrom(new byte[0]);
        PbApi.hl_cmds.Builder cmdBuild2 = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE);
        PbApi.set_nfc_operate_t param2 = PbApi.set_nfc_operate_t.newBuilder().setMNfcData(byteString)
                .setMNfcErrCode(0).setMNfcOperateCode(operateCode)
                .setMNfcSubOperateCode(255).build();
        // An empty payload with sub-code 255 asks the device to close; its 255 reply resets the
        // state and completes the command in handleResponse.
        sendWithAutoTimeout(cmdBuild2.setSetNfcOperate(param2).build().toByteArray());

        LogUtil.b("wl", "指令关闭通道");
    }
}
