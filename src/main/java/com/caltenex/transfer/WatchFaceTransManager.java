/*
 * Chooses and starts one watch face transfer at a time and keeps it in static fields. startTrans
 * clears both slots, then sends HISILICON faces to a factory-built HisiWatchFaceTrans and every
 * other type through createTrans. Each transfer is given the listener and the timeout before start
 * is called. abortAll stops whichever slot is set, while reset only drops both references without
 * aborting.
 */
package com.caltenex.transfer;

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.hisi.HisiWatchFaceTrans;
import com.caltenex.hisi.factory.HisiTransFactory;

public class WatchFaceTransManager {

    public static WatchFaceTrans currentTrans;
    public static HisiWatchFaceTrans hisiTrans;

    public static void startTrans(
            CRPWatchFaceInfo watchFaceInfo,
            CRPWatchFaceTransListener transferListener,
            int timeout) {
        // Clearing both slots first means abortAll and getCurrent see only the transfer started by
        // this call.
        currentTrans = null;
        hisiTrans = null;

        if (watchFaceInfo.getType() == CRPWatchFaceInfo.WacthFaceType.HISILICON) {
            // HISILICON transfers live only in hisiTrans, so currentTrans stays null for them.
            hisiTrans = HisiTransFactory.instance.create((byte) 3);
            hisiTrans.setTransListener(transferListener);
            hisiTrans.setTimeout(timeout);
            hisiTrans.start(watchFaceInfo.getFile());
            return;
        }

        currentTrans = createTrans(watchFaceInfo.getType());
        currentTrans.setTransListener(transferListener);
        currentTrans.setTimeout(timeout);
        currentTrans.start(watchFaceInfo.getFile());
    }

    public static WatchFaceTrans createTrans(CRPWatchFaceInfo.WacthFaceType type) {
        switch (type) {
            case DEFAULT:
                return new WatchFaceTrans();
            case JIELI:
                return new JieliWatchFaceTrans();
            default:
                return currentTrans;
        }
    }

    public static void abortAll() {
        if (currentTrans != null) {
            currentTrans.abort();
        }

        if (hisiTrans != null) {
            hisiTrans.abort();
        }
    }

    /**
     * Returns null while a HISILICON transfer runs, because that transfer is held only in
     * hisiTrans.
     */
    public static WatchFaceTrans getCurrent() {
        return currentTrans;
    }

    public static void reset() {
        currentTrans = null;
        hisiTrans = null;
    }
}
