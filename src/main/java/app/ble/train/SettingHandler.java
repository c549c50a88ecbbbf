/*
 * Runs the same busy-wait loop for DeviceSettingManager. While BusyGuard reports busy, message
 * code 1 is re-posted after 20 ms through the owner's messageHandler, keeping arg1. When the
 * device is not busy, or for any other code, nothing happens.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.impl.BusyGuard;
import com.yc.nadalsdk.log.LogUtils;

public final class SettingHandler extends Handler {
    public final DeviceSettingManager owner;

    public SettingHandler(DeviceSettingManager deviceSettingManager, Looper looper) {
        super(looper);
        this.owner = deviceSettingManager;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            return;
        }
        if (BusyGuard.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            // A new Message is needed because the Looper recycles the one being handled after
            // handleMessage returns, so it cannot be sent again.
            Message retryMessage = new Message();
            retryMessage.what = 1;
            retryMessage.arg1 = message.arg1;
            owner.messageHandler.sendMessageDelayed(retryMessage, 20L);
        }
    }
}
