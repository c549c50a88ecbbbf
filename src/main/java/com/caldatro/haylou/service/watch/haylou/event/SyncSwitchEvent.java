/*
 * Sends a switch-state byte array, passed as the event's only argument, to the watch with
 * CMD_SYNC_SWITCH. Completion is reported once the bytes are sent, without waiting for a reply.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;

import protocol.PbApi;

public class SyncSwitchEvent extends HaylouCmdEvent {
    /**
     * Starts as 7 zero bytes and is replaced by the argument array; its length is not checked
     * before sending.
     */
    public byte[] switchBytes = new byte[7];

    @Override
    public final String getName2() {
        return "ys_bleSyncSwitchEvent";
    }

    @Override
    public final void sendData(int type, byte[] src) {
        super.sendData(type, src);
        notifyEventCompleted(type);
    }

    @Override
    public final void onEvent(int type) {
        super.onEvent(type);
        // Any argument count other than one fails the event before anything is sent. A non-byte[]
        // argument throws ClassCastException at the cast.
        if (args == null || args.length != 1) {
            notifyEventError(type, new Throwable("syncSwitch data is illegalArgument"));
            return;
        }
        switchBytes = (byte[]) args[0];
        PbApi.sync_switch_t switchInfo = PbApi.sync_switch_t.newBuilder()
                .setMSwitchs(ByteString.copyFrom(switchBytes))
                .build();
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                .setSyncSwitch(switchInfo)
                .build().toByteArray());
    }

}
