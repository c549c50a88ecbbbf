/*
 * Handles the watch's answer to a watch-face delete request. On success it cancels the pending
 * timeout and clears the helper's watchFaceReady flag. It then asks the watch again for its
 * supported watch faces, through a PlateSizeCheckCallback that carries the plate name, data,
 * callback and a count one higher, under a new 10 s timeout. On failure it cancels the timeout and
 * reports a ResultFailureException to the callback, if one is set.
 */
package com.caldatro.haylou.service.watch.crp;

import callback.CompletionCallback;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.callback.CRPWatchFaceDeleteCallback;
import com.brarivia.protocol.exception.ResultFailureException;
import rf.LogExporter;
import app.callback2.TaskProgressCallback;
import app.dispatch.TaskRunner;

import java.util.ArrayList;

public final class PlateDeleteCallback implements CRPWatchFaceDeleteCallback {

    public final CrpWatchControlHelper helper;
    public final TaskRunner timeoutTask;
    public final Integer watchFaceId;
    /**
     * Counter carried along the delete, query and send chain; onComplete passes count + 1 onward,
     * so a count of 0 becomes 1.
     */
    public final int count;
    public final String name;
    public final byte[] data;
    public final CompletionCallback callback;

    public PlateDeleteCallback(CrpWatchControlHelper helper,
                               TaskRunner timeoutTask,
                               Integer watchFaceId,
                               int count, String name, byte[] data,
                               CompletionCallback callback) {
        this.helper = helper;
        this.timeoutTask = timeoutTask;
        this.watchFaceId = watchFaceId;
        this.count = count;
        this.name = name;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        CrpWatchControlHelper helper = this.helper;
        // Removing the timeout task first keeps it from running after the watch has already
        // answered.
        helper.mainHandler.removeCallbacks(this.timeoutTask);
        String id = String.valueOf(this.watchFaceId);
        int count = this.count;
        LogExporter.writeLog("删除 " + id + " 表盘完成 count>" + count, 4);
        int nextCount = count + 1;
        // Cleared before the query so that the next Jieli support-info reply passes the check in
        // PlateSizeCheckCallback and starts the send.
        helper.watchFaceReady = false;
        // New empty list, which PlateSizeCheckCallback fills from the Jieli download-list reply.
        ArrayList watchFaceIds = new ArrayList();
        // Re-query the supported watch faces, guarded by a 10 s timeout
        TaskRunner task = new TaskRunner(this.callback, 5);
        helper.mainHandler.postDelayed(task, 10000L);
        CRPBleConnection conn = helper.getBleConnection();
        // With no connection the query is skipped, and only the 10 s timeout task stays posted.
        if (conn != null) {
            conn.querySupportWatchFace(new PlateSizeCheckCallback(helper, task, watchFaceIds, this.name, this.data, this.callback, nextCount));
        }
    }

    @Override
    public final void onError() {
        this.helper.mainHandler.removeCallbacks(this.timeoutTask);
        LogExporter.writeLog("删除 " + this.watchFaceId + " 表盘失败", 4);
        TaskProgressCallback callback = this.callback;
        // With a null callback the failure is only logged.
        if (callback != null) {
            callback.onFailure(new ResultFailureException(101, "plate send error"));
        }
    }
}
