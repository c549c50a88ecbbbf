/*
 * For what 1 messages, checks BusyGuard's busy flag on the given looper. While the flag is set, it
 * posts a new what 1 message with the same arg1 to the owner's workHandler after 20 ms.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.impl.BusyGuard;

import com.yc.nadalsdk.log.LogUtils;

/**
 * 设备忙时将消息延迟 20ms 重新发送给 workHandler
 */
public final class HealthManagerBusyRetryHandler extends Handler {
    public final HealthDataManager owner;

    public HealthManagerBusyRetryHandler(HealthDataManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (BusyGuard.getInstance().busy) {
                LogUtils.i("设备忙，等20ms");
                // A new Message is built because the looper recycles msg once handleMessage
                // returns; when not busy, nothing is sent.
                Message retry = new Message();
                retry.what = 1;
                retry.arg1 = msg.arg1;
                owner.workHandler.sendMessageDelayed(retry, 20L);
            }
        }
    }
}
