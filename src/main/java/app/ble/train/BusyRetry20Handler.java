/*
 * Does the same busy retry with a 20 ms delay, reposting a fresh what=1 message with the original
 * arg1 on the owner's messageHandler while BusyGuard is busy. When the device is free, or for
 * other message codes, it does nothing.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

// 设备忙时延迟20ms重新投递消息
public final class BusyRetry20Handler extends Handler {
    public final ReplyManager owner;

    public BusyRetry20Handler(ReplyManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        Message delayed;
        switch (message.what) {
            case 1:
                if (BusyGuard.getInstance().busy) {
                    LogUtils.i("设备忙，等20ms");
                    // A new Message is needed because the looper recycles the incoming one after
                    // handleMessage returns.
                    delayed = new Message();
                    delayed.what = 1;
                    delayed.arg1 = message.arg1;
                    owner.messageHandler.sendMessageDelayed(delayed, 20L);
                    return;
                }
                return;
            default:
        }
    }
}
