/*
 * Re-posts a what=1 message every 20 ms on the owner's handler for as long as the BusyGuard
 * singleton reports the device busy, carrying arg1 forward unchanged. Once the flag is clear, the
 * message is dropped here and nothing else is done.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BusyGuard;

/**
 * 设备忙时延迟重试的 Handler，由 {@link HealthDataParser} 持有。
 * <p>
 * 方法树：
 *   ├─ handleMessage（Handler 消息调度）
 */
public final class BusyRetryHandler extends Handler {
    public final HealthDataParser owner;

    public BusyRetryHandler(HealthDataParser owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        HealthDataParser m = owner;
        // Only what == 1 is handled; other message codes are ignored.
        if (msg.what == 1) {
            //设备忙，延迟再次查询
            if (BusyGuard.getInstance().busy) {
                LogUtils.i("设备忙，等20ms");
                Message msg2 = new Message();
                msg2.what = 1;
                msg2.arg1 = (int) msg.arg1;
                m.handler.sendMessageDelayed(msg2, 20);
            }
        }
    }
}
