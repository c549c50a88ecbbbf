/*
 * Re-posts what==1 messages to the owner's messageHandler after 20 ms while BusyGuard reports the
 * device busy.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.impl.BusyGuard;

import com.yc.nadalsdk.log.LogUtils;

/**
 * 设备忙时延迟20ms重新投递消息。
 */
public final class MenstrualBusyRetryHandler extends Handler {
    public final MenstrualSyncManager owner;

    public MenstrualBusyRetryHandler(MenstrualSyncManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) return;

        // When not busy the message is dropped here; a new Message is built because the Looper
        // recycles the dispatched one after this method returns, and arg1 is carried over.
        if (BusyGuard.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            Message retry = new Message();
            retry.what = 1;
            retry.arg1 = msg.arg1;
            owner.messageHandler.sendMessageDelayed(retry, 20);
        }
    }
}
