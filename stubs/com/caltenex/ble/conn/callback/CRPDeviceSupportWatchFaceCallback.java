// Stand-in for the CRP watch SDK's answer to a dial query (com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPLordanixSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;

import java.util.List;

public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo info);

    void onHisiliconSupportWatchFace(CRPHisiliconWatchFaceInfo info);

    void onLordanixSupportWatchFace(CRPLordanixSupportWatchFaceInfo info);

    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);

    void onJieliDownloadWatchFaceList(List<Integer> list);
}
