/*
 * Builds the next batch of NFC operation commands for a SetNfcCmdEvent and sends its 10-byte
 * header. Each call takes commands from sentCount onward until the 244-byte limit is reached,
 * serializes them into event.receivedBytes, and leaves sentCount, commandCount and needNextBatch
 * set for the following call. The header carries the buffer's length and CRC-32, and
 * PreviewBinPusher.call sends the buffer itself under type byte 2.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public final class CommandChunkBuilder implements Action1 {

    public final SetNfcCmdEvent event;

    public CommandChunkBuilder(SetNfcCmdEvent setNfcCmdEvent) {
        this.event = setNfcCmdEvent;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        List<OperationCommand.Command> commands;
        byte[] buffer;
        // The Long argument is only cast and never read; all input comes from the event's fields.
        Long it = (Long) obj;
        SetNfcCmdEvent event2 = this.event;
        byte start = event2.frameStart;
        byte end = event2.frameEnd;
        try {
            commands = event2.data.getCommands();
            if (commands != null) {
                event2.commands = new ArrayList();
                if (commands.size() > 1) {
                    // Reserves room for the 2-byte command-count header; batchIndex is added to
                    // rather than set, so the size check below counts from its value on entry.
                    event2.batchIndex += 2;
                    // pendingCount marks where this batch starts, and sentCount becomes its
                    // exclusive end once the loop is done.
                    int index = event2.sentCount;
                    event2.pendingCount = index;
                    boolean hasMore = false;
                    // Collect commands until the packet would reach 244 bytes
                    while (true) {
                        if (index >= commands.size()) {
                            break;
                        }
                        event2.commands.add(commands.get(index));
                        byte[] cmdBytes = LanguageHandler.hexStringToBytes(commands.get(index).command);
                        event2.batchNo = cmdBytes.length + 6;
                        event2.batchIndex += event2.batchNo;
                        // cmdType 6 puts exactly one command in each batch, whatever its size.
                        if (event2.cmdType == 6) {
                            event2.commandCount = 1;
                            int next = index + 1;
                            event2.sentCount = next;
                            event2.needNextBatch = index < commands.size() - 1;
                            break;
                        }
                        // Example: three 100-byte payloads, starting from sentCount 0 and
                        // batchIndex 0, give 2, 108, 214, then 320; the third is backed out,
                        // leaving two commands in 214 bytes with needNextBatch true.
                        if (event2.batchIndex >= 244) {
                            event2.batchIndex -= event2.batchNo;
                            event2.commandCount = index - event2.sentCount;
                            // The command waits for the next batch unless it opens this batch and
                            // could never fit alone (payload + 8 >= 244). A 300-byte first command
                            // leaves batchIndex at 2, so it is added back and sent alone in 308
                            // bytes.
                            if (cmdBytes.length + 8 < 244 || index != event2.sentCount) {
                                event2.sentCount = index;
                                LogUtil.b("wl", "指令send组包33，开始下标：" + event2.pendingCount + ", 结束下标：" + event2.sentCount + ", cmdDataSize:" + event2.batchNo);
                            } else {
                                // A single oversized command is still sent on its own
                                event2.batchIndex += event2.batchNo;
                                int next = index + 1;
                                event2.sentCount = next;
                                event2.commandCount = 1;
                                LogUtil.b("wl", "指令send组包22，开始下标：" + event2.pendingCount + ", 结束下标：" + event2.sentCount + ", cmdDataSize:" + event2.batchNo);
                            }
                            if (event2.sentCount < commands.size()) {
                                hasMore = true;
                            }
                            event2.needNextBatch = hasMore;
                            break;
                        }
                        // Reaching the last command while still under the limit puts everything
                        // from sentCount to the end in this batch.
                        if (index >= commands.size() - 1) {
                            event2.needNextBatch = false;
                            event2.commandCount = commands.size() - event2.sentCount;
                            event2.sentCount = commands.size();
                        }
                        index++;
                    }
                    // Layout: command count (2 bytes), then per command: start, index (2), length (2), payload, end
                    event2.receivedBytes = new byte[event2.batchIndex];
                    event2.receivedBytes[0] = (byte) event2.commandCount;
                    event2.receivedBytes[1] = (byte) (event2.commandCount >> 8);
                    // index2 trails the write position by one, so the first start byte lands at
                    // offset 2, just after the count; index and length are written low byte first.
                    int index2 = 1;
                    int i = event2.pendingCount;
                    while (true) {
                        buffer = event2.receivedBytes;
                        if (i >= event2.sentCount) {
                            break;
                        }
                        byte[] cmdBytes = LanguageHandler.hexStringToBytes(commands.get(i).command);
                        // A non-numeric index string throws NumberFormatException, which is caught
                        // below and reported through notifyEventError.
                        int parseInt = Integer.parseInt(commands.get(i).index);
                        event2.receivedBytes[index2 + 1] = start;
                        event2.receivedBytes[index2 + 2] = (byte) parseInt;
                        event2.receivedBytes[index2 + 3] = (byte) (parseInt >> 8);
                        event2.receivedBytes[index2 + 4] = (byte) cmdBytes.length;
                        event2.receivedBytes[index2 + 5] = (byte) (cmdBytes.length >> 8);
                        System.arraycopy(cmdBytes, 0, buffer, index2 + 6, cmdBytes.length);
                        event2.receivedBytes[cmdBytes.length + index2 + 6] = end;
                        index2 += cmdBytes.length + 6;
                        i++;
                    }
                } else if (commands.size() == 1) {
                    // A lone command uses fixed offsets: start at 2, index at 3-4, length at 5-6,
                    // payload from 7 and end in the last byte, 8 bytes of overhead in all;
                    // sentCount, pendingCount and needNextBatch are left unchanged.
                    event2.commands.add(commands.get(0));
                    byte[] cmdBytes = LanguageHandler.hexStringToBytes(commands.get(0).command);
                    event2.batchNo = cmdBytes.length;
                    event2.batchIndex = event2.batchNo + 8;
                    event2.commandCount = 1;
                    int num = Integer.parseInt(commands.get(0).index);
                    event2.receivedBytes = new byte[event2.batchIndex];
                    event2.receivedBytes[0] = (byte) event2.commandCount;
                    event2.receivedBytes[1] = (byte) (event2.commandCount >> 8);
                    event2.receivedBytes[2] = start;
                    event2.receivedBytes[3] = (byte) num;
                    event2.receivedBytes[4] = (byte) (num >> 8);
                    event2.receivedBytes[5] = (byte) cmdBytes.length;
                    event2.receivedBytes[6] = (byte) (cmdBytes.length >> 8);
                    System.arraycopy(cmdBytes, 0, event2.receivedBytes, 7, cmdBytes.length);
                    event2.receivedBytes[event2.batchIndex - 1] = end;
                }
            }
            LogUtil.b("wl", "指令原始命令：" + event2.commands);
            if (event2.receivedBytes != null) {
                LogUtil.b("wl", "指令集分包：" + LanguageHandler.bytesToHex(event2.receivedBytes) + ", 指令长度：" + event2.batchIndex + ", cmd字节长度" + event2.receivedBytes.length + ", 开始：" + event2.pendingCount + ", 截止：" + event2.sentCount);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            event2.notifyEventError(event2.cmdId, e);
        }
        // Without a buffer to send, the event is reset, its channel is closed, pending timeout
        // message 1 is removed and OperationFailedEvent(1) is posted.
        if (event2.receivedBytes == null || event2.receivedBytes.length <= 0) {
            event2.reset();
            event2.closeChannel();
            event2.timeoutHandler.removeMessages(1);
            EventBus.getDefault().post(new OperationFailedEvent(1));
            return;
        }
        byte[] bytes = LanguageHandler.intToBytesLittleEndian(event2.receivedBytes.length);
        byte[] checkBytes = SetNfcCmdEvent.crc32Bytes(event2.receivedBytes);
        // Header layout: fixed first byte -124, type byte 1, the 4-byte length from
        // intToBytesLittleEndian at 2-5 and the 4-byte CRC-32 at 6-9.
        byte[] sendDataHeaderCmd = new byte[10];
        int index3 = 0 + 1;
        sendDataHeaderCmd[0] = -124;
        int index4 = index3 + 1;
        sendDataHeaderCmd[index3] = 1;
        System.arraycopy(bytes, 0, sendDataHeaderCmd, index4, 4);
        System.arraycopy(checkBytes, 0, sendDataHeaderCmd, index4 + 4, 4);
        event2.sendWithTimeoutType1(5000, sendDataHeaderCmd);
        LogUtil.b("wl", "指令sendDataHeaderCmd：" + LanguageHandler.bytesToHex(sendDataHeaderCmd));
    }
}
