/*
 * Sends the watch a make-test-data command with no payload and completes on the first response,
 * whatever it contains.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

public class CreateTestDataEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MAKE_TEST_DATA).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        LogUtil.b(getName2(), cmds.toString());
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "CreateTestDataEvent";
    }
}
