/*
 * Weather version of the busy retry: on what 1, while BusyGuard reports busy, it sends a new what
 * 1 message with the same arg1 to WeatherManager.handler after 20 ms.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.impl.BusyGuard;

import com.yc.nadalsdk.log.LogUtils;

/**天气模块 RetryHandler**/
public final class RetryHandler extends Handler {
    public final WeatherManager owner;

    public RetryHandler(WeatherManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // 处理接收到的消息
        if (msg.what == 1) {
            if (BusyGuard.getInstance().busy) {
                LogUtils.i("设备忙，等20ms");
                Message newMsg = new Message();
                newMsg.what = 1;
                newMsg.arg1 = msg.arg1;
                // owner.handler is this same handler, so the check repeats every 20 ms until busy
                // clears.
                owner.handler.sendMessageDelayed(newMsg,20);
            }
        }


    }
}
