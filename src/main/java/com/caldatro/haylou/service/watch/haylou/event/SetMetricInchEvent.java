package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

import protocol.PbApi;

public class SetMetricInchEvent extends HaylouCmdEvent {
    @Override
    public final String getName2() {
        return "ys_bleSetMetricInchEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        int unit = WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit();

        PbApi.set_metric_inch_t metricInch = PbApi.set_metric_inch_t.newBuilder()
                .setMMetricInch(unit)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_METRIC_INCH)
                .setSetMetricInch(metricInch)
                .build().toByteArray());

    }
}
