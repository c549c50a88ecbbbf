/*
 * Routes two kinds of callback through one stored object. As a watch-face Callback it only logs
 * status, zip and progress events, and it reports the final push result to a PreviewImageHandler
 * through finishSync: 0 with no message on success, or the error code with its FenvaBex message on
 * failure. As an Action1 it sends a SetNfcCmdEvent's receivedBytes buffer, built by
 * CommandChunkBuilder, as one or more data packets, all issued within the same call.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import ai.flash.task.PreviewImageHandler;
import app.fenvabex.FenvaBex;
import com.prisavan.watchface.Callback;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * One field serves two roles. The Callback methods expect a PreviewImageHandler and call()
 * expects a SetNfcCmdEvent; any other object fails with ClassCastException.
 */
public final class PreviewBinPusher implements Action1, Callback {

    public final Object callback;

    public PreviewBinPusher(Object obj) {
        this.callback = obj;
    }

    @Override // com.prisavan.watchface.Callback
    public void onManagerStatusChanged(int status) {
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "onManagerStatusChanged ---: " + status);
    }

    @Override // com.prisavan.watchface.Callback
    public void onSuccess() {
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin push success");
        ((PreviewImageHandler) this.callback).finishSync(0, null);
    }

    @Override // com.prisavan.watchface.Callback
    public void onZipCompleted(File file) {
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "onZipCompleted ---");
    }

    @Override // com.prisavan.watchface.Callback
    public void onError(int code) {
        // Passes the push error code on, together with FenvaBex's message for it.
        FenvaBex.logInfo("DefaultImageToPreviewHandler", "startMakePreviewBin push failed: " + code);
        ((PreviewImageHandler) this.callback).finishSync(code, FenvaBex.getInstance().getErrorMessage(code));
    }

    @Override // com.prisavan.watchface.Callback
    public void onProgress(long current, long total) {
        // Progress is only logged; nothing is forwarded to the handler.
        StringBuilder message = new StringBuilder("onProgress ---: current: ").append(current).append(", total: ");
        message.append(total);
        FenvaBex.logInfo("DefaultImageToPreviewHandler", message.toString());
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The Long argument is only cast and never read.
        Long it = (Long) obj;
        SetNfcCmdEvent setNfcCmdEvent = (SetNfcCmdEvent) this.callback;
        // Only a non-empty buffer is sent; otherwise the same failure path as in
        // CommandChunkBuilder runs: reset, close the channel, drop timeout message 1 and post
        // OperationFailedEvent(1).
        if (setNfcCmdEvent.receivedBytes != null && setNfcCmdEvent.receivedBytes.length > 0) {
            LogUtil.b("wl", "指令sendDataCmd111：" + LanguageHandler.bytesToHex(setNfcCmdEvent.receivedBytes));
            // Split into packets of at most 244 bytes (2-byte header + 242 bytes of data)
            if (setNfcCmdEvent.receivedBytes.length + 2 > 244) {
                // length counts full 242-byte chunks and size holds the remainder; the loop runs
                // length+1 times, and the last pass sends the remainder. Example: a 500-byte
                // buffer gives length 2 and size 16, so bytes 0-241 and 242-483 go in 244-byte
                // arrays, then bytes 484-499 in an 18-byte array.
                int length = setNfcCmdEvent.receivedBytes.length / 242;
                int dataLen = length + 1;
                int size = setNfcCmdEvent.receivedBytes.length % 242;
                for (int i = 0; i < dataLen; i++) {
                    if (i < length) {
                        byte[] sendDataCmd = new byte[244];
                        int index = 0 + 1;
                        // Every data packet starts with -124 and type byte 2, while the header
                        // from CommandChunkBuilder uses type byte 1.
                        sendDataCmd[0] = -124;
                        int index2 = index + 1;
                        sendDataCmd[index] = 2;
                        System.arraycopy(setNfcCmdEvent.receivedBytes, i * 242, sendDataCmd, index2, 242);
                        // All packets are passed to sendWithTimeoutType1 back to back within this
                        // loop.
                        setNfcCmdEvent.sendWithTimeoutType1(5000, sendDataCmd);
                        LogUtil.b("wl", "指令分包sendDataCmd：" + LanguageHandler.bytesToHex(sendDataCmd));
                    } else {
                        byte[] sendDataCmd2 = new byte[size + 2];
                        int index3 = 0 + 1;
                        sendDataCmd2[0] = -124;
                        int index4 = index3 + 1;
                        sendDataCmd2[index3] = 2;
                        System.arraycopy(setNfcCmdEvent.receivedBytes, setNfcCmdEvent.receivedBytes.length - size, sendDataCmd2, index4, size);
                        setNfcCmdEvent.sendWithTimeoutType1(5000, sendDataCmd2);
                        LogUtil.b("wl", "指令分包结束sendDataCmd：" + LanguageHandler.bytesToHex(sendDataCmd2));
                    }
                }
                return;
            }
            // A buffer of up to 242 bytes fits in one packet of its length plus 2 bytes.
            byte[] sendDataCmd3 = new byte[setNfcCmdEvent.receivedBytes.length + 2];
            int index5 = 0 + 1;
            sendDataCmd3[0] = -124;
            int index6 = index5 + 1;
            sendDataCmd3[index5] = 2;
            System.arraycopy(setNfcCmdEvent.receivedBytes, 0, sendDataCmd3, index6, setNfcCmdEvent.receivedBytes.length);
            setNfcCmdEvent.sendWithTimeoutType1(5000, sendDataCmd3);
            LogUtil.b("wl", "指令sendDataCmd：" + LanguageHandler.bytesToHex(sendDataCmd3));
            return;
        }
        setNfcCmdEvent.reset();
        setNfcCmdEvent.closeChannel();
        setNfcCmdEvent.timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(1));
    }
}
