/*
 * For message 1 arriving while BusyGuard reports busy, posts an equal message with the same arg1
 * to the OtaResponseParser's handler 20 ms later; any other message is ignored.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

/**
 * 设备忙时延迟20ms重新投递消息的 Handler。
 */
public final class PrimaryBusyRetryHandler extends Handler {

    public final OtaResponseParser bleSender;

    public PrimaryBusyRetryHandler(OtaResponseParser bleSender, Looper looper) {
        super(looper);
        this.bleSender = bleSender;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1 && BusyGuard.getInstance().busy) {
            LogUtils.i("设备忙，等20ms");
            // A new Message is built because the one being handled is still in use by the Looper.
            Message resend = new Message();
            resend.what = 1;
            resend.arg1 = msg.arg1;
            bleSender.handler.sendMessageDelayed(resend, 20);
        }
    }
}
