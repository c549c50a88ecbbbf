/*
 * Sends the watch a find-device command. The event completes as soon as sendData hands the data
 * on, without waiting for a reply.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class FindDeviceEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_FIND_DEV).build().toByteArray());
    }
    
    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }
    
    
}
