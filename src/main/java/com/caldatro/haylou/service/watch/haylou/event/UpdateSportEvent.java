/*
 * Sends the current sport state to the watch as a CMD_SET_SPORT_STATUS protobuf command. onEvent
 * reads seven positional args, builds the message and sends it with timeout value 900. startSync
 * cancels that write timeout and completes the command. Missing or short args end the event with
 * an error instead of a send.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

/**
 * 更新运动状态
 */
public class UpdateSportEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleUpdateSportEvent";
    }

    @Override
    public final void onEvent(int event) {
        super.onEvent(event);
        // Needs at least seven args, and any extra ones are ignored. args[0] to args[3], args[5]
        // and args[6] must be Integer and args[4] must be a Float, or the casts below throw
        // ClassCastException.
        if (args == null || args.length < 7) {
            notifyEventError(event, new Throwable("UpdateSportEvent data error"));
            return;
        }
        int sportStatus = (int) args[0];
        int sportMode = (int) args[1];
        int time = (int) args[2];
        int cal = (int) args[3];
        float dis = (float) args[4];
        int heart = (int) args[5];
        // args[5] goes into MSportSpeed, the flag is fixed at 0 and the duration at 1, and the
        // elapsed time goes into MSportSecond. The int cast truncates the scaled distance, so
        // 1.9999f becomes 1999.
        int step = (int) args[6];

        // Distance is multiplied by 1000 before sending, e.g. 2.5 becomes 2500.
        PbApi.set_sport_status_t sportStatusT = PbApi.set_sport_status_t.newBuilder()
                .setMSportMode(sportMode)
                .setMSportStep(step)
                .setMSportStatus(sportStatus)
                .setMSportSpeed(heart)
                .setMSportDistance((int) (dis * 1000))
                .setMSportCalorie(cal)
                .setMSportFlag(0)
                .setMSportDuration(1)
                .setMSportSecond(time)
                .build();
        sendWithTimeout(900, newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_STATUS)
                .setSetSportStatus(sportStatusT)
                .build()
                .toByteArray());
    }

    @Override
    public final void startSync() {
        // Cancels the pending write timeout set by sendWithTimeout before completing the command.
        cancelWriteTimeout();
        LogUtil.b("ys_bleUpdateSportEvent", "receiverBleAck======");
        notifyEventCompleted(cmdId);
    }
}
