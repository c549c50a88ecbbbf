package com.evvirio.lie_sheng_jie.watcha;

import com.evvirio.bluetooth.utils.LogUtils;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;

/**
 * Follows the watch-system restore that WatchEventListener asks for after a system exception:
 * logs its start, progress and end code (0 is success).
 */
public final class AgentDetailCallback implements OnFatFileProgressListener {
    public final WatchEventListener listener;

    public AgentDetailCallback(WatchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart(String destPath) {
        LogUtils.i(listener.manager.tag, "恢复手表系统开始：" + destPath);
    }

    @Override
    public final void onProgress(float progress) {
        LogUtils.i(listener.manager.tag, "恢复手表系统进度：" + progress);
    }

    @Override
    public final void onStop(int code) {
        LogUtils.i(listener.manager.tag, "恢复手表系统结束：" + code);
    }
}
