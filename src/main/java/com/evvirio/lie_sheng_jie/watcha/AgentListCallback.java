/*
 * Writes the boolean result of the clock sync, or the failure's error code, to the info log under
 * the manager's tag, and changes no state.
 */
package com.evvirio.lie_sheng_jie.watcha;

import com.evvirio.bluetooth.utils.LogUtils;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

/** Logs how the time sync that WatchEventListener starts after watch-system init ended. */
public final class AgentListCallback implements OnOperationCallback<Boolean> {
    public final WatchEventListener listener;

    public AgentListCallback(WatchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Boolean result) {
        // The tag is read through listener.manager, so that listener must still hold its manager
        // when the result arrives.
        LogUtils.i(listener.manager.tag, "同步时间结果：" + result);
    }

    @Override
    public final void onFailed(BaseError error) {
        LogUtils.i(listener.manager.tag, "同步时间失败：" + error.getCode());
    }
}
