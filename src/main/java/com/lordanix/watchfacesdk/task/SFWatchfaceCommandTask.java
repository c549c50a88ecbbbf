/*
 * Runs one watch-face request/response exchange as a task. It keeps the request it was built with
 * and accepts a response only when the two command types pair. Once a paired response arrives, it
 * stops the timer and reports completion through the inherited callback. A result of zero counts
 * as success; any other result becomes a device error.
 */
package com.lordanix.watchfacesdk.task;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.task.SFTaskBase;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceRequestPacket;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceResponsePacket;

public class SFWatchfaceCommandTask extends SFTaskBase {

    private final String TAG = "SFWatchfaceCommandTask";
    /**
     * Set once by the constructor; handleRspPacket reads its command type, so it must not be null.
     */
    private SFWatchfaceRequestPacket requestPacket;
    /**
     * Stays null until a paired response arrives.
     */
    private SFWatchfaceResponsePacket responsePacket;

    public SFWatchfaceCommandTask(SFWatchfaceRequestPacket requestPacket) {
        super();
        this.requestPacket = requestPacket;
    }

    public SFWatchfaceRequestPacket getRequestPacket() {
        return requestPacket;
    }

    public SFWatchfaceResponsePacket getResponsePacket() {
        return responsePacket;
    }
    public void handleRspPacket(SFWatchfaceResponsePacket rspPacket) {
        SFLog.i(TAG, "handleRspPacket");
        // An unpaired response is only logged, so the task and its timer keep running.
        if (isCmdPairWithReqCmd(requestPacket.getCommandType(), rspPacket.getCommandType())) {
            boolean success = (rspPacket.getResult() == 0);
            this.responsePacket = rspPacket;
            // The error stays null on success; for example, result 3 gives makeDevError(3).
            SFError error = false == success ? SFError.makeDevError(rspPacket.getResult()) : null;

            // The timer is stopped before completion is reported.
            this.stopTimer();
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, success, error);
            }
        } else {
            SFLog.w(TAG, "cmd not unpair req=%d,rsp=%d", requestPacket.getCommandType(), rspPacket.getCommandType());
        }
    }

    /***
     * 判断命令类型是否是配对的请求命令码和响应命令码
     */
    public static boolean isCmdPairWithReqCmd(int reqCmd, int rspCmd) {
        // Only the seven listed pairs match. For example, request 2 with response 3 is true,
        // request 2 with response 5 is false, and 0xa through 0xc match nothing.
        if (reqCmd == 0 && rspCmd == 1) {
            return true;
        }
        if (reqCmd == 2 && rspCmd == 3) {
            return true;
        }
        if (reqCmd == 4 && rspCmd == 5) {
            return true;
        }
        if (reqCmd == 6 && rspCmd == 7) {
            return true;
        }
        else if (reqCmd == 8 && rspCmd == 9) {
            return true;
        } else if (reqCmd == 0xf && rspCmd == 0x10) {
            return true;
        } else if (reqCmd == 0xd && rspCmd == 0xe) {
            return true;
        }
        return false;
    }
}
