package com.caldatro.haylou.service.watch.haylou.event;

import app.counts.IntTriple;

import protocol.PbApi;

public class SetWarningValueEvent extends HaylouCmdEvent {
    @Override
    public final String getName2() {
        return "ys_bleSetWarningValueEvent";
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void startSync() {
        cancelWriteTimeout();
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length == 0) {
            notifyEventError(cmdId, new Throwable("SetWarningValue data is illegalArgument"));
            return;
        }
        IntTriple data = (IntTriple) args[0];

        int type = data.first;
        int value1 = data.second;
        int value2 = data.third;
        if (type == 1 && value2 == 0) {
            value2 = 1000;
        }

        PbApi.set_warming_data_t bandWarning = PbApi.set_warming_data_t.newBuilder()
                .setMType(type)
                .setMMin(value1)
                .setMMax(value2)
                .build();

        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WARMING_DATA)
                .setSetWarmingData(bandWarning)
                .build().toByteArray());
    }
}
