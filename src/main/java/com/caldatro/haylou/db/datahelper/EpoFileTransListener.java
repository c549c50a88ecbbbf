/*
 * Bridges file-transfer callbacks for one EPO upload to a suspended coroutine. Start and progress
 * callbacks only log. onError and onTransCompleted both reset the helper's last AGPS time to 0 and
 * resume the continuation, with false or true, and completion also records the current time for
 * this ephemeris type.
 */
package com.caldatro.haylou.db.datahelper;

import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.caldatro.lib_service.bean.EphemerisGpsType;

import java.util.HashMap;

import kotlinx.coroutines.CancellableContinuation;

import rf.LogExporter;

public final class EpoFileTransListener implements CRPFileTransListener {
    public final CRPEpoType epoType;
    public final CrpDataHelper dataHelper;
    public final EphemerisGpsType ephemerisType;
    public final CancellableContinuation<Boolean> continuation;

    public EpoFileTransListener(
            CRPEpoType epoType,
            CrpDataHelper dataHelper,
            EphemerisGpsType ephemerisType,
            CancellableContinuation<Boolean> continuation) {
        this.epoType = epoType;
        this.dataHelper = dataHelper;
        this.ephemerisType = ephemerisType;
        this.continuation = continuation;
    }

    @Override
    public void onTransProgressChanged(int i) {
        LogExporter.writeLog("sendEpoFile "+ epoType + " onTransProgressChanged " + i, 4);
    }

    @Override
    public void onError(int i) {
        dataHelper.setLastAgpsTime(0L);
        LogExporter.writeLog("sendEpoFile "+ epoType + " onError " + i, 4);
        try {
            Boolean value = false;
            // A continuation can be resumed only once; a second resume throws
            // IllegalStateException, which this catch prints instead of letting it escape the
            // callback.
            continuation.resumeWith(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTransProgressStarting() {
        LogExporter.writeLog("sendEpoFile "+ epoType + " onTransProgressStarting", 4);
    }

    @Override
    public void onTransCompleted() {
        dataHelper.setLastAgpsTime(0L);
        HashMap<EphemerisGpsType, Long> epoTimestamps = dataHelper.getEpoTimestamps();
        Long timestamp = System.currentTimeMillis();
        // Stamps the map returned by getEpoTimestamps, keyed by ephemeris type, with the time this
        // upload finished.
        epoTimestamps.put(ephemerisType, timestamp);
        LogExporter.writeLog("sendEpoFile "+ epoType + " onTransCompleted", 4);
        // Unlike onError, a failed resume here is dropped without printing.
        try {
            Boolean value = true;
            continuation.resumeWith(value);
        } catch (Exception e) {
        }
    }
}
