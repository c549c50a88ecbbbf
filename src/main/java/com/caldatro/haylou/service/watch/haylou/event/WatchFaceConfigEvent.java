/*
 * Handles the watch-face (dial) configuration, with args[0] choosing the path. Type 0 stores the
 * dial name and path, completes at once and chains event 131124 with 1, the path and the name. Any
 * other type asks the watch for CMD_GET_DIAL_CONFIG_DATA with timeout value 6000. handleResponse
 * turns the reply's id, width, height and form into a WatchFaceInfo, posts it on EventBus as
 * QueryWatchFaceConfigEvent, then completes the command.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.bean.WatchFaceInfo;
import com.caldatro.haylou.event.QueryWatchFaceConfigEvent;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class WatchFaceConfigEvent extends HaylouCmdEvent {

    /**
     * Filled only on the type 0 path of onEvent, from args[2]; dialName below comes from args[1].
     */
    public String dialPath;
    public String dialName;

    @Override
    public final String getName2() {
        return "ys_bleWatchFaceConfigEvent";
    }

    @Override
    public final void handleResponse(int event, PbApi.hl_cmds resultCmd) {
        LogUtil.b("ys_bleWatchFaceConfigEvent", resultCmd.toString());
        PbApi.get_dial_config_data_t dialConfig = resultCmd.getGetDialConfigData();
        // Protobuf message getters return a default instance, not null, so presence is checked:
        // a reply without dial data posts nothing.
        if (resultCmd.hasGetDialConfigData()) {
            // The long dial id becomes the plate id as a decimal string, so 1001 becomes "1001".
            long mDialID = dialConfig.getMDialId();
            int mDialWidth = dialConfig.getMDialWidth();
            int mDialHeight = dialConfig.getMDialHeight();
            int mDialShape = dialConfig.getMDialForm();
            WatchFaceInfo watchPlateInfo = new WatchFaceInfo(mDialWidth, mDialHeight, mDialShape);
            watchPlateInfo.setPlateId(String.valueOf(mDialID));
            EventBus.getDefault().post(new QueryWatchFaceConfigEvent(watchPlateInfo));
        }
        // Completion happens whether or not dial data was present.
        notifyEventCompleted(event);
    }


    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // Type 0 also needs String args[1] and args[2], so fewer than three args on that path
        // throws ArrayIndexOutOfBoundsException.
        if (args == null || args.length == 0) {
            notifyEventError(cmdId, new Throwable("watchPlate data is illegalArgument"));
            return;
        }
        int type = (int) args[0];
        if (type == 0) {
            dialName = (String) args[1];
            dialPath = (String) args[2];
            notifyEventCompleted(cmdId);
            // The command is completed before the follow-up event starts, and the follow-up takes
            // the path before the name.
            doNextEvent(131124, 1, dialPath, dialName);
            return;
        }
        sendWithTimeout(6000,
                newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DIAL_CONFIG_DATA).build().toByteArray());
    }
}
