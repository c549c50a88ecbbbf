// Stand-in for the CRP watch SDK's GPS listener (com.caltenex.ble.conn.listener.CRPGpsChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.type.CRPEpoType;

import java.util.List;

public interface CRPGpsChangeListener {
    /** One workout's GPS path (answer to queryGpsDetail). */
    void onGpsPathChange(CRPGpsPathInfo info);

    void onUpdateGpsLocationChange();

    void onUpdateEpoChange(CRPEpoType type);

    void onUpdateHisiliconEpoChange(CRPHisiliconEpoInfo info);

    void onLocationChanged(CRPGpsPathInfo.Location location);

    /** The start times, in seconds, of the GPS paths the watch holds (answer to queryHistoryGpsList). */
    void onHistoryGpsPathChange(List<Integer> list);
}
