/*
 * Asks the watch for its sport status and posts a WatchSportStateEvent on the EventBus. It carries
 * the response's error code on a reply, or -10 on a timeout or error, so subscribers hear back in
 * each of these three cases.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.event.WatchSportStateEvent;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class CheckSportStateEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleCheckSportStateEvent";
    }
    
    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_CHECK_SPORT_STATUS)
                                           .build()
                                           .toByteArray());
    }
    
    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        // The error code itself is posted as the status, and the second argument is 0 in every
        // post.
        int code = cmds.getRErrorCode().getErr();
        String msg = "checkSportStateEvent, errorCode: " + code + ", response: " + cmds.getResponse();
        LogUtil.b(getName2(), msg);
        WatchSportStateEvent event = new WatchSportStateEvent(code, 0);
        EventBus.getDefault().post(event);
        notifyEventCompleted(cmdId);
    }
    
    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
    }
    
    @Override
    public final void notifyEventError(int cmdId, Throwable error) {
        super.notifyEventError(cmdId, error);
        EventBus.getDefault().post(new WatchSportStateEvent(-10, 0));
    }
}
