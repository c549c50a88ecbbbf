/*
 * Drives a file sender one step per message on the Looper it is given, sharing state with the
 * FileTransferSender it wraps. A what=1 message sends the frame whose index is in arg1, or
 * re-queues the same index 20 ms later while BusyGuard reports busy. A what=2 message advances
 * currentPacket, sends that packet and reports progress. If the link is down, it instead clears
 * the sender's pending data and queued steps and reports failure 620.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

public final class FileSendHandler extends Handler {
    public final FileTransferSender fileSender;

    public FileSendHandler(FileTransferSender sender, Looper l) {
        super(l);
        fileSender = sender;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        FileTransferSender s = fileSender;
        if (what == 1) {
            if (BusyGuard.getInstance().isBusy) {
                LogUtils.i("设备忙，等20ms");
                // A new Message is built because Android recycles msg after handleMessage returns,
                // so msg cannot be queued again; arg1 is copied so the retry sends the same frame.
                Message message = new Message();
                message.what = 1;
                message.arg1 = msg.arg1;
                s.messageHandler.sendMessageDelayed(message, 20);
            } else {
                s.sendFrame(msg.arg1);
            }
        } else if (what == 2) {
            if (UteBleClient.getUteBleClient().isConnected()) {
                if (BusyGuard.getInstance().isBusy) {
                    s.retryLater(2);
                } else {
                    // Pre-increment: with currentPacket at 3 this sends packet 4 and reports
                    // onProgress(4, totalPackets).
                    s.sendPacket(++s.currentPacket);
                    FileService.Callback callback = s.callback;
                    if (callback != null) {
                        callback.onProgress(s.currentPacket, s.totalPackets);
                    }
                }
            } else {
                // removeMessages(2) drops queued packet steps so nothing more is sent after the
                // disconnect; onFail still fires even when messageHandler is null.
                Handler handler = s.messageHandler;
                if (handler != null) {
                    s.sendingData = null;
                    s.sendingIndex = 0;
                    handler.removeMessages(2);
                }
                FileService.Callback sendProgressListener = s.callback;
                if (sendProgressListener != null) {
                    sendProgressListener.onFail(620, new Throwable("蓝牙已断开连接"));
                }
            }
        }
    }
}
