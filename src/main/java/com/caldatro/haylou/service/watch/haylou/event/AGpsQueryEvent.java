/*
 * Sends the watch a GPS-info check with a check type, the number of GPS files and the current Unix
 * time in seconds. On success, it passes the file list on.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_room.table.GpsFile;

import java.util.Date;
import java.util.List;

import protocol.PbApi;

public class AGpsQueryEvent extends HaylouCmdEvent {

    public List<GpsFile> gpsFiles;
    public int checkType;

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        // Expects args[0] to be the GpsFile list and args[1] an Integer check type.
        if (args == null || args.length < 2) {
            notifyEventError(state, new Throwable("gps list is null"));
            return;
        }
        gpsFiles = (List) args[0];
        checkType = (Integer) args[1];
        int second = (int) ((new Date().getTime() / 1000));
        PbApi.set_check_gps_info_t setCheckGpsInfo = PbApi.set_check_gps_info_t.newBuilder()
                .setMCheckType(checkType)
                .setMNewVersion(0x0B)
                .setMFileNum(gpsFiles.size())
                .setMSecond(second)
                .build();
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_CHECK_GPS_INFO)
                                           .setSetCheckGpsInfo(setCheckGpsInfo)
                                           .build()
                                           .toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        // The event completes on any response. Only an error code of 0 hands gpsFiles to
        // doNextEvent with code 131144.
        notifyEventCompleted(cmdId);
        if (cmds.getRErrorCode().getErr() == 0) {
            doNextEvent(131144, gpsFiles);
        }
    }

}
