/*
 * Handles retry messages on a looper. Message type 1 re-checks the shared busy flag every 20 ms.
 * Message type 2 sends contact chunks through the controller, using its syncCount field as the
 * current chunk index.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

/**
 * 封装自动兜底逻辑
 */
public final class DeviceRetryHandler extends Handler {
    public final PhoneDataSyncManager controller;

    public DeviceRetryHandler(PhoneDataSyncManager controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (BusyGuard.getInstance().busy) {
                LogUtils.i("设备忙，等20ms");
                // A new Message is built rather than reusing msg, because the looper recycles msg
                // after handleMessage returns. The copy keeps the same arg1, so polling repeats
                // while busy and stops once the flag clears.
                Message msg2 = new Message();
                msg2.what = 1;
                msg2.arg1 = msg.arg1;
                controller.handler.sendMessageDelayed(msg2, 20);
            }
        } else if (msg.what == 2) {
            // arg1: 1 从头发送, 2 发送下一块, 3 重发当前块
            if (msg.arg1 == 1) {
                controller.syncCount = 0;
                PhoneDataSyncManager.sendContactsChunk(controller, 0);
            } else if (msg.arg1 == 2) {
                // The index is incremented before sending, so after chunk 0 the next send is chunk
                // 1.
                controller.syncCount++;
                PhoneDataSyncManager.sendContactsChunk(controller, controller.syncCount);
            } else if (msg.arg1 == 3) {
                PhoneDataSyncManager.sendContactsChunk(controller, controller.syncCount);
            }
        }
    }
}
