/*
 * On what=2, advances a multi-part file send whose state lives in the owning TrackNavigationState.
 * A lost connection resets that state and reports failure 620. A busy device hands control to
 * abort(2). Otherwise the next part is sent and progress is reported as progress of total.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;

import app.ble.impl.BusyGuard;

/**
 * 文件发送进度的 Handler，由 {@link TrackNavigationState} 持有。
 * <p>
 * 方法树：
 *   ├─ handleMessage（Handler 消息调度）
 */
public final class FileProgressHandler extends Handler {
    public final TrackNavigationState owner;

    public FileProgressHandler(TrackNavigationState owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        TrackNavigationState m = owner;
        if (msg.what == 2) {
            // On disconnect, pendingRequest and state are cleared only when a timeout handler
            // exists; the failure callback fires either way if one is set.
            if (!UteBleClient.getUteBleClient().isConnected()) {
                if (m.timeoutHandler != null) {
                    m.pendingRequest = null;
                    m.state = 0;
                    m.timeoutHandler.removeMessages(2);
                }
                FileService.MultiCallback callback = m.callback;
                if (callback == null) {
                    return;
                }
                callback.onFail(620, new Throwable("蓝牙已断开连接"));
                return;
            }
            if (BusyGuard.getInstance().busy) {
                m.abort(2);
                return;
            }
            // progress is pre-incremented, so sendNext and onProgress both receive the new value;
            // from progress 3, part 4 is sent and 4 of total is reported.
            m.sendNext(++m.progress);
            FileService.MultiCallback callback = m.callback;
            if (callback != null) {
                callback.onProgress("", m.progress, m.total);
            }
        }
    }
}
