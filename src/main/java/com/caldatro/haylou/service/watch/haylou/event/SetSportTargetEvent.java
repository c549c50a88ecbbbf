package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

public class SetSportTargetEvent extends HaylouCmdEvent{

    @Override
    public final String getName2() {
        return "ys_bleSetSportTargetEvent";
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        PbApi.set_sport_target_t target = hlCmd.getSetSportTarget();
        int calValue = target.getMTargetCal() / 1000;
        int stepValue = target.getMTargetStep();
        int disValue = target.getMTargetDis();
        int actimeValue = target.getMTargetActime() / 60;
        LogUtil.b("ys_bleSetSportTargetEvent", "receiver watch target, step:" + stepValue + "" + calValue
                + ", distance: " + disValue + ", duration: " + actimeValue);
        if (stepValue != 0 && calValue != 0 && actimeValue != 0) {
            UserSessionManager.getInstance().saveGoals(stepValue, calValue, actimeValue, 5);
            notifyEventCompleted(cmdId);
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        boolean sign = args != null && args.length > 0 && args[0] instanceof Boolean && (boolean) args[0];

        UserInfo userInfo = UserSessionManager.getInstance().loadUserInfo();
        int stepTarget = userInfo != null ? Integer.parseInt(userInfo.getStepTarget()) : 8000;
        int calTarget = userInfo != null ? userInfo.getKcalTarget() : 300;
        int durationTarget = userInfo != null ? userInfo.getSportTimeTarget() : 30;
        PbApi.set_sport_target_t target = PbApi.set_sport_target_t.newBuilder()
                .setMTargetCal(calTarget * 1000)
                .setMTargetStep(stepTarget)
                .setMTargetDis(0)
                .setMTargetActime(durationTarget * 60)
                .setMCheck(sign ? 1 : 0)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET)
                .setSetSportTarget(target)
                .build().toByteArray());
    }
}
