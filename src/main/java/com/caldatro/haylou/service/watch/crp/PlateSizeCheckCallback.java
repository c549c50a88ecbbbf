/*
 * Receives the watch's replies to a supported-watch-face query. The first Jieli support-info reply
 * hands the collected face ids, plate name, data, callback and count to
 * CrpWatchControlHelper.sendJieliPlate. The helper's shared watchFaceReady flag gates that send,
 * so it runs once per query cycle. Both Jieli replies cancel the timeout task posted by the
 * caller, which stops it from running once the watch has answered.
 */
package com.caldatro.haylou.service.watch.crp;

import callback.CompletionCallback;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPLordanixSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import rf.LogExporter;
import app.dispatch.TaskRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the answer to querySupportWatchFace. Only the Jieli answers act; the Hisilicon, Lordanix
 * and generic answers are ignored here.
 */
public final class PlateSizeCheckCallback implements CRPDeviceSupportWatchFaceCallback {

    public final CrpWatchControlHelper helper;
    public final TaskRunner timeoutTask;
    /**
     * The same list object that the caller created; onJieliDownloadWatchFaceList appends to it,
     * and it is passed on to sendJieliPlate.
     */
    public final ArrayList<Integer> watchFaceIds;
    public final String name;
    public final byte[] data;
    public final CompletionCallback callback;
    public final int count;

    public PlateSizeCheckCallback(CrpWatchControlHelper helper,
                                  TaskRunner timeoutTask,
                                  ArrayList<Integer> watchFaceIds,
                                  String name, byte[] data,
                                  CompletionCallback callback, int count) {
        this.helper = helper;
        this.timeoutTask = timeoutTask;
        this.watchFaceIds = watchFaceIds;
        this.name = name;
        this.data = data;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public void onHisiliconSupportWatchFace(CRPHisiliconWatchFaceInfo info) {
    }

    @Override
    public void onJieliDownloadWatchFaceList(List<Integer> list) {
        this.helper.mainHandler.removeCallbacks(this.timeoutTask);
        LogExporter.writeLog("onJieliDownloadWatchFaceList " + list, 4);
        // A null list adds nothing, and null entries are skipped, so [3, null, 7] appends 3 and 7;
        // duplicates are kept.
        if (list != null) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                Integer faceId = (Integer)element;
                if (faceId != null) {
                    int value = faceId;
                    this.watchFaceIds.add(value);
                }
            }
        }

    }

    @Override
    public void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info) {
        CrpWatchControlHelper helper = this.helper;
        helper.mainHandler.removeCallbacks(this.timeoutTask);
        LogExporter.writeLog("onJieliSupportWatchFace " + info, 4);
        // Only the first support-info answer starts the plate transfer
        if (helper.watchFaceReady) {
            // A repeated support-info reply is only logged, until PlateDeleteCallback.onComplete
            // clears the flag before its next query.
            LogExporter.writeLog("CheckPlateSize Already onJieliDownloadWatchFaceList", 4);
        } else {
            // The flag is set before sending, so a second reply that arrives during the transfer
            // takes the log-only branch.
            helper.watchFaceReady = true;
            CompletionCallback callback = this.callback;
            int count = this.count;
            // The count is passed through unchanged to sendJieliPlate.
            CrpWatchControlHelper.sendJieliPlate(helper, info, this.watchFaceIds, this.name, this.data, callback, count);
        }
    }

    @Override
    public void onLordanixSupportWatchFace(CRPLordanixSupportWatchFaceInfo info) {
    }

    @Override
    public void onSupportWatchFace(CRPSupportWatchFaceInfo info) {
    }
}
