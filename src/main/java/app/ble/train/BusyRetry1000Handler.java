/*
 * Retries what=1 messages while BusyGuard reports the device busy. Each time it finds the device
 * busy, it logs, builds a fresh message with the same arg1 and queues it 1000 ms later on the
 * owner's helper handler. The check therefore repeats until the device is free. Other message
 * codes are ignored.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

// 设备忙时延迟1000ms重新投递消息
public final class BusyRetry1000Handler extends Handler {
    public final FindPhoneListener owner;

    public BusyRetry1000Handler(FindPhoneListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        Message delayed;
        switch (message.what) {
            case 1:
                if (BusyGuard.getInstance().busy) {
                    LogUtils.i("设备忙，等1000ms");
                    // A new Message is built because the looper recycles the incoming one after
                    // handleMessage returns.
                    delayed = new Message();
                    delayed.what = 1;
                    delayed.arg1 = message.arg1;
                    ((BusyRetry1000Handler) owner.helper).sendMessageDelayed(delayed, 1000L);
                    return;
                }
                synchronized (owner) {
                    return;
                }
            default:
                return;
        }
    }
}
