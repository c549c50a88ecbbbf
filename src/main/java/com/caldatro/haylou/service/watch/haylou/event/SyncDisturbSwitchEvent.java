package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.event.NoDisturbEvent;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.WatchConfigHolder;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SyncDisturbSwitchEvent extends HaylouCmdEvent{

    @Override
    public final String getName2() {
        return "ys_bleSyncDisturbSwitchEvent";
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        LogUtil.b("ys_bleSyncDisturbSwitchEvent","parsePbCmdData: " + hlCmd.getResponse());
        PbApi.r_get_disturb_en_t disturbEn = hlCmd.getRGetDisturbEn();
        if (disturbEn != null) {//0x01表示打開，0x00表示關閉
            int isOpen = disturbEn.getMDisturbEn();
            try {
                WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
                watchData.getNoDisturb().setEnable(isOpen == 1);
                WatchConfigHolder.updateWatchConfig(watchData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new NoDisturbEvent(isOpen));
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        PbApi.r_get_disturb_en_t disturbEn = PbApi.r_get_disturb_en_t.newBuilder()
                .setMDisturbEn(0)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_DISTURB_SWITCH)
                .setRGetDisturbEn(disturbEn)
                .build().toByteArray());
    }
}
